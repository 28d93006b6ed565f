/*
 * A status check screen. Tapping submit shows a progress dialog and starts a ten second countdown.
 * When it ends, the dialog closes, the interstitial goes to Utils.showInterstitialAd, and a
 * confirmation dialog appears. Pressing Ok there sets the stored point to 0, shows the
 * interstitial again and opens ShareActivity. A native ad loads at creation and, once loaded, also
 * dismisses the progress dialog and shows the interstitial. Each countdown is kept in `timers` so
 * that onDestroy can cancel any still running.
 */
package com.example.harry.nativeads.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.harry.nativeads.R;
import com.example.harry.nativeads.ShareActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;
import java.util.List;

public class CheckStatusActivity extends AppCompatActivity {

    EditText etNumber;
    TextView tvSubmit;

    Toolbar toolbar;
    AlertMessages messages;
    ProgressDialog pd;

    InterstitialAd mInterstitialAd;
    /**
     * Each tap adds a new timer, so three quick taps run three countdowns, and each one ends with
     * its own confirmation dialog.
     */
    final List<CountDownTimer> timers = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_status);

        messages = new AlertMessages(this);

        etNumber = findViewById(R.id.etPhone);
        tvSubmit = findViewById(R.id.tvSubmit);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

        pd = new ProgressDialog(this);
        pd.setMessage("Loading...");

        // The interstitial is created once here and shared by the timer, the dialog button and the
        // native ad listener.
        mInterstitialAd = Utils.initAds(CheckStatusActivity.this, null);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pd.show();

                // 10000 ms in total with a tick every 1000 ms; onTick does nothing, so only
                // onFinish matters.
                timers.add(new CountDownTimer(10000, 1000) {

                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {

                        // Runs on the main thread, so the dialogs can be touched here directly.
                        pd.dismiss();
                        Utils.showInterstitialAd(CheckStatusActivity.this, mInterstitialAd);
                        alertDialog();
                    }
                }.start());
            }
        });


        NativeExpressAdView adView3 = findViewById(R.id.adView3);
        initAds(adView3);

    }

    @Override
    protected void onDestroy() {
        // Countdowns still running when the screen goes must not show a dialog on it.
        for (CountDownTimer timer : timers) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public void alertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Congratulation!!!");
        builder.setMessage("Your connection is on the Way \nvery soon you got connection and enjoy your internet with JIO Broadband")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();


                        // Depends on PreferenceManager.onCreate having already set its static
                        // editor; otherwise this throws NullPointerException.
                        PreferenceManager.setPoint(0);
                        Utils.showInterstitialAd(CheckStatusActivity.this, mInterstitialAd);
                        Intent i = new Intent(CheckStatusActivity.this, ShareActivity.class);
                        startActivity(i);


                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }


    public void initAds(final NativeExpressAdView adView) {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("7FC41D8954F670000FF4B96A108B4BB1")
                .build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // On failure the progress dialog stays up until the countdown ends.
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // A native ad that loads during a countdown closes the progress dialog early, but
                // the timer still fires later and shows the confirmation.
                pd.dismiss();
                Utils.showInterstitialAd(CheckStatusActivity.this, mInterstitialAd);
            }
        });
    }

}
