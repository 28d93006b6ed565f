package com.example.harry.nativeads.utils;

import android.app.Activity;

import com.example.harry.nativeads.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Interstitial ad helpers shared by the screens.
 */
public class Utils {

    public static InterstitialAd initAds(Activity activity, AdListener adListener) {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ads));
        if (adListener != null) {
            interstitialAd.setAdListener(adListener);
        }
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return interstitialAd;
    }

    public static void showInterstitialAd(Activity activity, InterstitialAd interstitialAd) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // Not loaded yet: ask for another load so that a later call can show one.
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
