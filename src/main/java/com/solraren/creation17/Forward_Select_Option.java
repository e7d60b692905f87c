/*
 * A screen offering four call-forwarding choices, each of which opens its own activity and then
 * shows an Appnext interstitial. When the device is online it also shows the exit layout and loads
 * a native ad whose views are filled only in the load callback. When offline it hides that layout
 * and creates no native ad, so nativeAd stays null and onDestroy skips destroying it. The
 * interstitial is created and loaded on every create, online or not. A back press calls
 * AdManager.release() and opens the start screen.
 */
package com.solraren.creation17;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.solraren.creation17.Always_Forward.Forward_Always_Forward_Option;
import com.solraren.creation17.If_Busy.Forward_If_Busy_Forward_Option;
import com.solraren.creation17.Not_Answered.Forward_Not_Answered_Forward_Option;
import com.solraren.creation17.When_Busy.Forward_When_Busy_Forward_Option;

import java.util.ArrayList;

import unnamed.BaseActivity;

public class Forward_Select_Option extends BaseActivity {

    /**
     * Stays null when the screen was created offline; onDestroy checks for this.
     */
    public NativeAd nativeAd;

    public MediaView mediaView;

    /** Show progressBar while ad is downloading */
    public ProgressBar progressBar;

    /** Views registered as clickable for the native ad */
    public ArrayList<View> clickableViews;
    public NativeAdView nativeAdView;
    public ImageView naIcon;
    public TextView naTitle;
    public Button installButton;
    public TextView rating;
    public TextView description;
    public ImageView alwaysForwardButton;
    public ImageView whenBusyButton;
    public ImageView ifBusyButton;
    public ImageView notAnsweredButton;
    /**
     * Visible only when a network was available at creation, the same condition under which the
     * native ad loads.
     */
    public FrameLayout exitLayout;

    public Interstitial interstitial;
    public OnAdLoaded adLoadedCallback;
    public OnAdError adErrorCallback;
    public OnAdClosed adClosedCallback;
    public OnAdClicked adClickedCallback;

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so this screen is not finished here and stays below
        // the start screen.
        AdManager.release();
        startActivity(new Intent(getApplicationContext(), Forward_Start_Activity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.forward_forward__select__option);

        exitLayout = findViewById(R.id.exit);

        if (isNetworkAvailable()) {
            exitLayout.setVisibility(View.VISIBLE);
            Appnext.init(Forward_Select_Option.this);

            nativeAdView = findViewById(R.id.na_view);
            naIcon = findViewById(R.id.na_icon);
            naTitle = findViewById(R.id.na_title);
            mediaView = findViewById(R.id.na_media);
            // Auto-play is turned off before any ad is bound to this view.
            mediaView.setAutoPLay(false);
            progressBar = findViewById(R.id.progressBar);
            installButton = findViewById(R.id.install);
            rating = findViewById(R.id.rating);
            description = findViewById(R.id.description);

            // Only the install button and media view are registered; the icon, title, rating and
            // description are not made clickable.
            clickableViews = new ArrayList<>();
            clickableViews.add(installButton);
            clickableViews.add(mediaView);

            // The native ad uses the same placement string resource as the interstitial.
            nativeAd = new NativeAd(this, getResources().getString(R.string.appnext_interstitial));
            nativeAd.setPrivacyPolicyColor(Color.TRANSPARENT);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void adImpression(NativeAd ad) {
                    super.adImpression(ad);
                }

                @Override
                public void onAdClicked(NativeAd ad) {
                    super.onAdClicked(ad);
                }

                @Override
                public void onAdLoaded(NativeAd ad) {
                    super.onAdLoaded(ad);


                    // Hide progressBar
                    progressBar.setVisibility(View.GONE);

                    // Bind the image container to the iconURL
                    ad.downloadAndDisplayImage(naIcon, ad.getIconURL());

                    // Views are filled only here, after loadAd succeeds; until then they keep
                    // their layout defaults.
                    naTitle.setText(ad.getAdTitle());

                    // Set video on the mediaView
                    ad.setMediaView(mediaView);

                    // Bind TextViews
                    rating.setText(ad.getStoreRating());
                    // Bind TextViews
                    description.setText(ad.getAdDescription());

                    // Register the clickable views
                    ad.registerClickableViews(clickableViews);
                    // The ad view is attached after the clickable views are registered.
                    ad.setNativeAdView(nativeAdView);
                }

                @Override
                public void onError(NativeAd ad, AppnextError error) {
                    super.onError(ad, error);

                    // Hide progressBar
                    progressBar.setVisibility(View.GONE);

                    // On error the ad views stay empty and only a short toast is shown.
                    Toast.makeText(getApplicationContext(), "Error loading ads", Toast.LENGTH_SHORT).show();
                }
            });

            NativeAdRequest nativeAdRequest = new NativeAdRequest();
            // The request allows all creative types, with static-only caching and short,
            // low-quality video.
            nativeAdRequest.setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY);
            nativeAdRequest.setCreativeType(NativeAdRequest.CreativeType.ALL);
            nativeAdRequest.setVideoLength(NativeAdRequest.VideoLength.SHORT);
            nativeAdRequest.setVideoQuality(NativeAdRequest.VideoQuality.LOW);

            nativeAd.loadAd(nativeAdRequest);
        } else {
            exitLayout.setVisibility(View.GONE);
        }

        // Runs whether or not the device is online, because the interstitial below is created in
        // both cases.
        Appnext.init(Forward_Select_Option.this);

        // The four interstitial callbacks are empty; they are registered, but no load, error,
        // close or click event changes this screen.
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

        interstitial = new Interstitial(this, getResources().getString(R.string.appnext_interstitial));
        interstitial.setOnAdClickedCallback(adClickedCallback);
        interstitial.setOnAdClosedCallback(adClosedCallback);
        interstitial.setOnAdErrorCallback(adErrorCallback);
        interstitial.setOnAdLoadedCallback(adLoadedCallback);
        // Lets the device back button close the interstitial.
        interstitial.setBackButtonCanClose(true);
        // Loading starts at once so an ad may be ready before any of the four buttons is tapped.
        interstitial.loadAd();

        alwaysForwardButton = findViewById(R.id.always_forward);
        alwaysForwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Forward_Always_Forward_Option.class);
                // Each of the four handlers starts its forwarding screen first and calls showAd
                // afterwards, in the same order.
                startActivity(intent);
                interstitial.showAd();
            }
        });

        whenBusyButton = findViewById(R.id.when_busy);
        whenBusyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Forward_When_Busy_Forward_Option.class);
                startActivity(intent);
                interstitial.showAd();
            }
        });

        ifBusyButton = findViewById(R.id.if_busy);
        ifBusyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Forward_If_Busy_Forward_Option.class);
                startActivity(intent);
                interstitial.showAd();
            }
        });

        notAnsweredButton = findViewById(R.id.not_answered);
        notAnsweredButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Forward_Not_Answered_Forward_Option.class);
                startActivity(intent);
                interstitial.showAd();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Release allocated resources. The ad exists only if the screen was created online.
        if (nativeAd != null) {
            // destroy() is called only when the ad was created in the online branch of onCreate.
            nativeAd.destroy();
        }
    }

    /**
     * Returns true when the active network is connected or still connecting. A null active network
     * counts as offline.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // isConnectedOrConnecting counts a network that is still connecting as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
