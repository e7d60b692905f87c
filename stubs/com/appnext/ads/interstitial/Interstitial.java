/*
 * Stand-in for the Appnext SDK (not Appnext's code): no ad server is asked and nothing is shown.
 * loadAd() answers by StandInLoad's rule; showAd() of a loaded ad reports it closed and uses it up.
 */
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

import standin.StandInLoad;

/**
 * The clicked callback and the back-button flag are only stored: nothing here ever reports a click
 * or reads the flag. The SDK reports clicks and lets the back button close a shown ad when this is
 * allowed.
 */
public class Interstitial {
    private final Context context;
    private final String placementId;
    private OnAdLoaded onAdLoaded;
    private OnAdError onAdError;
    private OnAdClosed onAdClosed;
    private OnAdClicked onAdClicked;
    private boolean backButtonCanClose;
    private boolean loaded;

    public Interstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onAdClosed = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
        onAdClicked = callback;
    }

    public void setBackButtonCanClose(boolean backButtonCanClose) {
        this.backButtonCanClose = backButtonCanClose;
    }

    public void loadAd() {
        StandInLoad.answer(context, new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (onAdLoaded != null) {
                    onAdLoaded.adLoaded(placementId);
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (onAdError != null) {
                    onAdError.adError(StandInLoad.NO_NETWORK);
                }
            }
        });
    }

    public void showAd() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (onAdClosed != null) {
            onAdClosed.onAdClosed();
        }
    }
}
