/*
 * Menu screen for the If_Busy flow that routes three buttons to the start, stop and status screens
 * and uses an Appnext interstitial. The interstitial is set up and loaded once in onCreate, after
 * Appnext.init. Its four callbacks have empty bodies, so ad events change nothing here. Start and
 * status taps open their screen and then call showAd right away, with no loaded check or wait,
 * while stop opens its screen with no ad.
 */
package com.solraren.creation17.If_Busy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.solraren.creation17.Forward_Select_Option;
import com.solraren.creation17.R;

import unnamed.BaseActivity;

public class Forward_If_Busy_Forward_Option extends BaseActivity implements View.OnClickListener{
    public ImageView startServiceButton;
    public ImageView stopServiceButton;
    public ImageView statusCheckButton;

    public Interstitial interstitial;
    /**
     * Kept as fields and passed to the interstitial in onCreate; every one of the four has an
     * empty body.
     */
    public OnAdLoaded onAdCall;
    public OnAdError onAdError;
    public OnAdClosed onAdClose;
    public OnAdClicked onAdClick;

    @Override
    public void onBackPressed() {
        backPressedDispatcher.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Forward_Select_Option.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_if_busy_forward_option);

        // Initialises the SDK before the Interstitial is constructed below.
        Appnext.init(this);

        onAdCall = new OnAdLoaded() {
            @Override
            public void adLoaded(String bannerID) {
                // This function will be called when an ad was loaded successfully and is ready to be displayed
            }
        };
        onAdError = new OnAdError() {
            @Override
            public void adError(String bannerID) {
                // This function will be called when an ad was not loaded correctly
            }
        };
        onAdClose = new OnAdClosed() {
            @Override
            public void onAdClosed() {
                // This function will be called when the interstitial ad is closed by the user
            }
        };
        onAdClick = new OnAdClicked() {
            @Override
            public void adClicked() {
                // This function will be called when an ad was clicked
            }
        };

        interstitial = new Interstitial(this, getResources().getString(R.string.appnext_interstitial));
        interstitial.setOnAdClickedCallback(onAdClick);
        interstitial.setOnAdClosedCallback(onAdClose);
        interstitial.setOnAdErrorCallback(onAdError);
        interstitial.setOnAdLoadedCallback(onAdCall);
        // Lets the device back button dismiss the ad.
        interstitial.setBackButtonCanClose(true);
        // Loading starts here, so when a button is tapped the ad may or may not be ready; onClick
        // does not check which.
        interstitial.loadAd();

        startServiceButton = findViewById(R.id.forward_start_service);
        startServiceButton.setOnClickListener(this);

        stopServiceButton = findViewById(R.id.forward_stop_service);
        stopServiceButton.setOnClickListener(this);

        statusCheckButton = findViewById(R.id.status_check);
        statusCheckButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Declared once before the switch and assigned in each case before use.
        Intent intent;
        switch (v.getId()){
            case R.id.forward_start_service:
                intent = new Intent(getApplicationContext(), Forward_If_Busy_Active_Service.class);
                startActivity(intent);
                // showAd is called only after startActivity, so the next screen is already being
                // launched when the ad is requested.
                interstitial.showAd();
                break;
            case R.id.forward_stop_service:
                // The stop path opens its screen without calling showAd.
                intent = new Intent(getApplicationContext(), Forward_If_Busy_Stop_service.class);
                startActivity(intent);
                break;
            case R.id.status_check:
                intent = new Intent(getApplicationContext(), Forward_If_Busy_Status_service.class);
                startActivity(intent);
                interstitial.showAd();
                break;
        }
    }
}
