/* Stand-in for the Appnext SDK (not Appnext's code): the events that NativeAd reports. */
package com.appnext.nativeads;

import com.appnext.core.AppnextError;

public abstract class NativeAdListener {

    public void adImpression(NativeAd ad) {
    }

    public void onAdClicked(NativeAd ad) {
    }

    public void onAdLoaded(NativeAd ad) {
    }

    public void onError(NativeAd ad, AppnextError error) {
    }
}
