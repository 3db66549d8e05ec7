/*
 * Checks help, the tutorial pages and the info pages reached from the home tab and from 设置, the
 * main screen's last tab. Screen text is read as one string, and a list entry is found by its text
 * and climbed up to its row. Help content comes from the local server on another thread, so this
 * class has its own waitFor that polls while it runs the main looper. Each case ends on a toast, a
 * shown text, a finishing host or a started page with its URL.
 */
package com.ralterix.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cskskj.khide.R;
import com.ralterix.hidden.ui.help.TutorialDescriptionFragment;
import com.ralterix.hidden.ui.help.TutorialNewFragment;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.router.AppRouter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Help, tutorials and the info pages, from the home tab and 设置. */
public class HelpTest extends AppTest {

    /** The articles come from the local server on another thread: wait for them as a user would. */
    static void waitFor(BooleanSupplier shown) throws Exception {
        // Declared with the same signature as AppTest.waitFor, so calls in this class use it:
        // idle() runs only what is due now and does not move the looper's clock.
        for (int i = 0; i < 100 && !shown.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(shown.getAsBoolean());
    }

    static String shown(Activity activity) {
        // All texts on the screen joined into one string, so contains() matches any part of any
        // shown text.
        return StartTest.texts(activity.getWindow().getDecorView(), new ArrayList<>()).toString();
    }

    /** The list row that shows this title. */
    static View row(Activity activity, String title) {
        // The first view with the title is climbed up to the child right under the RecyclerView,
        // the row that takes the tap; with no match, or no RecyclerView above it, the test fails.
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** 设置, the fourth tab of the main screen. */
    static Activity settings() throws Exception {
        Activity main = startAgreed();
        ViewGroup tabs = main.findViewById(R.id.must_tab_ll);
        // The last child of must_tab_ll is 设置.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        idle(1);
        return main;
    }

    @Test
    public void helpListsTheServersTutorialsAndProblemsAndATapExpandsOne() throws Exception {
        Activity help = open(startAgreed(), R.id.must_help_any);
        waitFor(() -> shown(help).contains("设置密码"));

        help.findViewById(R.id.tv_tab_problem).performClick();
        waitFor(() -> shown(help).contains("忘记密码怎么办？"));
        // An answer stays hidden until its question's row is tapped.
        assertFalse(shown(help).contains("登录账号后，在设置中重新设置密码。"));
        row(help, "忘记密码怎么办？").performClick();
        idle(1);
        assertTrue(shown(help).contains("登录账号后，在设置中重新设置密码。"));
    }

    @Test
    public void aTutorialPagesBackClosesItsHost() throws Exception {
        Activity main = startAgreed();
        // Each tutorial page opens in its own StubActivity; the new-tutorial page closes with
        // iv_back, while the description page first opens the detail page for "密码设置" and closes
        // that one with ic_back.
        for (String page : new String[] {TutorialDescriptionFragment.class.getName(), TutorialNewFragment.class.getName()}) {
            AppRouter.startStubActivity(main, page, null);
            Intent intent = shadowOf(main).getNextStartedActivity();
            Activity host = StartTest.follow(Robolectric.buildActivity(StartTest.activityClass(intent), intent));
            if (page.equals(TutorialNewFragment.class.getName())) {
                host.findViewById(R.id.iv_back).performClick();
            } else {
                row(host, "密码设置").performClick();
                intent = shadowOf(host).getNextStartedActivity();
                host = StartTest.follow(Robolectric.buildActivity(StartTest.activityClass(intent), intent));
                assertTrue(shown(host).contains("密码设置"));
                host.findViewById(R.id.ic_back).performClick();
            }
            idle(1);
            // host is the last opened page, whichever branch ran.
            assertTrue(host.isFinishing());
        }
    }

    @Test
    public void thePolicyPageOpensWithItsTitle() throws Exception {
        Activity page = open(settings(), R.id.must_policy_any);
        assertEquals("SimpleBrowserActivity", page.getClass().getSimpleName());
        assertTrue(shown(page).contains("隐私政策"));
        // The policy URL is served by the local server started in AppTest.
        assertTrue(page.getIntent().getStringExtra("url").startsWith("http://127.0.0.1:8341/pages/policy.html"));
    }

    @Test
    public void feedbackRefusesEmptyTextAndCountsItsCharacters() throws Exception {
        Activity feedback = open(settings(), R.id.must_feedback_any);
        TextView text = feedback.findViewById(R.id.et_content);
        View submit = feedback.findViewById(R.id.btn_submit);
        assertFalse(submit.isEnabled());
        text.setText("闪退了");
        // The counter counts characters: "闪退了" is 3 of the 100.
        assertEquals("3/100", ((TextView) feedback.findViewById(R.id.tv_count)).getText().toString());
        assertTrue(submit.isEnabled());
        text.setText("");
        assertFalse(submit.isEnabled());
        text.setText("好用");
        submit.performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void theContactPictureIsSavedToTheGallery() throws Exception {
        Activity main = settings();
        // The permission is granted before the tap so the save runs straight after the dialog's
        // button.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        main.findViewById(R.id.must_contact_any).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.must_save_any).performClick();
        idle(1);
        assertEquals("已保存到手机相册", ShadowToast.getTextOfLatestToast());
    }
}
