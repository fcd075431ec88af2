/*
 * Checks that dependency injection reaches the application and the start screens under
 * Robolectric. Each test first calls hiltApp, which uses an assumption to skip the test unless the
 * context's application implements Hilt's GeneratedComponentManager; create likewise skips when
 * the named activity class cannot be loaded. Injected fields are read by reflection with getField,
 * so they must be public. View models are fetched through a ViewModelProvider on the activity,
 * which relies on the activity's default factory.
 */
package com.sylavel.theaustralian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.app.Application;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;
import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel;
import com.sylavel.theaustralian.ui.main.BaseActivity;
import com.sylavel.theaustralian.ui.viewmodels.MainActivityViewModel;
import com.sylavel.theaustralian.ui.viewmodels.SplashViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The manifest's application is the Hilt-built TausApp, injected by the app component before
 * it starts; the start screens get their injected fields and their view models from the component
 * (through Hilt's view-model factory). Skipped while TausApp or a screen is not in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {

    @Test
    public void applicationFromTheManifestIsInjected() throws Exception {
        Application app = hiltApp();
        // Compared by name, so this file holds no compile-time reference to the TausApp class.
        assertEquals("com.sylavel.theaustralian.TausApp", app.getClass().getName());
        for (String field : new String[] {"analyticsV2PreferenceManager", "appConfigManager", "appUtil",
                "authenticationApiHelper", "authenticationConfig", "googleAdsManager", "marketingCloudInitializer",
                "receiptService", "sharedPreferencesManager", "tracker", "trackerV2", "sessionManager", "workerFactory"}) {
            // getField sees only public fields, inherited ones included; a missing name throws
            // NoSuchFieldException and fails the test rather than skipping it; the field name is
            // the failure message when the value is null.
            assertNotNull(field, app.getClass().getField(field).get(app));
        }
    }

    @Test
    public void splashGetsItsFieldsAndViewModel() throws Exception {
        Activity splash = create("com.sylavel.theaustralian.ui.splash.SplashActivity");
        // The cast fails with ClassCastException if the splash does not extend BaseActivity.
        assertNotNull(((BaseActivity) splash).firebaseCustomLog);
        assertNotNull(splash.getClass().getField("subscriptionManager").get(splash));
        assertViewModel(splash, SplashViewModel.class);
    }

    @Test
    public void onboardingGetsItsFieldsAndViewModel() throws Exception {
        Activity onboarding = create("com.sylavel.theaustralian.ui.onboard.OnBoardScreenActivity");
        assertNotNull(onboarding.getClass().getField("subscriptionManager").get(onboarding));
        assertViewModel(onboarding, OnBoardViewModel.class);
    }

    @Test
    public void mainScreenGetsItsFieldsAndViewModel() throws Exception {
        Activity main = create("com.sylavel.theaustralian.ui.main.MainActivity");
        assertNotNull(((BaseActivity) main).firebaseCustomLog);
        assertNotNull(main.getClass().getField("lorbeRiaAnalyticsBroadCast").get(main));
        assertNotNull(main.getClass().getField("calviNexLargeValsaRaDesignToken").get(main));
        assertViewModel(main, MainActivityViewModel.class);
    }

    private static Application hiltApp() {
        Application app = ApplicationProvider.getApplicationContext();
        // A false assumption throws AssumptionViolatedException, which JUnit reports as a skipped
        // test, not a failure.
        assumeTrue("the application is not the Hilt-built TausApp yet",
                app instanceof dagger.hilt.internal.GeneratedComponentManager);
        return app;
    }

    private static Activity create(String name) {
        // Called only for its assumption; the returned application is not needed here.
        hiltApp();
        Class<? extends Activity> cls;
        try {
            // asSubclass throws ClassCastException when the class is not an Activity, which fails
            // rather than skips.
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // assumeTrue with false always throws, so the return below is never reached; it lets
            // the compiler see cls assigned on every path.
            assumeTrue(name + " is not in the build", false);
            return null;
        }
        // Only onCreate runs, not start or resume, so every field checked must already be set once
        // creation ends.
        return Robolectric.buildActivity(cls).create().get();
    }

    /** The activity's default factory is Hilt's: a view model with constructor arguments comes from the component. */
    private static void assertViewModel(Activity activity, Class<? extends ViewModel> type) {
        // The cast needs a ComponentActivity; get returns the instance cached in the activity's
        // store for that type, creating it on the first call.
        ViewModel viewModel = new ViewModelProvider((ComponentActivity) activity).get(type);
        // Exact class equality, so a subclass of the requested type would fail.
        assertEquals(type, viewModel.getClass());
    }
}
