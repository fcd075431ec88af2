package app.settings

import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.news.receipt.datasource.BillingDataSource
import com.sylavel.theaustralian.TausApp
import com.sylavel.theaustralian.start.Chain
import com.sylavel.theaustralian.start.OnlineHost
import com.sylavel.theaustralian.start.Screens
import com.sylavel.theaustralian.ui.main.MainActivity
import com.sylavel.theaustralian.ui.onboard.OnBoardScreenActivity
import com.sylavel.theaustralian.ui.splash.SplashActivity
import kotlinx.coroutines.MainScope
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Saved stories from the start: Settings > Saved stories opens onboarding for a reader who has not paid;
 * once the store reports the plan bought and onboarding a subscriber, Settings replays the tap and the
 * saved stories page opens. (Its own class: a test run
 * before it in the same JVM, such as SavedStoriesScreenTest's row test, leaves the main screen blank.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineHost::class], qualifiers = "w400dp-h1200dp")
class SettingsSavedStoriesTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Chain.startSampleServer()
        @AfterClass @JvmStatic fun stopServer() = Chain.stopServer()
    }

    @Test
    fun savedStoriesFromSettingsAfterSubscribing() {
        // The saved stories page's loading indicator never stops: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash's own start of onboarding is taken off the (shared) list of started activities.
        Chain.await({ "splash stays" }) { shadowOf(splash).nextStartedActivityForResult != null }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = main.window.decorView
        Chain.await({ Screens.texts(root).toString() }) { Screens.click(root, "Settings") }
        Chain.await({ Screens.texts(root).toString() }) { Screens.click(root, "Saved stories") }
        Chain.await({ "no onboarding" }) { shadowOf(main).peekNextStartedActivityForResult() != null }
        val onboarding = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(OnBoardScreenActivity::class.java.name, onboarding.component?.className)
        assertEquals("target_saved_stories", onboarding.getStringExtra("target_type"))
        // The test's own purchase call: the store reports the plan bought, then onboarding a subscriber.
        val app = ApplicationProvider.getApplicationContext<TausApp>()
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        val purchase = Purchase("""{"productId":"au.com.theaustralian.monthly.v2","purchaseToken":"token"}""", "")
        BillingDataSource.getInstance("", app, MainScope(), null, emptyArray(), null).onPurchasesUpdated(ok, mutableListOf(purchase))
        Chain.await({ "no purchase" }) { app.receiptService.isPlayStoreSubscribed() }
        Chain.subscribe(main, onboarding)
        Chain.await({ Screens.texts(root).toString() }) { "Saved Stories" in Screens.texts(root) }
    }
}
