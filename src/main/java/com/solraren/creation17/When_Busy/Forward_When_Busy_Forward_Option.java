/*
 * Menu screen for when-busy forwarding, with start, stop and status buttons leading to separate
 * screens. onCreate initialises Appnext, prepares and loads a single interstitial, and only then
 * wires all three buttons to onClick. Start and status open their screens and then show the ad;
 * stop opens its screen with no ad.
 */
package com.solraren.creation17.When_Busy;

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

public class Forward_When_Busy_Forward_Option extends BaseActivity implements View.OnClickListener {

    public ImageView startServiceButton;
    public ImageView stopServiceButton;
    public ImageView statusCheckButton;

    /**
     * Built and loaded in onCreate; used by onClick only after the listeners are registered.
     */
    public Interstitial interstitialAd;

    /**
     * Registered on the interstitial in onCreate; all four bodies are empty, so ad events cause no
     * action.
     */
    public OnAdLoaded adLoadedCallback;
    public OnAdError adErrorCallback;
    public OnAdClosed adClosedCallback;
    public OnAdClicked adClickedCallback;

    @Override
    public void onBackPressed() {
        backPressedDispatcher.onBackPressed();
        // The default handling finishes this screen; back then always leads to Forward_Select_Option.
        Intent intent = new Intent(getApplicationContext(), Forward_Select_Option.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forward_start_service:
                Intent start = new Intent(getApplicationContext(), Forward_When_Busy_Active_Service.class);
                startActivity(start);
                // The ad is shown after the next screen starts, so it covers that screen.
                interstitialAd.showAd();
                break;
            case R.id.forward_stop_service:
                Intent stop = new Intent(getApplicationContext(), Forward_When_Busy_Stop_service.class);
                startActivity(stop);
                // No ad after opening the stop screen.
                break;
            case R.id.status_check:
                Intent intent = new Intent(getApplicationContext(), Forward_When_Busy_Status_service.class);
                startActivity(intent);
                interstitialAd.showAd();
                break;
            // Views other than the three buttons are ignored.
            default:
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_when_busy_forward_option);

        // Must run before the Interstitial below is created.
        Appnext.init(this);

        adLoadedCallback = new OnAdLoaded() {
            @Override
            public void adLoaded(String bannerID) {

            }
        };

        adErrorCallback = new OnAdError() {
            @Override
            public void adError(String error) {

            }
        };
        adClosedCallback = new OnAdClosed() {
            @Override
            public void onAdClosed() {
            }
        };
        adClickedCallback = new OnAdClicked() {
            @Override
            public void adClicked() {
            }
        };



        // Placement id is read from resources each time the screen is created.
        interstitialAd = new Interstitial(this, getResources().getString(R.string.appnext_interstitial));
        interstitialAd.setOnAdClickedCallback(adClickedCallback);
        interstitialAd.setOnAdClosedCallback(adClosedCallback);
        interstitialAd.setOnAdErrorCallback(adErrorCallback);
        interstitialAd.setOnAdLoadedCallback(adLoadedCallback);
        // Allows the back button to dismiss the ad.
        interstitialAd.setBackButtonCanClose(true);
        // Starts loading early so an ad has time to arrive before a tap.
        interstitialAd.loadAd();

        // Listeners are set last, after interstitialAd exists, so no tap can reach onClick with it
        // null.
        startServiceButton = findViewById(R.id.forward_start_service);
        startServiceButton.setOnClickListener(this);
        stopServiceButton = findViewById(R.id.forward_stop_service);
        stopServiceButton.setOnClickListener(this);
        statusCheckButton = findViewById(R.id.status_check);
        statusCheckButton.setOnClickListener(this);

    }
}
