/*
 * A splash screen that initializes Appnext, starts loading an AdMob interstitial and switches to
 * fullscreen. After a fixed 6000 ms delay it either shows the interstitial, if it has loaded, or
 * opens the start screen and finishes. Once the ad is shown, what happens next is left to
 * SplashAdListener, which receives this activity.
 */
package com.solraren.creation17;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.appnext.base.Appnext;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.BaseActivity;
import unnamed.SplashAdListener;

public class Forward_Splash_Screen extends BaseActivity {

    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_splash);

        Appnext.init(this);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intertial_admob));
        // SplashAdListener gets this activity, so it can react to ad events such as closing.
        interstitialAd.setAdListener(new SplashAdListener(this));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // onCreate runs on the main thread, so this Handler posts the check back to the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check happens once, at 6 seconds; an ad that finishes loading at 7 seconds
                // is never shown by this code.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent(Forward_Splash_Screen.this, Forward_Start_Activity.class);
                    startActivity(intent);
                    Forward_Splash_Screen.this.finish();
                }
            }
        }, 6000);
    }
}
