package com.ralterix.hidden;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cskskj.khide.R;

import java.time.Duration;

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

    /** Each test builds a new App, which starts Koin again; a process starts it once. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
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

    /** A button's click starts a screen, which is built as Android would start it. */
    static Activity open(Activity from, int button) throws Exception {
        from.findViewById(button).performClick();
        idle(1);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return StartTest.follow(Robolectric.buildActivity(StartTest.activityClass(intent), intent));
    }
}
