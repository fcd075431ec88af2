/*
 * Checks that onboarding's notification step turns on the tags the remote config marks as
 * defaults. Before the class runs, four sample server files are copied from the test classpath
 * into a temporary folder, with taus.json edited to name breaking-news as a default tag, and the
 * server is started over that folder. The test drives the splash to onboarding, checks that the
 * tag is not yet stored, posts the stop event to onboarding's view model and polls the shared
 * preferences until the tag appears.
 */
package com.sylavel.theaustralian.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;
import app.ui.subscription.SubscriptionEvent;
import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel;
import com.sylavel.theaustralian.TausApp;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Onboarding's notification step: when it shows (its stop event) before onboarding is complete, the
 * notification tags that the remote config names as defaults are switched on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OnlineHost.class)
public class OnboardingNotificationsTest {
    @BeforeClass
    public static void serveDefaultTags() throws Exception {
        // The folder is new for each run, so the edited file never touches the checked-in samples.
        File folder = Files.createTempDirectory("tags").toFile();
        for (String name : new String[] {"config.json", "taus.json", "sitemap.json", "sitemap_weekend.json"}) {
            // The files are read from /server/ on the test classpath; a missing one makes
            // getResourceAsStream return null and the read below throw.
            try (InputStream in = OnboardingNotificationsTest.class.getResourceAsStream("/server/" + name)) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (name.equals("taus.json")) {
                    // The brace is escaped because { is special in a regex; only the first one is
                    // replaced, so {"a":1} becomes {"default_notifications_tag":
                    // ["breaking-news"],"a":1}, which stays valid JSON only while the object has
                    // at least one member.
                    text = text.replaceFirst("\\{", "{\"default_notifications_tag\": [\"breaking-news\"],");
                }
                Files.write(new File(folder, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Started before any test creates the app, which reads the server address as it is made.
        Chain.startServer(folder);
    }

    @AfterClass
    public static void stopServer() {
        Chain.stopServer();
    }

    @Test
    public void notificationStepSwitchesOnTheConfigDefaults() throws Exception {
        TausApp app = ApplicationProvider.getApplicationContext();
        ShadowChoreographer.setPaused(true);
        Activity splash = Robolectric.buildActivity(Class.forName(
                "com.sylavel.theaustralian.ui.splash.SplashActivity").asSubclass(Activity.class), Screens.launcherIntent(app)).setup().get();
        Intent toOnboarding = null;
        // The loop stops as soon as the splash has started something, after at most 50 rounds of
        // 100 ms sleep and 500 ms of looper time.
        for (int i = 0; toOnboarding == null && i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            toOnboarding = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash starts no activity", toOnboarding);
        Activity onboarding = Robolectric.buildActivity(Class.forName(toOnboarding.getComponent().getClassName())
                .asSubclass(Activity.class), toOnboarding).setup().get();
        // Passing the activity as owner returns the same view model instance the onboarding screen
        // already holds in its store, so the event below reaches the live screen.
        OnBoardViewModel model = new ViewModelProvider((ComponentActivity) onboarding).get(OnBoardViewModel.class);
        // Precondition: the tag is absent before the event, so the final assertion shows the event
        // stored it.
        assertFalse(app.sharedPreferencesManager.getMarketingCloudTags().contains("breaking-news"));

        // OnStopEvent is a Kotlin object, reached from Java through its INSTANCE field.
        model.setEvent(SubscriptionEvent.OnStopEvent.INSTANCE);
        // Polls at most 50 times, each with 100 ms of sleep and 100 ms of looper time, and exits
        // early once the tag is present.
        for (int i = 0; i < 50 && !app.sharedPreferencesManager.getMarketingCloudTags().contains("breaking-news"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(app.sharedPreferencesManager.getMarketingCloudTags().contains("breaking-news"));
    }
}
