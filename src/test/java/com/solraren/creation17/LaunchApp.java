/*
 * Walks the app from its launcher entry. Each started screen is built and set up, its pending
 * main-thread work is run, and the next screen it started is built in turn until none is left.
 */
package com.solraren.creation17;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in its host, Robolectric, as the README says: the launcher activity that the
 * manifest names, then each screen it opens, until one waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, in which case the loop never runs.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null) {
            // The intent names its screen by class name, which is loaded by reflection and checked
            // to be an Activity.
            Class<? extends Activity> screen =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Robolectric.buildActivity(screen, next).setup();
            System.out.println("Screen: " + screen.getSimpleName());
            // Advances the main looper's clock ten seconds, so delayed posts within that span run
            // before the started intents are read.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            // Pops one started intent, and the walk ends when none is left.
            next = shadowOf(app).getNextStartedActivity();
        }
    }
}
