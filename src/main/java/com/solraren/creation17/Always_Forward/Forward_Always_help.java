/*
 * Help screen for Always_Forward that loads an Appnext native ad into its layout, but only when a
 * network is up at creation, and fills the ad's views once it arrives. Offline, the exit container
 * is hidden and no ad objects are created. Loading is asynchronous: onCreate builds the request
 * and returns, and the listener later either fills the icon, title, media, rating and description
 * or shows an error toast, hiding the progress bar in both cases. A logo tap opens this app's
 * store page whatever the connection state.
 */
package com.solraren.creation17.Always_Forward;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.base.Appnext;
import com.appnext.core.AppnextError;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.solraren.creation17.R;

import java.util.ArrayList;

import unnamed.BaseActivity;

public class Forward_Always_help extends BaseActivity {

    /**
     * Assigned only in the connected branch of onCreate, so it stays null offline.
     */
    public NativeAd nativeAd;
    public NativeAdView nativeAdView;
    public ImageView nativeIcon;
    public TextView nativeTitle;
    public TextView ratingText;
    public ImageView logoLink;
    public TextView descriptionText;
    public MediaView mediaView;
    public ProgressBar progressBar;
    public Button installButton;

    /**
     * Holds the views the ad registers as clickable once it loads: the install button and the
     * media view; the title, icon and description are left out.
     */
    public ArrayList<View> clickableViews;
    public FrameLayout exitContainer;

    @Override
    public void onBackPressed() {
        backPressedDispatcher.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), Forward_Always_Forward_Option.class);
        startActivity(intent);
        // This screen also finishes itself after opening the option screen.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_always_help);

        exitContainer = findViewById(R.id.exit);

        // Checked once at creation, so a connection that comes up later does not load an ad on
        // this screen.
        if(hasInternetConnection()){
            exitContainer.setVisibility(View.VISIBLE);
            // Initialises the SDK ahead of constructing the NativeAd below.
            Appnext.init(this);
            nativeAdView = findViewById(R.id.na_view);

            nativeIcon = findViewById(R.id.na_icon);
            nativeTitle = findViewById(R.id.na_title);
            mediaView = findViewById(R.id.na_media);
            mediaView.setAutoPLay(false);
            progressBar = findViewById(R.id.progressBar);
            installButton = findViewById(R.id.install);
            ratingText = findViewById(R.id.rating);
            descriptionText = findViewById(R.id.description);

            clickableViews = new ArrayList<>();
            clickableViews.add(installButton);

            clickableViews.add(mediaView);

            // create a Native Ad with the placement id
            nativeAd = new NativeAd(this, getResources().getString(R.string.appnext_interstitial));

            // choose the color of the privacy policy text
            nativeAd.setPrivacyPolicyColor(Color.TRANSPARENT);

            // set a listener in order to receive events from the Native Ad
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void adImpression(NativeAd ad) {
                    super.adImpression(ad);
                    // the Native Ad was displayed
                }

                @Override
                public void onAdClicked(NativeAd ad) {
                    super.onAdClicked(ad);
                    // the Native Ad was clicked
                }

                @Override
                public void onAdLoaded(final NativeAd ad) {
                    super.onAdLoaded(ad);
                    // The progress bar is hidden on both the load and the error callback, so it
                    // does not stay visible once the request completes either way.
                    progressBar.setVisibility(View.GONE);
                    // the Native Ad was loaded successfully and is ready to be displayed

                    // download the Native Ad's icon and then display it in your ImageView
                    ad.downloadAndDisplayImage(nativeIcon, ad.getIconURL());

                    // display the Native Ad's title
                    nativeTitle.setText(ad.getAdTitle());

                    // set the Native Ad's MediaView
                    ad.setMediaView(mediaView);

                    // store rating
                    ratingText.setText(ad.getStoreRating());

                    // description
                    descriptionText.setText(ad.getAdDescription());

                    // register clickable views
                    ad.registerClickableViews(clickableViews);
                    // Runs after every field and clickable view is set, binding the filled layout
                    // to the loaded ad.
                    ad.setNativeAdView(nativeAdView);
                }
                @Override
                public void onError(NativeAd ad, AppnextError error) {
                    super.onError(ad, error);
                    progressBar.setVisibility(View.GONE);
                    // getApplicationContext is used because inside this anonymous listener "this"
                    // is the listener, not the activity.
                    Toast.makeText(getApplicationContext(), "Error loading ads", Toast.LENGTH_SHORT).show();
                    // an error occurred while loading the Native Ad
                }
            });

            // request a Native Ad
            nativeAd.loadAd(
                    new NativeAdRequest()
                            .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                            .setCreativeType(NativeAdRequest.CreativeType.ALL)
                            .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                            .setVideoQuality(NativeAdRequest.VideoQuality.LOW)
            );


        }else{
            // Offline, the ad container is hidden and the ad views are never looked up, so only
            // the logo link below works.
            exitContainer.setVisibility(View.GONE);
        }

        logoLink = findViewById(R.id.logolink);
        logoLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Store page for this app's own package.
                Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=com.solraren.creation17");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, marketUri);

                // NEW_TASK together with CLEAR_TASK starts the store page in its own cleared task
                // rather than on top of this screen.
                myAppLinkToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                // When no app can handle the link, startActivity throws ActivityNotFoundException
                // and the toast is shown in place of a crash.
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // the ad only exists if there was a connection when the screen was created
        if(nativeAd != null){
            nativeAd.destroy();
        }
    }

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo gives null, and
     * true when a network is connected or still connecting, so a link that is still being set up
     * counts as online.
     */
    public boolean hasInternetConnection()
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
