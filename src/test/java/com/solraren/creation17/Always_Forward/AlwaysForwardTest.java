/*
 * Tests the always-forward options menu and its four screens through the user-level helpers in
 * Screens. Online, start and help on the menu show a progress dialog and open their screen only
 * after ForwardOptionAdListener runs on the closing of the ad; offline, both open at once. The
 * other screens are checked by the dialer code they prefill and by where back leads.
 */
package com.solraren.creation17.Always_Forward;

import static com.solraren.creation17.Screens.assertBackTo;
import static com.solraren.creation17.Screens.assertDialer;
import static com.solraren.creation17.Screens.assertNativeAdBound;
import static com.solraren.creation17.Screens.assertNothingOpens;
import static com.solraren.creation17.Screens.assertOpens;
import static com.solraren.creation17.Screens.assertOpensLater;
import static com.solraren.creation17.Screens.assertToast;
import static com.solraren.creation17.Screens.next;
import static com.solraren.creation17.Screens.offline;
import static com.solraren.creation17.Screens.open;
import static com.solraren.creation17.Screens.tap;
import static com.solraren.creation17.Screens.tapButton;
import static com.solraren.creation17.Screens.typeNumber;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;

import com.solraren.creation17.Forward_Select_Option;
import com.solraren.creation17.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The "always" menu and its screens. */
@RunWith(RobolectricTestRunner.class)
public class AlwaysForwardTest {

    @Test
    public void menuShowsTheLoadedAdAfterAWaitThenOpensStart() throws Exception {
        Forward_Always_Forward_Option menu = open(Forward_Always_Forward_Option.class);
        tap(menu, R.id.forward_start_service);
        // The progress dialog appears as soon as start is tapped, while the ad is awaited.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNothingOpens();
        // Polls the real clock for up to about ten seconds until the ad-close path opens the
        // screen.
        assertOpensLater(Forward_Always_Active_Service.class);
        // The listener cleared the flag before opening the screen, and the dialog is no longer
        // showing.
        assertFalse(menu.serviceAdShown);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void menuShowsTheLoadedAdAfterAWaitThenOpensHelp() throws Exception {
        Forward_Always_Forward_Option menu = open(Forward_Always_Forward_Option.class);
        tap(menu, R.id.forward_help);
        assertNothingOpens();
        assertOpensLater(Forward_Always_help.class);
        assertFalse(menu.helpAdShown);
    }

    @Test
    public void menuWithoutAnAdOpensAtOnce() {
        // With no active network, the menu skips the ad and never creates a dialog, so both
        // screens open immediately.
        offline();
        Forward_Always_Forward_Option menu = open(Forward_Always_Forward_Option.class);
        tap(menu, R.id.forward_start_service);
        assertOpens(Forward_Always_Active_Service.class);
        tap(menu, R.id.forward_help);
        assertOpens(Forward_Always_help.class);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void menuOpensStopAndStatus() {
        Forward_Always_Forward_Option menu = open(Forward_Always_Forward_Option.class);
        tap(menu, R.id.forward_stop_service);
        // Stop and status open at once even online; only start and help wait on the ad.
        assertOpens(Forward_Always_Stop_service.class);
        tap(menu, R.id.status_check);
        assertOpens(Forward_Always_Status_service.class);
    }

    @Test
    public void activateDialsTheForwardingCode() {
        typeNumber(open(Forward_Always_Active_Service.class), "9876543210");
        // The typed ten digits sit between the fixed prefix and the closing '#'; assertDialer
        // accounts for how '#' is encoded.
        assertDialer("**21*9876543210#");
    }

    @Test
    public void statusDialsTheStatusCode() {
        tapButton(open(Forward_Always_Status_service.class));
        assertDialer("*#21#");
    }

    @Test
    public void stopDialsTheStopCode() {
        tapButton(open(Forward_Always_Stop_service.class));
        assertDialer("##21#");
    }

    @Test
    public void backOnTheMenuAndItsScreensFinishesThemAndOpensTheParent() {
        // The menu's parent is the selection screen, and every screen below the menu returns to
        // the menu.
        assertBackTo(open(Forward_Always_Forward_Option.class), Forward_Select_Option.class);
        assertBackTo(open(Forward_Always_Active_Service.class), Forward_Always_Forward_Option.class);
        assertBackTo(open(Forward_Always_Status_service.class), Forward_Always_Forward_Option.class);
        assertBackTo(open(Forward_Always_Stop_service.class), Forward_Always_Forward_Option.class);
        assertBackTo(open(Forward_Always_help.class), Forward_Always_Forward_Option.class);
    }

    @Test
    public void helpBindsTheNativeAdAndOpensTheStorePage() {
        Forward_Always_help help = open(Forward_Always_help.class);
        // The native ad must already be bound when open returns, since open only idles the main
        // looper.
        assertNativeAdBound(help);
        tap(help, R.id.logolink);
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.solraren.creation17",
                store.getDataString());
        // Exact equality: the store intent carries both flags and no others, so it clears any
        // existing task for that target rather than stacking on it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, store.getFlags());
    }

    @Test
    public void helpToastsWhenNoAppOpensTheStorePage() {
        // With activity checking on, Robolectric throws ActivityNotFoundException when no activity
        // resolves an intent, as on a device with no app for the link; the screen must catch it
        // and show the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(open(Forward_Always_help.class), R.id.logolink);
        assertToast("You don't have Google Play installed");
    }
}
