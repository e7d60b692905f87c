package com.solraren.creation17;

import static com.solraren.creation17.Screens.assertBackTo;
import static com.solraren.creation17.Screens.assertNothingOpens;
import static com.solraren.creation17.Screens.assertToast;
import static com.solraren.creation17.Screens.open;
import static com.solraren.creation17.Screens.typeNumber;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.solraren.creation17.Always_Forward.Forward_Always_Active_Service;
import com.solraren.creation17.Always_Forward.Forward_Always_Forward_Option;
import com.solraren.creation17.Always_Forward.Forward_Always_Status_service;
import com.solraren.creation17.Always_Forward.Forward_Always_Stop_service;
import com.solraren.creation17.Always_Forward.Forward_Always_help;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules that every kind's screens share: back, and the length of a number. */
@RunWith(RobolectricTestRunner.class)
public class BackAndNumbersTest {

    @Test
    public void backOnEveryMenuAndItsScreensFinishesThemAndOpensTheParent() {
        assertBackTo(open(Forward_Always_Forward_Option.class), Forward_Select_Option.class);
        assertBackTo(open(Forward_Always_Active_Service.class), Forward_Always_Forward_Option.class);
        assertBackTo(open(Forward_Always_Status_service.class), Forward_Always_Forward_Option.class);
        assertBackTo(open(Forward_Always_Stop_service.class), Forward_Always_Forward_Option.class);
        assertBackTo(open(Forward_Always_help.class), Forward_Always_Forward_Option.class);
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
        int toasts = 0;
        for (Class<? extends Activity> screen : java.util.List.of(Forward_Always_Active_Service.class,
                Forward_When_Busy_Active_Service.class, Forward_If_Busy_Active_Service.class,
                Forward_Not_Answered_Active_Service.class)) {
            typeNumber(open(screen), "987654321");
            assertEquals(++toasts, ShadowToast.shownToastCount());
            assertToast("Enter Valid Mobile Number");
            assertNothingOpens();
        }
    }
}
