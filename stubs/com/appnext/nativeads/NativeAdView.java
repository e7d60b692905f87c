/* Stand-in for the Appnext SDK (not Appnext's code): the container of a native ad's views. */
package com.appnext.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NativeAdView extends LinearLayout {

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
