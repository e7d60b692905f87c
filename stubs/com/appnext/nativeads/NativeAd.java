/*
 * Stand-in for the Appnext SDK (not Appnext's code): no ad server is asked. loadAd() answers by
 * StandInLoad's rule, with one local sample ad when loaded; images are not fetched.
 */
package com.appnext.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.appnext.core.AppnextError;

import java.util.List;

import standin.StandInLoad;

/**
 * A load success sets loaded only when a listener is set, so without one the title, description,
 * rating and icon stay null. adImpression is never reported, and the privacy colour, media view
 * and ad view are only stored. The SDK, by contrast, reports impressions and fills those views.
 */
public class NativeAd {
    private final Context context;
    private final String placementId;
    private int privacyPolicyColor;
    private NativeAdListener listener;
    private MediaView mediaView;
    private NativeAdView nativeAdView;
    private List<View> clickableViews;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setPrivacyPolicyColor(int color) {
        privacyPolicyColor = color;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequest request) {
        StandInLoad.answer(context, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    loaded = true;
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(NativeAd.this, new AppnextError(StandInLoad.NO_NETWORK));
                }
            }
        });
    }

    public String getAdTitle() {
        return loaded ? "Sample app" : null;
    }

    public String getAdDescription() {
        return loaded ? "A sample ad shown by the stand-in." : null;
    }

    public String getStoreRating() {
        return loaded ? "4.5" : null;
    }

    public String getIconURL() {
        return loaded ? "https://example.invalid/icon.png" : null;
    }

    /** Fetches nothing: a plain grey block stands for the image. */
    public void downloadAndDisplayImage(ImageView imageView, String url) {
        imageView.setImageDrawable(new ColorDrawable(Color.GRAY));
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public void setNativeAdView(NativeAdView nativeAdView) {
        this.nativeAdView = nativeAdView;
    }

    /** A click on any of these views reports the ad clicked. */
    public void registerClickableViews(List<View> views) {
        clickableViews = views;
        for (View view : views) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClicked(NativeAd.this);
                    }
                }
            });
        }
    }

    /** Lets go of the listener and the views. */
    public void destroy() {
        if (clickableViews != null) {
            for (View view : clickableViews) {
                view.setOnClickListener(null);
            }
        }
        listener = null;
        mediaView = null;
        nativeAdView = null;
        clickableViews = null;
    }
}
