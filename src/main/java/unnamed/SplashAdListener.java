/*
 * Ad listener tied to one splash screen that hands off to the start screen once the interstitial
 * closes.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.solraren.creation17.Forward_Splash_Screen;
import com.solraren.creation17.Forward_Start_Activity;

/**
 * Once the splash's interstitial is closed, the start screen opens and the splash finishes.
 */
public class SplashAdListener extends AdListener {
    public final Forward_Splash_Screen splash;

    public SplashAdListener(Forward_Splash_Screen splash) {
        this.splash = splash;
    }

    @Override
    public void onAdClosed() {
        splash.startActivity(new Intent(splash, Forward_Start_Activity.class));
        // Finishing the splash keeps back on the start screen from returning to it.
        splash.finish();
    }
}
