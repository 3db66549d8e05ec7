/*
 * Drives the hidden-apps flow end to end under Robolectric. Two launchable packages are registered
 * in the shadow package manager, and the backup space's grid must start empty. Both apps are then
 * added from the add-application list behind a reward-ad confirmation. Finally the grid launches
 * one app, reports it gone once its launcher entry is removed, and removes it. Database work runs
 * off the main thread, so the helpers pause and drain the main looper and read rows through a
 * blocking background future. The space's activity controller is kept so that restarting it
 * reloads the grid after the list closes.
 */
package com.ralterix.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cskskj.khide.R;
import com.ralterix.hidden.database.DatabaseHolder;
import com.ralterix.hidden.ui.AddApplicationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import entity.AppEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** The hidden apps: 应用隐藏 → the backup space's app grid, the add-application list, open and remove. */
public class VaultAppsTest extends AppTest {

    /**
     * The app lists installed apps by this main/launcher query. install registers each app under
     * this intent and also under a copy narrowed to its package, and the test later removes only
     * the narrowed one.
     */
    private static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    /**
     * Registers a package with a label and one launcher activity named pkg + ".Main". For example,
     * "org.example.notes" with label "Notes" gets activity org.example.notes.Main, and the add
     * list shows "Notes" under the letter N.
     */
    private static void install(ShadowPackageManager pm, String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        pm.installPackage(info);
        ResolveInfo entry = new ResolveInfo();
        entry.activityInfo = new ActivityInfo();
        entry.activityInfo.packageName = pkg;
        entry.activityInfo.name = pkg + ".Main";
        entry.activityInfo.applicationInfo = info.applicationInfo;
        pm.addResolveInfoForIntent(LAUNCHER, entry);
        pm.addResolveInfoForIntent(new Intent(LAUNCHER).setPackage(pkg), entry);
    }

    /** Database work runs on the IO threads and comes back to the main looper. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 50 ms, about one second in all. Each round gives background threads
        // time to run, then lets idle(1) process what they posted to the main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle(1);
        }
    }

    /** tb_hidden's rows, read off the main thread as Room requires. */
    private static List<AppEntity> stored() throws Exception {
        // get() blocks the test until the query finishes on the common pool, and rethrows any
        // failure wrapped in ExecutionException.
        return CompletableFuture.supplyAsync(() -> DatabaseHolder.database.hiddenDao().getAll()).get();
    }

    private static List<String> shown(Activity activity) {
        return StartTest.texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    /** Taps the 添加 button of the app row that shows the name, then confirms with a filled reward ad. */
    private static void add(Activity list, String name) throws Exception {
        // The label's parent is taken as the row, so this works only while the name TextView is a
        // direct child of the layout holding tv_item_add_application.
        View row = (View) find(list.getWindow().getDecorView(), name).getParent();
        row.findViewById(R.id.tv_item_add_application).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        byWord(confirm.getWindow().getDecorView(), "确定").performClick();
        settle();
        // The first 确定 tap, made before any video ad is filled, must leave the dialog open; only
        // the second tap, after the fill, adds the app.
        assertTrue("no ad, no add", confirm.isShowing());
        TTAdSdk.fillNextVideoAd();
        byWord(confirm.getWindow().getDecorView(), "确定").performClick();
        settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly. It
     * returns null when none matches, and add then fails on getParent.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity openAddList(Activity space) throws Exception {
        // Fills a video ad before tapping must_add_any. The list activity is then built from the
        // intent the space started and settled, so that its app rows are loaded before the caller
        // reads them.
        TTAdSdk.fillNextVideoAd();
        space.findViewById(R.id.must_add_any).performClick();
        idle(2);
        Intent next = shadowOf(space).getNextStartedActivity();
        Activity list = StartTest.follow(Robolectric.buildActivity(AddApplicationActivity.class, next));
        settle();
        return list;
    }

    @Test
    public void addTwoAppsOpenOneRemoveOne() throws Exception {
        Activity main = startAgreed();
        CompletableFuture.runAsync(() -> DatabaseHolder.database.clearAllTables()).get(); // the database outlives a test
        ShadowPackageManager pm = shadowOf(main.getPackageManager());
        install(pm, "org.example.notes", "Notes");
        install(pm, "org.example.alarm", "Alarm");
        Activity space = open(main, R.id.tv_app);
        // This controller is read straight after open, before any other activity is started, and
        // is used later to restart the space.
        ActivityController<? extends Activity> spaceController = StartTest.lastStarted;
        settle();
        RecyclerView grid = space.findViewById(R.id.recycler_app);
        // The grid must start empty, which depends on the tables being cleared above.
        assertEquals(0, grid.getAdapter().getItemCount());

        Activity list = openAddList(space);
        List<String> texts = shown(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("A", "Alarm", "N", "Notes")));
        // The side bar letters must be exactly the first letters of the two labels, A before N.
        assertEquals(List.of("A", "N"), List.of(((AddApplicationActivity) list).mSideBar.letters));
        add(list, "Alarm");
        add(list, "Notes");
        // Both rows now show 已添加, and the stored table holds one row for each added app.
        assertEquals(2, shown(list).stream().filter("已添加"::equals).count());
        assertEquals(2, stored().size());

        list.finish();
        // restart() and resume() run on the same activity instance, so the grid reference taken
        // earlier stays valid while the space reloads its apps.
        spaceController.restart().resume();
        settle();
        assertEquals(2, grid.getAdapter().getItemCount());
        // The first cell is expected to be Alarm, which was added first and also sorts first, so
        // the launch targets org.example.alarm.
        grid.getChildAt(0).performClick();
        Intent launched = shadowOf(space).getNextStartedActivity();
        assertNotNull(launched);
        assertEquals("org.example.alarm", launched.getPackage());

        // Only the package-narrowed launcher entry is removed, while the general one stays. The
        // same tap must then end in the 手机应用已卸载无法使用 toast instead of a launch.
        pm.removeResolveInfosForIntent(new Intent(LAUNCHER).setPackage("org.example.alarm"), "org.example.alarm");
        grid.getChildAt(0).performClick();
        assertEquals("手机应用已卸载无法使用", ShadowToast.getTextOfLatestToast());

        // A long press asks to remove the app, and must_agree_any confirms it. After settle, both
        // the grid and the table hold only Notes.
        grid.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.must_agree_any).performClick();
        settle();
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("org.example.notes", stored().get(0).packageName);

        // Reopening the list must show 已添加 exactly once, for Notes only.
        List<String> again = shown(openAddList(space));
        assertEquals(1, again.stream().filter("已添加"::equals).count());
    }
}
