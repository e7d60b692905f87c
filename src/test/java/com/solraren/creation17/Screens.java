/*
 * Helpers that let the screen tests act as a user. open builds and resumes a screen; tap and
 * tapButton click views; typeNumber fills the number field. The assert methods read the queue of
 * intents the app started, one per call, in start order, and offline and connecting change the
 * network the connectivity service reports before a screen opens.
 */
package com.solraren.creation17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** What the screen tests do as a user would: open a screen, tap, go back, and see what opens. */
public final class Screens {

    private Screens() {
    }

    /** Opens a screen and lets the ads it asks for answer. */
    public static <T extends Activity> T open(Class<T> screen) {
        // setup runs create, start and resume and makes the window visible; the idle then runs
        // whatever the screen posted to the main looper during setup.
        T activity = Robolectric.buildActivity(screen).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    public static void offline() {
        // With a null active network, getActiveNetworkInfo returns null, which the screens treat
        // as offline.
        setActiveNetwork(null);
    }

    /** A network that is still being set up: the screens count it, the ad services don't. */
    public static void connecting() {
        // newInstance takes detailed state, type, subtype, availability and state: a Wi-Fi network
        // that is available yet still CONNECTING.
        setActiveNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
    }

    private static void setActiveNetwork(NetworkInfo network) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(network);
    }

    public static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        // performClick returns true only when a click listener ran, so a view with no listener
        // fails here; an id with no view gives a NullPointerException.
        assertTrue(view.performClick());
    }

    /** Taps the screen's one button, which its layout binds to phoneCall. */
    public static void tapButton(Activity activity) {
        // Searches from the content root, so the first Button in layout order is the one tapped.
        assertTrue(button(activity.findViewById(android.R.id.content)).performClick());
    }

    /**
     * Searches depth-first with children in index order, and returns null when the tree holds no
     * Button; tapButton then fails with a NullPointerException.
     */
    private static View button(View view) {
        if (view instanceof Button) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void typeNumber(Activity activity, String number) {
        ((EditText) activity.findViewById(R.id.forward_enter_number)).setText(number);
        // Runs after setText, with no key events sent, so the button's handler reads the number
        // just placed.
        tapButton(activity);
    }

    /** The native ad, bound as the choices and help screens bind it once it has loaded. */
    public static void assertNativeAdBound(Activity activity) {
        // Loaded means the view with id exit is visible and the spinner is gone; icon, non-empty
        // texts and click targets are then checked.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.exit).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertNotNull(((ImageView) activity.findViewById(R.id.na_icon)).getDrawable());
        for (int id : new int[] {R.id.na_title, R.id.rating, R.id.description}) {
            assertNotEquals("", ((TextView) activity.findViewById(id)).getText().toString());
        }
        assertTrue(activity.findViewById(R.id.install).hasOnClickListeners());
        assertTrue(activity.findViewById(R.id.na_media).hasOnClickListeners());
        assertFalse(activity.findViewById(R.id.na_title).hasOnClickListeners());
    }

    public static Intent next() {
        // Pops the oldest started intent not yet read, and returns null once none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static void assertOpens(Class<? extends Activity> screen) {
        assertOpened(next(), screen);
    }

    private static void assertOpened(Intent intent, Class<? extends Activity> screen) {
        assertNotNull("no screen opened, wanted " + screen.getSimpleName(), intent);
        // Compares the component's class name, so the intent must target the screen explicitly.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    public static void assertNothingOpens() {
        assertNull(next());
    }

    /** Waits, on the real clock, for a screen that background work opens. */
    public static void assertOpensLater(Class<? extends Activity> screen) throws InterruptedException {
        Intent intent;
        // At most 500 rounds of 20 ms, about ten seconds of real time; each round idles the main
        // looper so that callbacks posted from background threads get to run.
        for (int waits = 0; (intent = next()) == null && waits < 500; waits++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertOpened(intent, screen);
    }

    /** The dialer, prefilled with the code and nothing dialled. */
    public static void assertDialer(String code) {
        Intent intent = next();
        assertNotNull("no dialer opened", intent);
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        // Uri.encode writes each '#' as %23 and leaves '*' and digits alone, so "*#21#" must
        // appear as "tel:*%2321%23".
        assertEquals("tel:" + code.replace("#", "%23"), intent.getDataString());
    }

    public static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Back on a screen: the screen finishes and its parent opens. */
    public static void assertBackTo(Activity activity, Class<? extends Activity> parent) {
        // Calls onBackPressed directly, as the system back key would.
        activity.onBackPressed();
        assertTrue(activity.getClass().getSimpleName() + " not finished", activity.isFinishing());
        assertOpens(parent);
    }
}
