/*
 * Drives the app's first screens under Robolectric. The splash is launched as the launcher would
 * start it, and the main looper is idled by set amounts so that the ad stubs' posted load answers
 * and the splash's timed step both run. Each test then checks which screen opens next, what the ad
 * objects hold, and how the choices screen behaves with and without a network. The Screens helpers
 * set the network state before the posted answer runs, because the stubs read connectivity only at
 * that moment.
 */
package com.solraren.creation17;

import static com.solraren.creation17.Screens.assertNativeAdBound;
import static com.solraren.creation17.Screens.assertNothingOpens;
import static com.solraren.creation17.Screens.assertOpens;
import static com.solraren.creation17.Screens.assertToast;
import static com.solraren.creation17.Screens.connecting;
import static com.solraren.creation17.Screens.offline;
import static com.solraren.creation17.Screens.open;
import static com.solraren.creation17.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.solraren.creation17.Always_Forward.Forward_Always_Forward_Option;
import com.solraren.creation17.If_Busy.Forward_If_Busy_Forward_Option;
import com.solraren.creation17.Not_Answered.Forward_Not_Answered_Forward_Option;
import com.solraren.creation17.When_Busy.Forward_When_Busy_Forward_Option;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The splash, the start screen and the forwarding choices. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartChoicesTest {

    /**
     * Builds the splash from the package's launch intent, so it receives the same action and
     * categories a launcher start would give. setup() runs create through resume before the
     * activity is returned.
     */
    private static Forward_Splash_Screen launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.solraren.creation17");
        return Robolectric.buildActivity(Forward_Splash_Screen.class, launcher).setup().get();
    }

    @Test
    public void splashShowsTheLoadedAdAtSixSecondsThenTheStartScreen() {
        Forward_Splash_Screen splash = launch();
        // This is checked straight after setup(), so the splash must set the full-screen flag
        // during its lifecycle start-up.
        assertTrue((splash.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Five seconds is enough to run the posted load answer, so the stub ad is loaded, but the
        // six-second step has not yet fired.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(splash.interstitialAd.isLoaded());
        assertNothingOpens();

        // One more second brings the total to six (5 + 1), which is the point where the splash
        // acts on the loaded ad.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The stub's show() clears its loaded flag, so false here proves that show() was called
        // rather than the ad being skipped.
        assertFalse("the ad was not shown", splash.interstitialAd.isLoaded());
        assertOpens(Forward_Start_Activity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineSplashOpensTheStartScreenAtSixSeconds() {
        offline();
        Forward_Splash_Screen splash = launch();
        // All six seconds are idled in one step; with the load failing, the start screen must
        // still open once the time is up.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertOpens(Forward_Start_Activity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startScreenOpensTheChoices() {
        tap(open(Forward_Start_Activity.class), R.id.start);
        assertOpens(Forward_Select_Option.class);
    }

    @Test
    public void choicesOpenTheFourMenus() {
        Forward_Select_Option choices = open(Forward_Select_Option.class);
        // Each tap is checked before the next one, so every button is matched to its own screen
        // rather than to whichever activity started last.
        tap(choices, R.id.always_forward);
        assertOpens(Forward_Always_Forward_Option.class);
        tap(choices, R.id.when_busy);
        assertOpens(Forward_When_Busy_Forward_Option.class);
        tap(choices, R.id.if_busy);
        assertOpens(Forward_If_Busy_Forward_Option.class);
        tap(choices, R.id.not_answered);
        assertOpens(Forward_Not_Answered_Forward_Option.class);
    }

    @Test
    public void choicesBindTheNativeAdOnline() {
        assertNativeAdBound(open(Forward_Select_Option.class));
    }

    @Test
    public void choicesReleaseTheNativeAdWhenDestroyedAfterGoingOffline() {
        ActivityController<Forward_Select_Option> controller =
                Robolectric.buildActivity(Forward_Select_Option.class).setup();
        // Runs the native ad's posted load answer, which is what lets the activity register the
        // install view as clickable.
        ShadowLooper.idleMainLooper();
        View install = controller.get().findViewById(R.id.install);
        assertTrue(install.hasOnClickListeners());
        // The network is dropped only after the ad has loaded and bound, so the release on destroy
        // cannot depend on a live connection.
        offline();
        controller.destroy();
        // This holds only if teardown reaches the NativeAd stub's destroy(), which clears the
        // click listener of every registered view.
        assertFalse(install.hasOnClickListeners());
    }

    @Test
    public void choicesHideTheAdAreaOffline() {
        offline();
        Forward_Select_Option choices = open(Forward_Select_Option.class);
        assertEquals(View.GONE, choices.exitLayout.getVisibility());
        assertNull(choices.nativeAd);
    }

    @Test
    public void choicesToastWhenTheAdFailsToLoad() {
        // The stubs succeed only when the active network reports itself connected, so any other
        // state sends the load down the failure path.
        connecting();
        Forward_Select_Option choices = open(Forward_Select_Option.class);
        // After a failed load the progress bar is hidden, and not merely left spinning beside the
        // toast.
        assertEquals(View.GONE, choices.progressBar.getVisibility());
        assertToast("Error loading ads");
    }

    @Test
    public void backOnTheChoicesOpensTheStartScreen() {
        // Calls the back handler directly, so the choices screen's own override decides what
        // opens.
        open(Forward_Select_Option.class).onBackPressed();
        assertOpens(Forward_Start_Activity.class);
    }
}
