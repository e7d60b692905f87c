/*
 * Covers the when-busy, if-busy and not-answered menus with one shared check, then each kind's
 * three dialer codes, where back leads, and the ten-digit rule for all four activate screens.
 * Unlike the always menu, these menus open every screen at once, so plain assertOpens is enough.
 * Opening, tapping and reading what was started all go through Screens.
 */
package com.solraren.creation17;

import static com.solraren.creation17.Screens.assertBackTo;
import static com.solraren.creation17.Screens.assertDialer;
import static com.solraren.creation17.Screens.assertNothingOpens;
import static com.solraren.creation17.Screens.assertOpens;
import static com.solraren.creation17.Screens.assertToast;
import static com.solraren.creation17.Screens.open;
import static com.solraren.creation17.Screens.tap;
import static com.solraren.creation17.Screens.tapButton;
import static com.solraren.creation17.Screens.typeNumber;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.solraren.creation17.Always_Forward.Forward_Always_Active_Service;
import com.solraren.creation17.If_Busy.Forward_If_Busy_Active_Service;
import com.solraren.creation17.If_Busy.Forward_If_Busy_Forward_Option;
import com.solraren.creation17.If_Busy.Forward_If_Busy_Status_service;
import com.solraren.creation17.If_Busy.Forward_If_Busy_Stop_service;
import com.solraren.creation17.Not_Answered.Forward_Not_Answered_Active_Service;
import com.solraren.creation17.Not_Answered.Forward_Not_Answered_Forward_Option;
import com.solraren.creation17.Not_Answered.Forward_Not_Answered_Status_service;
import com.solraren.creation17.Not_Answered.Forward_Not_Answered_Stop_service;
import com.solraren.creation17.When_Busy.Forward_When_Busy_Active_Service;
import com.solraren.creation17.When_Busy.Forward_When_Busy_Forward_Option;
import com.solraren.creation17.When_Busy.Forward_When_Busy_Status_service;
import com.solraren.creation17.When_Busy.Forward_When_Busy_Stop_service;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The "when busy", "if busy" and "not answered" menus and their screens, and the number rule that
 * every kind's activate screen shares.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherKindsTest {

    /**
     * Opens the menu and taps start, stop and status in turn; each tap must put exactly the given
     * screen next in the started-intent queue, with no ad wait in between.
     */
    private static void assertMenu(Class<? extends Activity> menu, Class<? extends Activity> activate,
            Class<? extends Activity> stop, Class<? extends Activity> status) {
        Activity screen = open(menu);
        tap(screen, R.id.forward_start_service);
        assertOpens(activate);
        tap(screen, R.id.forward_stop_service);
        assertOpens(stop);
        tap(screen, R.id.status_check);
        assertOpens(status);
    }

    @Test
    public void whenBusyMenuOpensItsScreens() {
        assertMenu(Forward_When_Busy_Forward_Option.class, Forward_When_Busy_Active_Service.class,
                Forward_When_Busy_Stop_service.class, Forward_When_Busy_Status_service.class);
    }

    @Test
    public void whenBusyActivateDialsTheForwardingCode() {
        // Each activate test opens a fresh screen; typeNumber fills forward_enter_number and taps
        // the screen's one button, and the ten digits land between the kind's fixed prefix and the
        // final '#'.
        typeNumber(open(Forward_When_Busy_Active_Service.class), "9876543210");
        assertDialer("**67*9876543210#");
    }

    @Test
    public void whenBusyStatusDialsTheStatusCode() {
        tapButton(open(Forward_When_Busy_Status_service.class));
        assertDialer("*#67#");
    }

    @Test
    public void whenBusyStopDialsTheStopCode() {
        tapButton(open(Forward_When_Busy_Stop_service.class));
        assertDialer("##67#");
    }

    @Test
    public void ifBusyMenuOpensItsScreens() {
        assertMenu(Forward_If_Busy_Forward_Option.class, Forward_If_Busy_Active_Service.class,
                Forward_If_Busy_Stop_service.class, Forward_If_Busy_Status_service.class);
    }

    @Test
    public void ifBusyActivateDialsTheForwardingCode() {
        typeNumber(open(Forward_If_Busy_Active_Service.class), "9876543210");
        // Same shape as the when-busy code, differing only in the fixed digits of the prefix.
        assertDialer("**62*9876543210#");
    }

    @Test
    public void ifBusyStatusDialsTheStatusCode() {
        tapButton(open(Forward_If_Busy_Status_service.class));
        // Across kinds, status codes share the '*#' prefix and stop codes the '##' prefix, each
        // followed by the kind's fixed digits and a '#'.
        assertDialer("*#62#");
    }

    @Test
    public void ifBusyStopDialsTheStopCode() {
        tapButton(open(Forward_If_Busy_Stop_service.class));
        assertDialer("##62#");
    }

    @Test
    public void notAnsweredMenuOpensItsScreens() {
        // The not-answered menu uses the same view ids as the other menus: forward_start_service,
        // forward_stop_service and status_check.
        assertMenu(Forward_Not_Answered_Forward_Option.class, Forward_Not_Answered_Active_Service.class,
                Forward_Not_Answered_Stop_service.class, Forward_Not_Answered_Status_service.class);
    }

    @Test
    public void notAnsweredActivateDialsTheForwardingCode() {
        typeNumber(open(Forward_Not_Answered_Active_Service.class), "9876543210");
        // This is the only activate code with a fixed '**10' after the number and before '#'; the
        // other kinds end right after the number.
        assertDialer("**61*9876543210**10#");
    }

    @Test
    public void notAnsweredStatusDialsTheStatusCode() {
        tapButton(open(Forward_Not_Answered_Status_service.class));
        assertDialer("*#61#");
    }

    @Test
    public void notAnsweredStopDialsTheStopCode() {
        tapButton(open(Forward_Not_Answered_Stop_service.class));
        assertDialer("##61#");
    }

    @Test
    public void backOnEachMenuAndItsScreensFinishesThemAndOpensTheParent() {
        // Each menu returns to the selection screen, and each of its three screens returns to its
        // own menu, never to the selection screen.
        assertBackTo(open(Forward_When_Busy_Forward_Option.class), Forward_Select_Option.class);
        assertBackTo(open(Forward_When_Busy_Active_Service.class), Forward_When_Busy_Forward_Option.class);
        assertBackTo(open(Forward_When_Busy_Status_service.class), Forward_When_Busy_Forward_Option.class);
        assertBackTo(open(Forward_When_Busy_Stop_service.class), Forward_When_Busy_Forward_Option.class);
        assertBackTo(open(Forward_If_Busy_Forward_Option.class), Forward_Select_Option.class);
        assertBackTo(open(Forward_If_Busy_Active_Service.class), Forward_If_Busy_Forward_Option.class);
        assertBackTo(open(Forward_If_Busy_Status_service.class), Forward_If_Busy_Forward_Option.class);
        assertBackTo(open(Forward_If_Busy_Stop_service.class), Forward_If_Busy_Forward_Option.class);
        assertBackTo(open(Forward_Not_Answered_Forward_Option.class), Forward_Select_Option.class);
        assertBackTo(open(Forward_Not_Answered_Active_Service.class),
                Forward_Not_Answered_Forward_Option.class);
        assertBackTo(open(Forward_Not_Answered_Status_service.class),
                Forward_Not_Answered_Forward_Option.class);
        assertBackTo(open(Forward_Not_Answered_Stop_service.class),
                Forward_Not_Answered_Forward_Option.class);
    }

    @Test
    public void everyActivateScreenRefusesANumberThatIsNotTenLong() {
        // Toasts accumulate over the whole test, so the count must rise by exactly one per screen:
        // one toast for each refusal, never two.
        int toasts = 0;
        for (Class<? extends Activity> screen : List.of(Forward_Always_Active_Service.class,
                Forward_When_Busy_Active_Service.class, Forward_If_Busy_Active_Service.class,
                Forward_Not_Answered_Active_Service.class)) {
            // Nine digits, one short of the ten the rule needs; the button is tapped, but no
            // dialer may open.
            typeNumber(open(screen), "987654321");
            assertEquals(++toasts, ShadowToast.shownToastCount());
            assertToast("Enter Valid Mobile Number");
            // A refused number leaves the started-intent queue empty, so the next round begins
            // with a clean queue.
            assertNothingOpens();
        }
    }
}
