/*
 * Follows a section deep link through the app's launch chain for a subscribed user. The test
 * builds each activity by hand from the intent the one before it started. It first feeds a
 * successful purchase into BillingDataSource and waits until the receipt service reports a Play
 * Store subscription. Then SplashActivity, PlaceHolderActivity and MainActivity run in turn, and
 * the test waits for the section's headlines and taps one. It runs the onboarding that
 * MainActivity starts for a result and hands that result back before waiting for the article text.
 */
package home.nav

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.news.receipt.datasource.BillingDataSource
import com.sylavel.theaustralian.TausApp
import com.sylavel.theaustralian.appwidget.ui.common.PlaceHolderActivity
import com.sylavel.theaustralian.start.Chain
import com.sylavel.theaustralian.start.OnlineHost
import com.sylavel.theaustralian.start.Screens
import com.sylavel.theaustralian.ui.main.MainActivity
import com.sylavel.theaustralian.ui.onboard.OnBoardScreenActivity
import com.sylavel.theaustralian.ui.splash.SplashActivity
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.MainScope
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A section's see-more page from a link: once the store reports a purchase (the test's own
 * call), a link to /sport/afl goes through the splash and PlaceHolderActivity to the main screen's
 * see-more page, which lists the section's stories (content/sport_afl.json of the sample server);
 * a tapped story passes onboarding, which hands a subscriber on at once, and opens the article.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineHost::class])
class SeeMoreLinkTest {
    companion object {
        /**
         * Class-level hooks, so the sample server is shared by the class and stopped after it.
         */
        @BeforeClass @JvmStatic fun startServer() = Chain.startSampleServer()
        @AfterClass @JvmStatic fun stopServer() = Chain.stopServer()
    }

    @Test
    fun aSectionLinkOpensItsStoriesForASubscriber() {
        val app = ApplicationProvider.getApplicationContext<TausApp>()
        // An OK BillingResult and a Purchase whose JSON names a product and a purchase token are
        // the two inputs onPurchasesUpdated receives.
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        val purchase = Purchase("""{"productId":"au.com.theaustralian.monthly.v2","purchaseToken":"token"}""", "")
        // The purchase goes straight to the listener method, as the billing library would deliver
        // it after a purchase flow, without a store connection.
        BillingDataSource.getInstance("", app, MainScope(), null, emptyArray(), null).onPurchasesUpdated(ok, mutableListOf(purchase))
        // Waits until the purchase reaches the receipt service, so the later screens see a
        // subscriber.
        Chain.await({ "no purchase" }) { app.receiptService.isPlayStoreSubscribed() }

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.newsapp.example/sport/afl"))
        // The splash starts its next activity asynchronously, so the test waits on
        // peekNextStartedActivity, which does not consume the intent, before taking it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        Chain.await({ "splash" }) { shadowOf(splash).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the splash's intent to build PlaceHolderActivity, which
        // must already have started MainActivity once its setup returns.
        val placeHolder = Robolectric.buildActivity(PlaceHolderActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val next = shadowOf(placeHolder).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val decor = main.window.decorView
        val stories = listOf("Lions hold on to win the AFL grand final", "Clubs open the AFL trade period")
        // Both section headlines must show on the main screen; on timeout the message is the
        // screen's whole text list.
        Chain.await({ Screens.texts(decor).toString() }) { Screens.texts(decor).containsAll(stories) }

        // assertTrue requires that Screens.click reports the tap on the first headline as made.
        assertTrue(Screens.click(decor, stories[0]))
        // Opening a story starts onboarding for a result rather than the article itself.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(OnBoardScreenActivity::class.java.name, request.intent.component?.className)
        val onboarding = Robolectric.buildActivity(OnBoardScreenActivity::class.java, request.intent).setup().get()
        // Onboarding finishes by itself for a subscriber. Robolectric does not deliver the result,
        // so receiveResult hands its code and intent to MainActivity.
        Chain.await({ "onboarding" }) { onboarding.isFinishing }
        shadowOf(main).receiveResult(request.intent, shadowOf(onboarding).resultCode, shadowOf(onboarding).resultIntent)
        val paragraph = "The Lions kicked the last goal of the season with a minute left and held on by four points."
        // The article's paragraph showing in the main window proves the story opened once the
        // result was delivered.
        Chain.await({ Screens.texts(decor).toString() }) { paragraph in Screens.texts(decor) }
    }
}
