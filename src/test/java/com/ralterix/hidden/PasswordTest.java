/*
 * These tests cover setting, changing and removing the app password, the calculator screen that a
 * launcher start opens once a password exists, and the launcher icon switch from the 主题 tab and
 * from IconActivity. The password, the stored VIP due time and InterstitialAdLoader.isVip are
 * static state that outlives a test, so noPasswordNoVip clears them before and after each test.
 * type, clickLatestDialog and assertOnlyEnabled are shared by the tests, which otherwise use
 * helpers inherited from AppTest. Each step behind a reward ad is preceded by
 * TTAdSdk.fillNextVideoAd, because SharedFaultsTest shows that an unfilled ad holds the gated step
 * back.
 */
package com.ralterix.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cskskj.khide.R;
import com.ralterix.hidden.ui.CalculatorActivity;
import com.ralterix.hidden.ui.main.MainActivity;
import com.ralterix.hidden.ui.main.ThemeFragment;
import com.ralterix.hidden.ui.password.IconActivity;

import java.util.ArrayList;

import app.ads2.InterstitialAdLoader;
import app.dialog3.AppLockUtils;
import app.dialog3.AppUtils;
import app.dialog3.MmkvStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Password set, change and remove from 设置, the calculator on a new start, the launcher icon from 主题 and IconActivity. */
public class PasswordTest extends AppTest {

    /** The password and VIP are static state that outlasts a test: none before, none left after. */
    @Before
    @After
    public void noPasswordNoVip() {
        AppLockUtils.savePassword("");
        // A due time of 0 together with isVip false is the no-VIP state, so the VIP-gated paths,
        // such as IconActivity's need-VIP dialog, show in every test.
        MmkvStore.put(0L, "KEY_VIP_DUE_TIME");
        InterstitialAdLoader.isVip = false;
    }

    /**
     * Sets et_input's text and idles once. The password screens act on the text alone, with no
     * button pressed, so one call is one full entry and two calls are an entry and its repeat.
     */
    private static void type(Activity screen, String digits) {
        ((EditText) screen.findViewById(R.id.et_input)).setText(digits);
        idle(1);
    }

    /**
     * Opens the password settings page from the main screen that startAgreed reaches, through the
     * view must_password_set_any.
     */
    private static Activity passwordSettings() throws Exception {
        return open(startAgreed(), R.id.must_password_set_any);
    }

    /**
     * Asserts that the latest dialog is showing before clicking, so a dialog that never opened
     * fails here rather than as a null view further on.
     */
    private static void clickLatestDialog(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        idle(1);
    }

    /** Only the named launcher entry is enabled. */
    private static void assertOnlyEnabled(String alias) {
        // An entry passes only when its state is exactly ENABLED, so a DEFAULT state counts as not
        // enabled. For example, with alias icon_3, icon_3 must be enabled and normal, icon_1 and
        // icon_4 must not be.
        PackageManager pm = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager();
        for (String name : new String[] {"com.cskskj.khide.normal", "com.ralterix.hidden.icon_1", "com.ralterix.hidden.icon_3", "com.ralterix.hidden.icon_4"}) {
            int state = pm.getComponentEnabledSetting(new ComponentName("com.cskskj.khide", name));
            assertEquals(name, name.equals(alias), state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        }
    }

    /**
     * The view holder exists only for an item the RecyclerView has laid out, so position must be
     * on screen when this is called.
     */
    private static void clickItem(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aMismatchIsRefusedThenThePasswordIsSetAndTheCalculatorFollows() throws Exception {
        // The first entry is 1234 and the repeat is 5678, so the two differ.
        Activity set = open(passwordSettings(), R.id.tv_set_password);
        type(set, "1234");
        type(set, "5678");
        // The mismatch shows this toast and saves nothing.
        assertEquals("两次输入不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(AppLockUtils.isPasswordSet());

        // After the mismatch the screen starts again from the first entry, so two more calls make
        // an entry and its repeat.
        type(set, "1234");
        type(set, "1234");
        assertTrue(AppLockUtils.verifyPassword("1234"));
        // Setting the password raises a dialog. Agreeing finishes the screen and starts
        // CalculatorActivity.
        clickLatestDialog(R.id.must_agree_any);
        assertTrue(set.isFinishing());
        Intent next = shadowOf(set).getNextStartedActivity();
        assertEquals(CalculatorActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aNewStartWithAPasswordOpensTheCalculatorWhichCalculatesAndOpensTheSpace() throws Exception {
        // startAgreed runs before the password is saved so that the privacy step is already
        // passed. The main activity is then stopped, and the next launcher start meets the
        // password.
        startAgreed();
        AppLockUtils.savePassword("1234");
        StartTest.lastStarted.pause().stop();
        idle(2);
        Activity calculator = StartTest.startFromLauncher();
        assertEquals(CalculatorActivity.class, calculator.getClass());

        TextView display = calculator.findViewById(R.id.tv_input);
        int[] sum = {R.id.key_1, R.id.key_2, R.id.key_plus, R.id.key_3, R.id.key_0, R.id.key_equals};
        // 12 + 30 = 42. The display shows the result as a decimal, "42.0".
        for (int key : sum) calculator.findViewById(key).performClick();
        assertEquals("42.0", display.getText().toString());
        calculator.findViewById(R.id.key_ac).performClick();
        for (int key : new int[] {R.id.key_5, R.id.key_divide, R.id.key_0, R.id.key_equals}) calculator.findViewById(key).performClick();
        // Division by zero shows 错误.
        assertEquals("错误", display.getText().toString());
        calculator.findViewById(R.id.key_ac).performClick();
        for (int key : new int[] {R.id.key_5, R.id.key_plus, R.id.key_equals}) calculator.findViewById(key).performClick();
        // An operator with no second operand also shows 错误.
        assertEquals("错误", display.getText().toString());

        calculator.findViewById(R.id.key_ac).performClick();
        // Typing the saved password's digits followed by = leaves the calculator, finishes it and
        // starts MainActivity.
        for (int key : new int[] {R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_equals}) calculator.findViewById(key).performClick();
        Intent next = shadowOf(calculator).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(calculator.isFinishing());
    }

    @Test
    public void changeAsksForTheOldPasswordAndStoresTheNewOne() throws Exception {
        Activity settings = passwordSettings();
        AppLockUtils.savePassword("1234");
        // The filled ad is queued before the change screen opens, so the reward-gated step on the
        // way to it runs.
        TTAdSdk.fillNextVideoAd();
        Activity change = open(settings, R.id.tv_update_password);
        type(change, "0000");
        // A wrong old password gives this toast and keeps the screen on the old-password step.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        type(change, "1234");
        // Unlike setting a password, a change takes the new password once, with no repeat.
        type(change, "5678");
        assertTrue(AppLockUtils.verifyPassword("5678"));
    }

    @Test
    public void removeClearsThePasswordAndPutsTheIconBackToNormal() throws Exception {
        Activity settings = passwordSettings();
        AppLockUtils.savePassword("1234");
        // Starts from a non-default alias so the removal has an icon to put back.
        AppUtils.INSTANCE.setCurrentComponent("com.ralterix.hidden.icon_3");
        TTAdSdk.fillNextVideoAd();
        Activity remove = open(settings, R.id.tv_remove_password);
        type(remove, "1234");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Entering the correct password raises a dialog whose visible texts include 关闭密码后.
        // Agreeing clears the password and re-enables only the normal entry.
        assertTrue(StartTest.texts(dialog.getWindow().getDecorView(), new ArrayList<>()).toString().contains("关闭密码后"));
        clickLatestDialog(R.id.must_agree_any);
        assertFalse(AppLockUtils.isPasswordSet());
        assertOnlyEnabled("com.cskskj.khide.normal");
    }

    @Test
    public void theThemeTabSwitchesTheLauncherIconAndRestoresTheDefault() throws Exception {
        Activity main = startAgreed();
        AppLockUtils.savePassword("1234");
        ViewGroup tabs = main.findViewById(R.id.must_tab_ll);
        // Child 1 is the second tab. StartTest asserts the tab order 主页, 主题, 日记, 设置, so this is
        // 主题.
        tabs.getChildAt(1).performClick();
        idle(1);
        View theme = null;
        // The page's view is found among the fragments that are present. If no ThemeFragment is
        // found, theme stays null and the test fails at the next use.
        for (Fragment page : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (page instanceof ThemeFragment) theme = page.requireView();
        }
        // Grid item 2 is the icon that saving maps to icon_3, as the assertion below checks.
        clickItem(theme.findViewById(R.id.must_recycler_view), 2);
        TTAdSdk.fillNextVideoAd();
        theme.findViewById(R.id.sl_save).performClick();
        idle(2);
        assertOnlyEnabled("com.ralterix.hidden.icon_3");

        TTAdSdk.fillNextVideoAd();
        // Restore-default is reward-gated as well, and puts the normal entry back as the only
        // enabled one.
        theme.findViewById(R.id.sl_restore_default).performClick();
        idle(2);
        assertOnlyEnabled("com.cskskj.khide.normal");
    }

    @Test
    public void iconActivityAppliesTheIconChosenOnItsGrid() throws Exception {
        startAgreed();
        AppLockUtils.savePassword("1234");
        // follow runs the lifecycle order that StartTest uses, so IconActivity's start pauses and
        // stops the previous activity as Android would.
        Activity icons = StartTest.follow(Robolectric.buildActivity(IconActivity.class));
        clickItem(icons.findViewById(R.id.must_recycler_view), 3);
        // With no VIP, the first save opens the need-VIP dialog. Confirming it after a filled ad
        // grants VIP, as SharedFaultsTest checks.
        icons.findViewById(R.id.must_save_any).performClick();
        TTAdSdk.fillNextVideoAd();
        clickLatestDialog(R.id.must_confirm_any);
        // Now with VIP, the second save opens a confirm dialog. Confirming it applies grid item 3
        // as icon_4 and finishes the activity.
        icons.findViewById(R.id.must_save_any).performClick();
        clickLatestDialog(R.id.must_confirm_any);
        assertOnlyEnabled("com.ralterix.hidden.icon_4");
        assertTrue(icons.isFinishing());
    }
}
