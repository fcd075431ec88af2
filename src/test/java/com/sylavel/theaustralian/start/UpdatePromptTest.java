/*
 * Serves the sample config with a required update and checks that the splash answers with a prompt
 * that cannot be put off. The class setup rewrites the sample server files into a temp folder and
 * starts the server on it before any application is made. The test then starts the splash and
 * polls for the dialog, and the server is stopped after the class.
 */
package com.sylavel.theaustralian.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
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
import org.robolectric.shadows.ShadowDialog;

/** When the config marks an update as required, the splash shows the forced update prompt and goes no further. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OnlineHost.class)
public class UpdatePromptTest {
    @BeforeClass
    public static void serveForcedUpdate() throws Exception {
        // Each file is copied with its version_code raised to 900 and its force flag set; a file
        // without the exact text searched for is copied unchanged, since replace then finds
        // nothing.
        File folder = Files.createTempDirectory("forced").toFile();
        for (String name : new String[] {"config.json", "taus.json", "sitemap.json", "sitemap_weekend.json"}) {
            try (InputStream in = UpdatePromptTest.class.getResourceAsStream("/server/" + name)) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                Files.write(new File(folder, name).toPath(), text.replace("\"version_code\": 781", "\"version_code\": 900")
                        .replace("\"force\": false", "\"force\": true").getBytes(StandardCharsets.UTF_8));
            }
        }
        Chain.startServer(folder);
    }

    @AfterClass
    public static void stopServer() {
        Chain.stopServer();
    }

    @Test
    public void requiredUpdateShowsTheForcedPrompt() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The test is skipped, not failed, when the application is not the Hilt-generated one.
        assumeTrue("the application is not the Hilt-built TausApp yet", app instanceof dagger.hilt.internal.GeneratedComponentManager);
        ShadowChoreographer.setPaused(true);
        Activity splash = Robolectric.buildActivity(Class.forName(
                "com.sylavel.theaustralian.ui.splash.SplashActivity").asSubclass(Activity.class), Screens.launcherIntent(app)).setup().get();
        AlertDialog dialog = null;
        // Polls at most 50 times, about 5 seconds of real waiting in all: each round sleeps 100 ms
        // so the HTTP fetch can finish, then runs a second of looper time.
        for (int i = 0; dialog == null && i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        }
        assertNotNull("no update prompt", dialog);
        assertTrue(dialog.isShowing());
        assertEquals("Update available", Screens.texts(dialog.getWindow().getDecorView()).get(0));
        assertNotNull(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // With the negative button gone, the prompt offers no way to put the update off.
        assertEquals(android.view.View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // The splash has started no activity, so it stopped at the prompt.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
