/*
 * Checks that a StatusBarView built in code gets top padding equal to the system status_bar_height
 * dimension and no bottom padding.
 */
package com.ralterix.hidden.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The manifest's App is not in the build yet (build/left-out.txt), so a plain Application hosts this test.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatusBarViewTest {

    @Test
    public void padsItsTopByTheSystemStatusBarHeight() {
        StatusBarView view = new StatusBarView(RuntimeEnvironment.getApplication(), null);

        Resources system = Resources.getSystem();
        // The height is read from the android package's resources. It must be positive, or a view
        // with no padding at all would pass.
        int expected = system.getDimensionPixelSize(system.getIdentifier("status_bar_height", "dimen", "android"));
        assertTrue(expected > 0);
        assertEquals(expected, view.getPaddingTop());
        assertEquals(0, view.getPaddingBottom());
    }
}
