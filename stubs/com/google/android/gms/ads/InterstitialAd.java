/*
 * Stand-in for Google Mobile Ads (not Google's code): no ad server is asked and nothing is shown.
 * loadAd() answers by StandInLoad's rule; show() of a loaded ad reports it opened and closed, and
 * uses it up.
 */
package com.google.android.gms.ads;

import android.content.Context;

import standin.StandInLoad;

/**
 * The ad unit id is stored but never checked, whereas Google's loadAd throws IllegalStateException
 * when it has not been set.
 */
public final class InterstitialAd {
    /** The error code reported when a load fails for want of a network. */
    private static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final Context context;
    private String adUnitId;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        StandInLoad.answer(context, new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded();
            }
        }, new Runnable() {
            @Override
            public void run() {
                loaded = false;
                listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
