package com.ralterix.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cskskj.khide.R;
import com.ralterix.hidden.ui.LoginActivity;
import com.ralterix.hidden.ui.dralalix.DralalixMainFragment;
import com.ralterix.hidden.ui.help.HelpActivity;

import org.junit.Test;

/** The calculator-disguise screen set (DralalixMainFragment in StubActivity): its tabs and menu. */
public class DralalixTest extends AppTest {

    @Test
    public void theTabsShowAndTheirButtonsReachTheirJobs() throws Exception {
        Activity home = ToolsTest.stub(startAgreed(), DralalixMainFragment.class);
        assertTrue(ToolsTest.texts(home).contains("设置密码")); // TabPasswordFragment, page 0
        assertNotNull(home.findViewById(R.id.btn_add_app)); // MyAppFragment, kept by the pager
        assertEquals(HelpActivity.class, open(home, R.id.must_help_any).getClass());

        // A tourist who sets a password is sent to sign in first.
        byWord(home, "设置密码").performClick();
        idle(1);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
