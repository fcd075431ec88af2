package com.sylavel.theaustralian;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel;
import com.sylavel.theaustralian.ui.main.MainActivity;
import com.sylavel.theaustralian.ui.onboard.OnBoardScreenActivity;
import com.sylavel.theaustralian.ui.splash.SplashActivity;
import com.sylavel.theaustralian.ui.viewmodels.MainActivityViewModel;
import com.sylavel.theaustralian.ui.viewmodels.SplashViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The application starts through the manifest with its fields injected from DaggerAppComponent,
 * and the first screens get their fields and view models from the same component.
 */
@RunWith(RobolectricTestRunner.class)
public class DependencyInjectionTest {

    @Test
    public void applicationStartsWithItsFieldsInjected() {
        TausApp app = ApplicationProvider.getApplicationContext();
        assertTrue(app.injected);
        assertNotNull(app.sharedPreferencesManager);
        assertNotNull(app.appConfigManager);
        assertNotNull(app.authenticationApiHelper);
        assertNotNull(app.receiptService);
        assertNotNull(app.workerFactory);
        assertSame(app.generatedComponent(), app.generatedComponent());
    }

    @Test
    public void splashActivityGetsItsFieldsAndViewModel() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity activity = controller.get();
        assertNotNull(activity.firebaseCustomLog);
        assertNotNull(activity.subscriptionManager);
        assertNotNull(new ViewModelProvider(activity).get(SplashViewModel.class));
    }

    @Test
    public void onBoardScreenActivityGetsItsFieldsAndViewModel() {
        OnBoardScreenActivity activity = Robolectric.buildActivity(OnBoardScreenActivity.class).create().get();
        assertNotNull(activity.subscriptionManager);
        assertNotNull(new ViewModelProvider(activity).get(OnBoardViewModel.class));
    }

    @Test
    public void mainActivityGetsItsFieldsAndViewModel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        assertNotNull(activity.firebaseCustomLog);
        assertNotNull(activity.lorbeRiaAnalyticsBroadCast);
        assertNotNull(new ViewModelProvider(activity).get(MainActivityViewModel.class));
    }
}
