package com.sylavel.theaustralian.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.taus.EnvironmentConfig;
import com.sylavel.theaustralian.ui.main.MainActivity;
import com.sylavel.theaustralian.ui.splash.SplashActivity;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import standin.server.ConfigServer;

/**
 * The start-up lines the tests share: the stand-in server the app's endpoints point at (started in
 * @BeforeClass: the app reads its address as it is made), splash then the main screen, onboarding's
 * subscriber result, and a wait that runs the main looper.
 */
public final class Chain {
    private static ConfigServer server;

    private Chain() {}

    /** Serves the sample set (src/test/resources/server). */
    public static void startSampleServer() throws IOException {
        startServer(new File("src/test/resources/server"));
    }

    public static void startServer(File folder) throws IOException {
        server = ConfigServer.start(folder, 0);
        System.setProperty(EnvironmentConfig.SERVER_PROPERTY, server.url());
    }

    public static void stopServer() {
        System.clearProperty(EnvironmentConfig.SERVER_PROPERTY);
        server.stop();
    }

    public static ConfigServer server() {
        return server;
    }

    /** The splash, until it starts its next screen, then the main screen. */
    public static MainActivity mainScreen() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> "splash", () -> shadowOf(splash).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The test's own purchase call: onboarding reports a subscriber, its target extras copied. */
    public static void subscribe(Activity activity, Intent onboarding) {
        shadowOf(activity).receiveResult(onboarding, Activity.RESULT_OK, new Intent().putExtras(onboarding).putExtra("extra_is_subscribed", true));
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        await(() -> "", condition);
    }

    /** Runs the main looper until condition holds, for up to a minute (the machine is shared); state tells a time-out. */
    public static void await(Supplier<String> state, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() >= end) {
                throw new IllegalStateException("timed out: " + state.get());
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
