/*
 * Opens home screens that navigate through a navigation graph: each is put in a StubActivity as a
 * NavHostFragment given that graph, and then every entry is tapped and the activity it starts is
 * built and checked by class. For the hhide graph the function rows are matched to screens by each
 * row's type, not by its place in the list.
 */
package com.ralterix.hidden;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.MainFunctionBean;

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

/** The home screens that navigate through a navigation graph, each opened in StubActivity inside a NavHostFragment. */
public class NavigationTest extends AppTest {

    static Activity host(int graph) throws Exception {
        // The arguments NavHostFragment.create makes for the graph are copied into the stub's
        // bundle so that its NavHostFragment loads that graph; the lambda returns Unit for Kotlin.
        Activity stub = ToolsTest.stub(startAgreed(), NavHostFragment.class, b -> {
            b.putAll(NavHostFragment.create(graph).getArguments());
            return Unit.INSTANCE;
        });
        idle(1);
        return stub;
    }

    @Test
    public void hhideVipEntryAndFunctionRowsReachTheirScreens() throws Exception {
        Activity home = host(R.xml.nav_hhide);
        assertEquals(VipActivity.class, open(home, byWord(home, "开通会员")).getClass());
        RecyclerView rows = home.findViewById(R.id.must_function_rv);
        HhideMainFunctionAdapter adapter = (HhideMainFunctionAdapter) rows.getAdapter();
        // Keyed by MainFunctionBean.type, so the rows may come in any order; the size check makes
        // sure all four are there.
        Map<Integer, Class<?>> screens = Map.of(0, PasswordActivity.class, 1, IconActivity.class,
                2, PrivacyActivity.class, 3, HelpActivity.class);
        assertEquals(4, adapter.getData().size());
        for (int i = 0; i < adapter.getData().size(); i++) {
            int type = ((MainFunctionBean) adapter.getData().get(i)).type;
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            // open taps the row, asserts a start and builds that activity.
            assertEquals(screens.get(type), open(home, row).getClass());
        }
    }

    @Test
    public void ctSpaceAddReachesTheAddScreen() throws Exception {
        Activity home = host(R.xml.nav_ct);
        assertEquals(AddApplicationActivity.class, open(home, byWord(home, "添加应用")).getClass());
    }
}
