/*
 * Drives the log-in path from the launcher screen through onboarding into Auth0's
 * AuthenticationActivity and on to the browser intent it starts. The server is started once per
 * class and stopped after it. The test then pauses and resumes the sign-in activity with no
 * result, checks that nobody is authenticated and that onboarding still shows its log-in text, and
 * finally clicks "already subscriber" to see a second sign-in start. waitForStart polls both the
 * activity's and the application's queue of started activities, and string resource ids are looked
 * up by name at run time.
 */
package com.sylavel.theaustralian.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.auth0.android.provider.AuthenticationActivity;
import com.sylavel.theaustralian.TausApp;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Log in from onboarding: "Log in" starts Auth0's web sign-in at the domain the run's server
 * setting names; with no sign-in service the user comes back from the browser, and onboarding
 * stays on its first step with nobody logged in. "Already subscriber" starts the same sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OnlineHost.class)
public class OnboardingLoginTest {
    @BeforeClass
    public static void startConfigServer() throws Exception {
        Chain.startSampleServer();
    }

    @AfterClass
    public static void stopConfigServer() {
        Chain.stopServer();
    }

    @Test
    public void logInStartsTheWebSignInAndComesBackNotLoggedIn() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Must run before the sign-in starts; without a registered browser there is no activity
        // for the sign-in to open.
        installBrowser(app);
        ShadowChoreographer.setPaused(true);
        // The splash class comes from the manifest's launcher entry; if none resolves,
        // launcherIntent returns null and activityClass fails with a NullPointerException.
        Activity splash = Robolectric.buildActivity(activityClass(Screens.launcherIntent(app)), Screens.launcherIntent(app)).setup().get();
        Intent toOnboarding = waitForStart(app, splash);
        assertNotNull("the splash starts no activity", toOnboarding);
        Activity onboarding = Robolectric.buildActivity(activityClass(toOnboarding), toOnboarding).setup().get();
        // idle(2000) advances the main looper in 20 steps of 100 ms, so onboarding can settle on
        // its first step before the click.
        idle(2000);

        // click returns false when no visible, clickable item carries exactly this text, so the
        // assertion fails instead of the test waiting.
        assertTrue(Screens.click(onboarding.getWindow().getDecorView(), app.getString(string(app, "log_in"))));
        Intent signIn = waitForStart(app, onboarding);
        assertNotNull("Log in starts no sign-in", signIn);
        assertEquals(AuthenticationActivity.class.getName(), signIn.getComponent().getClassName());

        // The sign-in opens the browser at the configured domain's authorize page.
        ActivityController<AuthenticationActivity> auth = Robolectric.buildActivity(AuthenticationActivity.class, signIn).setup();
        // The sign-in activity may start the browser off the main thread, which is why
        // waitForStart keeps idling and also checks the application's queue.
        Intent browser = waitForStart(app, auth.get());
        assertNotNull("the sign-in opens no browser", browser);
        Uri page = browser.getData();
        assertEquals("https://" + Uri.parse(Chain.server().url()).getAuthority() + "/authorize", page.buildUpon().clearQuery().build().toString());
        // The client id the browser receives must match the app's com_auth0_client_id string
        // resource.
        assertEquals(app.getString(string(app, "com_auth0_client_id")), page.getQueryParameter("client_id"));

        // The user comes back from the browser without signing in (no sign-in service here).
        auth.pause().resume();
        // Twenty rounds of 100 ms real sleep and 200 ms looper time, roughly 2 s of wall time and
        // 4 s of looper time, so work posted from other threads can land.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            idle(200);
        }
        assertTrue(auth.get().isFinishing());
        // The cast assumes the manifest's application is TausApp.
        assertFalse(((TausApp) app).authenticationApiHelper.getAuthSession().isAuthenticated());
        // The log-in text still being shown means onboarding stayed on its first step.
        assertTrue(Screens.texts(onboarding.getWindow().getDecorView()).contains(app.getString(string(app, "log_in"))));

        assertTrue(Screens.click(onboarding.getWindow().getDecorView(), app.getString(string(app, "already_subscriber"))));
        // The earlier getNextStartedActivity calls removed the intents they returned, so only a
        // start caused by this click is found.
        Intent again = waitForStart(app, onboarding);
        assertNotNull("Already subscriber starts no sign-in", again);
        assertEquals(AuthenticationActivity.class.getName(), again.getComponent().getClassName());
    }

    /** The device's browser (one with no Custom Tabs service), which Auth0 looks for before it signs in. */
    private static void installBrowser(Application app) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // Registered only if the package manager does not know this component yet.
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        // Both schemes, so the filter matches http as well as https pages opened with ACTION_VIEW.
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, filter);
        // Binding to the Custom Tabs service action then fails, so the browser offers no such
        // service.
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
    }

    /** The next activity started from the activity or the app; the sign-in starts off the main thread. */
    private static Intent waitForStart(Application app, Activity from) throws InterruptedException {
        // Up to 50 rounds of 100 ms sleep plus 500 ms of looper time: about 5 s of wall time and
        // 25 s of looper time before giving up.
        for (int i = 0; i < 50; i++) {
            // getNextStartedActivity removes the intent it returns, so each start is reported only
            // once; the activity's own queue is read before the application's.
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // Null lets the caller's assertNotNull report its own message.
        return null;
    }

    private static void idle(int millis) {
        // Steps of 100 ms, with millis rounded up to the next multiple: idle(2000) makes 20 steps
        // and idle(50) makes one.
        for (int t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The intent must carry an explicit component, otherwise getComponent returns null and
        // this throws.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static int string(Application app, String name) {
        // getIdentifier returns 0 when no string of that name exists, and getString(0) then throws
        // Resources.NotFoundException.
        return app.getResources().getIdentifier(name, "string", app.getPackageName());
    }
}
