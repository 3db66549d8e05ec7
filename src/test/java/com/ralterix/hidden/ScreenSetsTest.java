package com.ralterix.hidden;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.cskskj.khide.R;
import com.ralterix.hidden.ui.AddApplicationActivity;
import com.ralterix.hidden.ui.LoginActivity;
import com.ralterix.hidden.ui.help.HelpActivity2;
import com.ralterix.hidden.ui.main.CTMainFragment;
import com.ralterix.hidden.ui.main.CsctMainFragment;
import com.ralterix.hidden.ui.main.MainFragment;
import com.ralterix.hidden.ui.main.ToolFragment;
import com.ralterix.hidden.ui.main.WhideMainFragment;
import com.ralterix.hidden.ui.password.IconActivity;
import com.ralterix.hidden.ui.password.PasswordActivity;
import com.ralterix.hidden.ui.privacy.PrivateAlbumActivity;

import org.junit.Test;

/** The home screen sets the khide main screen doesn't link, each opened in StubActivity ("clazz"). */
public class ScreenSetsTest extends AppTest {

    @Test
    public void eachScreenSetOpensAndItsButtonReachesItsScreen() throws Exception {
        Activity main = startAgreed();
        // screen set, pager page (-1: none), button (its word, or its id), the screen or gate it reaches
        Object[][] buttons = {{MainFragment.class, -1, "更换图标", IconActivity.class},
                {MainFragment.class, -1, R.id.cl_item, AddApplicationActivity.class},
                {CsctMainFragment.class, -1, "密码设置", PasswordActivity.class},
                {WhideMainFragment.class, -1, "帮助中心", HelpActivity2.class},
                {ToolFragment.class, -1, R.id.iv_tool_hide_album, PrivateAlbumActivity.class},
                // CTMainFragment's photo and video pages: the start's tourist is sent to sign in
                {CTMainFragment.class, 1, "添加照片", LoginActivity.class},
                {CTMainFragment.class, 2, "添加视频", LoginActivity.class}};
        for (Object[] button : buttons) {
            Activity screen = ToolsTest.stub(main, (Class<?>) button[0]);
            if ((Integer) button[1] >= 0) {
                ((ViewPager2) screen.findViewById(R.id.view_page)).setCurrentItem((Integer) button[1], false);
                idle(1);
            }
            View tapped = button[2] instanceof String ? byWord(screen, (String) button[2])
                    : screen.findViewById((Integer) button[2]);
            assertEquals(button[0] + " " + button[2], button[3], open(screen, tapped).getClass());
        }
    }
}
