package com.ralterix.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.MainFunctionBean;
import app.router.AppRouter;

import com.cskskj.khide.R;
import com.ralterix.hidden.ui.AddApplicationActivity;
import com.ralterix.hidden.ui.PrivacyActivity;
import com.ralterix.hidden.ui.VipActivity;
import com.ralterix.hidden.ui.adapter.HhideMainFunctionAdapter;
import com.ralterix.hidden.ui.help.HelpActivity;
import com.ralterix.hidden.ui.password.IconActivity;
import com.ralterix.hidden.ui.password.PasswordActivity;

import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The home screens that navigate through a navigation graph, each opened in StubActivity inside a NavHostFragment. */
public class NavigationTest extends AppTest {

    static Activity host(int graph) throws Exception {
        Activity main = startAgreed();
        AppRouter.startStubActivity(main, NavHostFragment.class.getName(), (kotlin.jvm.functions.Function1<android.os.Bundle, Unit>) b -> {
            b.putAll(NavHostFragment.create(graph).getArguments());
            return Unit.INSTANCE;
        });
        Intent intent = shadowOf(main).getNextStartedActivity();
        Activity stub = StartTest.follow(Robolectric.buildActivity(StartTest.activityClass(intent), intent));
        idle(1);
        return stub;
    }

    /** The view's click navigates, and the destination's activity is built as Android would start it. */
    static Activity reached(Activity from, View view) throws Exception {
        view.performClick();
        idle(1);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return StartTest.follow(Robolectric.buildActivity(StartTest.activityClass(intent), intent));
    }

    @Test
    public void hhideVipEntryAndFunctionRowsReachTheirScreens() throws Exception {
        Activity home = host(R.xml.nav_hhide);
        assertEquals(VipActivity.class, reached(home, home.findViewById(R.id.must_vip_any)).getClass());
        RecyclerView rows = home.findViewById(R.id.must_function_rv);
        HhideMainFunctionAdapter adapter = (HhideMainFunctionAdapter) rows.getAdapter();
        Map<Integer, Class<?>> screens = Map.of(0, PasswordActivity.class, 1, IconActivity.class,
                2, PrivacyActivity.class, 3, HelpActivity.class);
        assertEquals(4, adapter.getData().size());
        for (int i = 0; i < adapter.getData().size(); i++) {
            int type = ((MainFunctionBean) adapter.getData().get(i)).type;
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(screens.get(type), reached(home, row).getClass());
        }
    }

    @Test
    public void ctSpaceAddReachesTheAddScreen() throws Exception {
        Activity home = host(R.xml.nav_ct);
        assertEquals(AddApplicationActivity.class, reached(home, home.findViewById(R.id.tv_add_space)).getClass());
    }
}
