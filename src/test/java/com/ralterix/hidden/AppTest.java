package com.ralterix.hidden;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cskskj.khide.R;

import java.time.Duration;
import java.util.ArrayList;

import localserver.LocalServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** What every test of a job shares: the local server, a new Koin for each App, and the started program. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // one sandbox for all: App loads its native library once per JVM
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        LocalServer.start(8341);
    }

    @AfterClass
    public static void stopServer() {
        LocalServer.stop();
    }

    /**
     * Each test builds a new App, which starts Koin again; a process starts it once. App code
     * keeps what a process keeps, and this JVM outlives the App: the ad SDK's init state
     * (AdSdkManager), the OAID lookup that runs once (SharedState), and RepositoryProvider keeps its ConfigRepository on the App's Koin (its
     * HTTP client's SignInterceptor asks that Koin's scope, closed here). Both start anew.
     */
    @After
    public void stopKoin() throws Exception {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        app.ads2.AdSdkManager.initState.setValue(app.ads2.IdleState.INSTANCE);
        app.ads2.AdSdkManager.isInitializing = false;
        app.core.util.SharedState.initialized = false;
        Object lazy = field(d7.RepositoryProvider.class, "instance$delegate").get(null);
        java.lang.reflect.Method make = d7.RepositoryProvider.class.getDeclaredMethod("instance_delegate$lambda$0");
        make.setAccessible(true);
        field(lazy.getClass(), "initializer").set(lazy, (kotlin.jvm.functions.Function0<Object>) () -> {
            try {
                return make.invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        field(lazy.getClass(), "_value").set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null));
    }

    private static java.lang.reflect.Field field(Class<?> type, String name) throws NoSuchFieldException {
        java.lang.reflect.Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Background work (HTTP, IO threads) runs in real time: the main looper turns until the condition holds. */
    static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle(1);
        }
        org.junit.Assert.assertTrue(done.getAsBoolean());
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** A first start, privacy agreed; returns MainActivity. */
    static Activity startAgreed() throws Exception {
        Activity main = StartTest.startFromLauncher();
        StartTest.privacyDialogTicked(main).findViewById(R.id.must_agree_any).performClick();
        idle(2);
        return main;
    }

    /** The control a finger on this word hits: the shown view with the text, or the nearest view around it that takes the tap. */
    static View byWord(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (!view.isShown() || !word.contentEquals(((TextView) view).getText())) continue;
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v;
            }
        }
        throw new AssertionError("nothing on screen takes a tap on " + word);
    }

    static View byWord(Activity activity, String word) {
        return byWord(activity.getWindow().getDecorView(), word);
    }

    /** A button's click starts a screen, which is built as Android would start it. */
    static Activity open(Activity from, int button) throws Exception {
        return open(from, from.findViewById(button));
    }

    /** The same for a view without an id of its own, such as a list row. */
    static Activity open(Activity from, android.view.View button) throws Exception {
        button.performClick();
        idle(1);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return StartTest.follow(Robolectric.buildActivity(StartTest.activityClass(intent), intent));
    }
}
