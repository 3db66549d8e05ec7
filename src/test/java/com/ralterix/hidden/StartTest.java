/*
 * The launcher start is driven the way a device runs it. startFromLauncher resets the
 * process-level singletons once for each Application, sets the Android id, and follows each
 * activity the start chain launches. follow applies Android's pause, show and stop order and
 * records lastStarted, which the other test classes use to reach the top activity. texts collects
 * the visible texts of a view tree and serves the assertions here and elsewhere. The tests print
 * the final screen, write target/screen-main.png, and check both the privacy agreement and the
 * refusal that ends the process.
 */
package com.ralterix.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.cskskj.khide.R;
import com.pelsavel.android.me.repository.localcache.AdLocalCache;
import com.ralterix.hidden.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start, as the README's start command runs it: the local server, then the launcher
 * from the manifest, following each activity it starts until MainActivity shows. It prints the
 * texts on screen and writes target/screen-main.png.
 */
public class StartTest extends AppTest {

    /** A phone has an Android id; Robolectric's device has none until it is given one. */
    static final String ANDROID_ID = "6f1c2a9d83b4e075";

    /**
     * The Application whose process start last ran. It is compared by identity, so each new App
     * gets exactly one start.
     */
    private static android.app.Application processOf;

    /**
     * A new process starts the manifest's content providers (androidx.startup's, which starts
     * ProcessLifecycleOwner); Robolectric's host does not, and the startup and process-lifecycle
     * singletons outlive a test's App in this JVM, so they start anew with each App.
     */
    private static void startProcess(android.app.Application app) throws Exception {
        // Without this check a second start in the same test would set the content provider up
        // again and reset the lifecycle counters while activities are running.
        if (processOf == app) return;
        processOf = app;
        set(AppInitializer.class, null, "sInstance", null);
        // The counters go back to 0 and both sent flags to true, the values a fresh
        // ProcessLifecycleOwner holds. The next activity start then counts as the process coming
        // to the foreground.
        Object owner = ProcessLifecycleOwner.get();
        set(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "pauseSent", true);
        set(ProcessLifecycleOwner.class, owner, "stopSent", true);
        // Setting up the provider calls its onCreate, which runs the androidx.startup initializers
        // under the authority that androidx.startup's manifest entry uses.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    }

    /**
     * Looks the field up only on type itself, not on its superclasses, and target is null for a
     * static field. A renamed field throws NoSuchFieldException and fails the test.
     */
    private static void set(Class<?> type, Object target, String field, Object value) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }

    /** Starts the launcher and follows the started activities; returns the one on top at the end. */
    static Activity startFromLauncher() throws Exception {
        android.app.Application context = RuntimeEnvironment.getApplication();
        startProcess(context);
        // The id is written before every launch, because the start's requests read it.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        PackageManager pm = context.getPackageManager();
        // Resolves the manifest's launcher entry, which may be an activity-alias that
        // activityClass maps to its class.
        Intent intent = pm.getLaunchIntentForPackage(context.getPackageName());
        Activity top = null;
        // At most 10 hops. A hop ends the loop when its activity starts nothing within the polling
        // below.
        for (int hop = 0; intent != null && hop < 10; hop++) {
            top = follow(Robolectric.buildActivity(activityClass(intent), intent));
            Intent next = null;
            // Each poll sleeps 200 ms of real time, then advances the main looper by one second.
            // That gives a hop up to about 2 s of real time and 10 s of looper time before it
            // counts as the last.
            for (int second = 0; second < 10 && next == null; second++) {
                Thread.sleep(200); // the start's requests (sign-up, OAID blacklist) answer in real time
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next = shadowOf(top).getNextStartedActivity();
            }
            intent = next;
        }
        // A final idle runs work posted by the last activity. The value returned is the last
        // activity followed, which is not necessarily still on top if it finished.
        shadowOf(Looper.getMainLooper()).idle();
        return top;
    }

    /** The controller of the last activity started from the launcher, to take it to the background. */
    static ActivityController<? extends Activity> lastStarted;

    /** As Android does: the activity that started it pauses, this one shows, that one stops (and ends if finishing). */
    static Activity follow(ActivityController<? extends Activity> controller) {
        ActivityController<? extends Activity> previous = lastStarted;
        // A controller left over from an earlier test belongs to another Application, so it is
        // dropped instead of being paused.
        if (previous != null && previous.get().getApplication() != controller.get().getApplication()) previous = null;
        // The new activity is set up between the old one's pause and its stop, and the old one is
        // destroyed only if it was finishing. This matches Android's order for a start that covers
        // the previous screen.
        if (previous != null) previous.pause();
        controller.setup();
        if (previous != null) {
            previous.stop();
            if (previous.get().isFinishing()) previous.destroy();
        }
        lastStarted = controller;
        return controller.get();
    }

    static Class<? extends Activity> activityClass(Intent intent) throws Exception {
        // Needs an explicit component. For an activity-alias, such as a launcher icon entry,
        // targetActivity names the class to build; otherwise info.name does.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        String target = info.targetActivity != null ? info.targetActivity : info.name;
        return Class.forName(target).asSubclass(Activity.class);
    }

    static List<String> texts(View view, List<String> out) {
        // Gone or invisible views, and views with no on-screen area, are skipped together with all
        // their children. Only what a user could see is collected.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) return out;
        // TextView subclasses such as buttons and edit fields count too, and empty texts are left
        // out. The walk is depth-first with parents first, so texts come in layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void launcherLeadsToMainActivityWithItsFourTabs() throws Exception {
        Activity top = startFromLauncher();
        View screen = top.getWindow().getDecorView();
        List<String> shown = texts(screen, new ArrayList<>());
        System.out.println("On screen: " + top.getClass().getName());
        for (String text : shown) System.out.println("  " + text);
        // The bitmap takes the decor view's laid-out size. The PNG goes to a path relative to the
        // working directory, and the target directory must already exist for the write to succeed.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen-main.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog over it:");
            for (String text : texts(dialog.getWindow().getDecorView(), new ArrayList<>())) System.out.println("  " + text);
        }

        // The assertions come after the printing and the screenshot, so a failed start still
        // leaves its output.
        assertEquals(MainActivity.class, top.getClass());
        // The four tab labels must be adjacent and in this order, starting where 主页 first appears
        // among the visible texts.
        int at = shown.indexOf("主页");
        assertTrue(shown.toString(), at >= 0);
        assertEquals(List.of("主页", "主题", "日记", "设置"), shown.subList(at, at + 4));
    }

    /** The first start shows the privacy agreement over MainActivity; this ticks its box. */
    static Dialog privacyDialogTicked(Activity main) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The agreement layouts differ: one has a CheckBox that is checked, the other an image
        // that toggles when clicked.
        View box = dialog.findViewById(R.id.must_check_box);
        if (box != null) ((CheckBox) box).setChecked(true);
        else dialog.findViewById(R.id.must_check_iv).performClick();
        return dialog;
    }

    @Test
    public void agreeingToPrivacyGoesOnAndIsRemembered() throws Exception {
        Activity main = startFromLauncher();
        Dialog dialog = privacyDialogTicked(main);
        dialog.findViewById(R.id.must_agree_any).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(AdLocalCache.INSTANCE.isPrivacyAgree());
        assertFalse(main.isFinishing());
        // A fresh MainActivity after the agreement must not show the agreement again. The latest
        // dialog is either the old one or a new one that is not showing.
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() == dialog || !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(again.isFinishing());
    }

    @Test
    public void disagreeingToPrivacyClosesTheApp() throws Exception {
        Activity main = startFromLauncher();
        Dialog dialog = privacyDialogTicked(main);
        View disagree = dialog.findViewById(R.id.must_disagree_any);
        // The disagree button has either of two ids, depending on the layout.
        if (disagree == null) disagree = dialog.findViewById(R.id.must_disagree_tv);
        // An array so that the anonymous SecurityManager can record the exit code. -1 means no
        // exit was requested.
        int[] status = {-1};
        SecurityManager previous = System.getSecurityManager();
        // checkPermission allows everything, so the manager can be replaced back in the finally
        // block. checkExit records the code and throws, so the app's System.exit ends the click
        // instead of the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission permission) { }
            @Override public void checkExit(int code) { status[0] = code; throw new SecurityException("exit " + code); }
        });
        try {
            disagree.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (SecurityException expected) {
            // the app ended its process
        } finally {
            System.setSecurityManager(previous);
        }
        // Refusing must call exit with status 0, finish MainActivity and leave the agreement
        // unstored.
        assertEquals(0, status[0]);
        assertTrue(main.isFinishing());
        assertFalse(AdLocalCache.INSTANCE.isPrivacyAgree());
    }
}
