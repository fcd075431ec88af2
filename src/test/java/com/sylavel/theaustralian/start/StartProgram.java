package com.sylavel.theaustralian.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the manifest's launcher activity under Robolectric,
 * follows the activities the app starts, prints each screen's texts and writes its picture to
 * target/screens/. Says where the run stops. Not part of the test suite (no *Test name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = OnlineHost.class)
public class StartProgram {
    private static final int MAX_SCREENS = 12;

    /** The app loads its config as it starts: the server is set before the application is made. */
    @BeforeClass
    public static void startConfigServer() throws Exception {
        Chain.startServer(new File(System.getProperty("start.config", "src/test/resources/server")));
    }

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File dir = new File(System.getProperty("start.out", "target/screens"));
        say("config server: " + Chain.server().url());
        Intent next = Screens.launcherIntent(app);
        if (next == null) {
            say("stop: the manifest declares no launcher activity");
            return;
        }
        say("application: " + app.getClass().getName());
        for (int n = 1; next != null && n <= MAX_SCREENS; n++) {
            ComponentName component = resolve(app, next);
            if (component == null) {
                say("stop: nothing in the manifest handles " + next);
                return;
            }
            String name = component.getClassName();
            say("screen " + n + ": " + name);
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                say("stop: " + name + " is not in the build (see build/excluded.txt)");
                return;
            }
            Activity activity;
            try {
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next.setComponent(component));
                controller.setup();
                activity = controller.get();
                // The config comes over HTTP: a screen that goes on by itself may wait for it.
                for (int i = 0; i < 30 && shadowOf(activity).peekNextStartedActivity() == null
                        && shadowOf(app).peekNextStartedActivity() == null; i++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                }
            } catch (Throwable t) {
                say("stop: " + name + " failed to start: " + t);
                t.printStackTrace(System.out);
                return;
            }
            for (String text : Screens.texts(activity.getWindow().getDecorView())) {
                say("  text: " + text);
            }
            File png = Screens.png(activity, new File(dir, String.format("%02d-%s.png", n, cls.getSimpleName())));
            say("  picture: " + png.getPath());
            Intent started = nextStarted(app, activity);
            String[] path = PATHS.get(cls.getSimpleName());
            for (int step = 0; started == null && path != null && step < path.length && !activity.isFinishing(); step++) {
                if (path[step].equals(BACK)) {
                    say("  step: back");
                    ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
                } else {
                    String text = app.getString(app.getResources().getIdentifier(path[step], "string", app.getPackageName()));
                    say("  step: click \"" + text + "\"" + (Screens.click(activity.getWindow().getDecorView(), text) ? "" : " (not found)"));
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                for (String t : Screens.texts(activity.getWindow().getDecorView())) {
                    say("  text: " + t);
                }
                File stepPng = Screens.png(activity, new File(dir, String.format("%02d-%s-%d.png", n, cls.getSimpleName(), step + 1)));
                say("  picture: " + stepPng.getPath());
                started = nextStarted(app, activity);
            }
            if (started == null) {
                say("stop: " + cls.getSimpleName() + " starts no other activity" + (activity.isFinishing() ? " and finishes" : ""));
            }
            next = started;
        }
    }

    private static final String BACK = "<back>";

    /**
     * What a new user does on a screen that waits for them, along the app's own way on: on the
     * onboarding start screen "not now" (the string "skip"), then back on the notifications step,
     * which continues unsubscribed to the main screen.
     */
    private static final java.util.Map<String, String[]> PATHS =
            java.util.Map.of("OnBoardScreenActivity", new String[] {"skip", BACK});

    private static Intent nextStarted(Application app, Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started != null ? started : shadowOf(app).getNextStartedActivity();
    }

    private static ComponentName resolve(Application app, Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent();
        }
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        return info == null ? null : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    }

    private static void say(String s) {
        System.out.println("[start] " + s);
    }
}
