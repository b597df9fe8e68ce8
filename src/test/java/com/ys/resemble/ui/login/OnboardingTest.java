/*
 * Walks the two onboarding screens: the sex screen, then an age screen built from the intent the
 * sex screen fired, then the finish button that saves both choices. Views are found by their
 * visible text through a depth-first search of the decor view. Every tap is followed by a
 * main-looper idle, so handlers have run before anything is asserted. On the success path the
 * start of the main screen is polled with until rather than read at once. Both failure paths check
 * the latest toast and that no edit_user_info request was made.
 */
package com.ys.resemble.ui.login;

import static com.ys.resemble.AppServerRule.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ys.resemble.AppServerRule;
import com.ys.resemble.ui.MainActivity;

import lib.core.app.util.AppPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Onboarding: the sex screen, then the age screen saving both to the server. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Rule public final AppServerRule app = new AppServerRule();

    /** Opens the sex screen, taps label and opens the age screen the tap started. */
    private SelectorAgeActivity ageScreenAfter(SelectorSexActivity sexScreen, String label) {
        click(sexScreen, label);
        // The shadow records the started intent instead of launching it, so that intent is
        // replayed into a freshly built age screen.
        Intent next = shadowOf(sexScreen).getNextStartedActivity();
        assertEquals(SelectorAgeActivity.class.getName(), next.getComponent().getClassName());
        SelectorAgeActivity ageScreen = Robolectric.buildActivity(SelectorAgeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ageScreen;
    }

    private static SelectorSexActivity sexScreen() {
        SelectorSexActivity sexScreen = Robolectric.buildActivity(SelectorSexActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return sexScreen;
    }

    private static void click(Activity activity, String label) {
        // If no view shows label, withText returns null and this call throws, which fails the
        // test.
        withText(activity.getWindow().getDecorView(), label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView withText(View root, String text) {
        // contentEquals compares the characters of the whole text, so a label must match in full.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // Children are searched in order, depth first, so the first matching view in layout order
        // is returned.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void maleThenAgeIsSavedAndOnboardingEndsOnTheMainScreen() throws Exception {
        SelectorSexActivity sexScreen = sexScreen();
        SelectorAgeActivity ageScreen = ageScreenAfter(sexScreen, "男");
        // Tapping this label hands sex 1 to the age screen. The tests below get -1 for the skip
        // label and 2 for the other label.
        assertEquals(1, ageScreen.sex);

        click(ageScreen, "18-23岁");
        assertTrue(withText(ageScreen.getWindow().getDecorView(), "18-23岁").isSelected());
        click(ageScreen, "完成");

        // A one-element array lets the lambda store the intent it is polling for.
        Intent[] main = new Intent[1];
        assertTrue(until(() -> (main[0] = shadowOf(ageScreen).getNextStartedActivity()) != null));
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        JsonObject user = app.server.data.getAsJsonObject("user");
        assertEquals(1, user.get("sex").getAsInt());
        // The chosen age is saved as birthday in the bare range form 18-23.
        assertEquals("18-23", user.get("birthday").getAsString());
        assertEquals(1, AppPreferences.getSexSelectState());
        assertTrue(ageScreen.isFinishing());
        // Both screens finish, so neither is left on the back stack behind the main screen.
        assertTrue(sexScreen.isFinishing());
    }

    @Test
    public void skippedSexIsAskedForAndNothingIsSent() {
        SelectorAgeActivity ageScreen = ageScreenAfter(sexScreen(), "跳过");
        // Skipping leaves sex at -1, and the finish button then refuses with a toast.
        assertEquals(-1, ageScreen.sex);

        click(ageScreen, "18-23岁");
        click(ageScreen, "完成");
        assertEquals("请返回先选择你感兴趣内容", ShadowToast.getTextOfLatestToast());
        assertTrue(app.server.requests("/api/mine/edit_user_info").isEmpty());
        assertNull(shadowOf(ageScreen).getNextStartedActivity());
    }

    @Test
    public void noChosenAgeIsAskedForAndNothingIsSent() {
        SelectorAgeActivity ageScreen = ageScreenAfter(sexScreen(), "女");
        assertEquals(2, ageScreen.sex);

        click(ageScreen, "完成");
        assertEquals("请选择年龄", ShadowToast.getTextOfLatestToast());
        assertTrue(app.server.requests("/api/mine/edit_user_info").isEmpty());
        assertFalse(ageScreen.isFinishing());
        // Nothing was saved, so the local sex-select state is still 0.
        assertEquals(0, AppPreferences.getSexSelectState());
    }
}
