/*
 * Shows a list of broadband plan rows with two native express ads placed between them. onCreate
 * reads the ad unit id, has setData fill the shared `data` list in display order, then hands that
 * same list to NativeAdsAdapter. Each ad view is created, added to the list and passed to initAds.
 * initAds waits until the ListView has been laid out before sizing and loading the ad, because the
 * ad width comes from the list's width.
 */
package com.example.harry.nativeads;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.example.harry.nativeads.utils.Data;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

public class JioPlanActivity extends AppCompatActivity {

    /**
     * Holds both Data rows and NativeExpressAdView objects; the adapter picks the row type for
     * each entry by its class.
     */
    ArrayList<Object> data = new ArrayList<>();
    NativeAdsAdapter adsAdapter;
    ListView lvPlan;
    Toolbar toolbar;

    /**
     * Ad height in dp, passed straight to AdSize.
     */
    private static final int NATIVE_EXPRESS_AD_HEIGHT = 100;

    private static String AD_UNIT_ID1;

    ProgressDialog pd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jio_plan);

        lvPlan = findViewById(R.id.lvPlan);

        // Must be read before setData runs, since initAds receives the unit id as an argument at
        // call time.
        AD_UNIT_ID1 = getString(R.string.native_small_ads);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

        // Filled before the adapter is built; the adapter keeps this same list, so the order here
        // is the row order.
        setData();

        adsAdapter = new NativeAdsAdapter(this, data);
        lvPlan.setAdapter(adsAdapter);

        pd = new ProgressDialog(this);
        pd.setMessage("Loading...");

    }

    public void setData() {

        data.add(new Data("Jio Brondband Offers 1", "Rs. 500", "15 mbps", "600 GB", "30 days"));
        data.add(new Data("Jio Brondband Offers 2", "Rs. 1000", "25 mbps", "500 GB", "30 days"));
        data.add(new Data("Jio Brondband Offers 3", "Rs. 800", "10 mbps", "Unlimited", "30 days"));


        // Placed after the first three plans, at index 3; the second ad lands at index 7.
        final NativeExpressAdView adView2 = new NativeExpressAdView(this);
        data.add(adView2);
        initAds(adView2, AD_UNIT_ID1, NATIVE_EXPRESS_AD_HEIGHT);

        data.add(new Data("Jio Brondband Offers 4", "Rs. 1500", "100 mbps", "1000 GB", "30 days"));
        data.add(new Data("Jio Brondband Offers 5", "Rs. 3500", "200 mbps", "750 GB", "30 days"));
        data.add(new Data("Jio Brondband Offers 6", "Rs. 5500", "600 mbps", "300 GB", "30 days"));

        final NativeExpressAdView adView6 = new NativeExpressAdView(this);
        data.add(adView6);
        initAds(adView6, AD_UNIT_ID1, NATIVE_EXPRESS_AD_HEIGHT);


    }


    public void initAds(final NativeExpressAdView adView, final String unitId, final int height) {
        // post runs the block after layout; before that getWidth returns 0 and the ad would get
        // zero width.
        lvPlan.post(new Runnable() {
            @Override
            public void run() {

                float density = getResources().getDisplayMetrics().density;
                // AdSize takes dp, so the pixel width is divided by density: 1080 px at density
                // 3.0 gives 360 dp wide by 100 dp high.
                AdSize adSize = new AdSize((int) (lvPlan.getWidth() / density), height);
                // Set the ad size and ad unit ID for the NativeExpressAdView.
                adView.setAdSize(adSize);
                adView.setAdUnitId(unitId);

                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("7FC41D8954F670000FF4B96A108B4BB1")
                        .build();
                adView.loadAd(adRequest);
                // Each ad gets its own listener, and whichever ad loads dismisses the shared
                // progress dialog.
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.e("Ads onAdLoaded", "Call");
                        pd.dismiss();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {

                        // The error code is only logged; there is no retry, so a failed ad row
                        // stays empty.
                        Log.e("Ads onAdFailedToLoad", "Call " + i);
                    }
                });
            }
        });
    }

}
