package com.sylavel.theaustralian.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.test.core.app.ApplicationProvider;
import app.core.di.StringRes;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetwork;

/**
 * The start path of a new user: the splash goes on to onboarding, and onboarding's own
 * "not now" way (skip, then back on the notifications step) reaches the main screen unsubscribed.
 * The activities are Hilt entry points: the tests run on the Hilt-built TausApp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OnlineHost.class)
public class StartPathTest {
    private static final String ONBOARDING = "com.sylavel.theaustralian.ui.onboard.OnBoardScreenActivity";
    private static final String MAIN = "com.sylavel.theaustralian.ui.main.MainActivity";

    /**
     * The app loads its config (config.json, taus.json, the sitemap) from the stand-in server as
     * it starts, so the server is set before the application is made.
     */
    @BeforeClass
    public static void startConfigServer() throws Exception {
        Chain.startSampleServer();
    }

    @AfterClass
    public static void stopConfigServer() {
        Chain.stopServer();
    }

    @Test
    public void splashGoesOnToOnboarding() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        Intent next = splashToNext(app);
        assertNotNull("the splash starts no activity", next);
        assertEquals(ONBOARDING, next.getComponent().getClassName());
    }

    @Test
    public void notNowOnOnboardingReachesTheMainScreen() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // Onboarding reads the config the splash stored, so the start goes through the splash.
        Intent toOnboarding = splashToNext(app);
        assertNotNull("the splash starts no activity", toOnboarding);
        Activity onboarding = start(app, toOnboarding);
        idle(2000);
        assertTrue(Screens.click(onboarding.getWindow().getDecorView(), app.getString(stringId(app, "skip"))));
        idle(2000);
        assertTrue(Screens.texts(onboarding.getWindow().getDecorView())
                .contains(app.getString(stringId(app, "stay_up_to_date_with_notifications"))));
        ((ComponentActivity) onboarding).getOnBackPressedDispatcher().onBackPressed();
        idle(2000);
        Intent next = nextStarted(app, onboarding);
        assertNotNull("onboarding starts no activity", next);
        assertEquals(MAIN, next.getComponent().getClassName());
    }

    /** The main screen's offline notice stays away while one of two networks (wi-fi, mobile) is left. */
    @Test
    public void losingOneOfTwoNetworksShowsNoOfflineNotice() {
        Application app = ApplicationProvider.getApplicationContext();
        Activity main = start(app, new Intent().setClassName(app, MAIN));
        Network wifi = ShadowNetwork.newInstance(1);
        Network mobile = ShadowNetwork.newInstance(2);
        for (ConnectivityManager.NetworkCallback callback : shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkCallbacks()) {
            callback.onAvailable(wifi);
            callback.onAvailable(mobile);
            callback.onLost(wifi);
        }
        idle(1000);
        assertFalse(Screens.texts(main.getWindow().getDecorView()).contains(app.getString(StringRes.network_connection_unavailable)));
    }

    private static Activity start(Application app, Intent intent) {
        assumeTrue("the application is not the Hilt-built TausApp",
                app instanceof dagger.hilt.internal.GeneratedComponentManager);
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            assumeTrue(intent.getComponent().getClassName() + " is not in the build", false);
            return null;
        }
        // The splash's progress indicator animates without end: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        return controller.get();
    }

    /** Starts the launcher activity and waits (the config comes over HTTP) for what it starts next. */
    private static Intent splashToNext(Application app) throws InterruptedException {
        Intent launcher = Screens.launcherIntent(app);
        assertNotNull(launcher);
        Activity splash = start(app, launcher);
        Intent next = null;
        for (int i = 0; next == null && i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            next = nextStarted(app, splash);
        }
        return next;
    }

    /** Moves the clock in small steps: the paused choreographer runs a frame per step, not per jump. */
    private static void idle(int millis) {
        for (int t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static Intent nextStarted(Application app, Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started != null ? started : shadowOf(app).getNextStartedActivity();
    }

    private static int stringId(Application app, String name) {
        return app.getResources().getIdentifier(name, "string", app.getPackageName());
    }
}
