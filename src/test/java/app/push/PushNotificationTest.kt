package app.push

import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.sylavel.taus.common.DestinationDeepLink
import com.sylavel.theaustralian.TausApp
import com.sylavel.theaustralian.ui.onboard.OnBoardScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Open from a push notification: the test plays the push service's device SDK, which hands
 * each arriving message to the notification options that the app configured at start. The
 * notification they build carries the message's title and text; its tap, for a reader without a
 * subscription, opens onboarding with the message's article or podcast (neither: onboarding alone).
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @Test
    fun arrivingMessagesBuildNotificationsThatOpenOnboardingWithTheirTarget() {
        val app = ApplicationProvider.getApplicationContext<TausApp>()
        var options: NotificationCustomizationOptions? = null
        SFMCSdk.requestSdk { sdk -> sdk.mp { push -> options = push.marketingCloudConfig?.notificationCustomizationOptions } }

        fun arrive(title: String, keys: Map<String, String>): Intent {
            val message = NotificationMessage(title, "$title text", emptyMap(), keys)
            val notification = options!!.notificationBuilder.setupNotificationBuilder(app, message).build()
            assertEquals(title, notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
            assertEquals("$title text", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
            notification.contentIntent.send()
            return shadowOf(app).nextStartedActivity.also { assertEquals(OnBoardScreenActivity::class.java.name, it.component?.className) }
        }

        assertEquals("1234", arrive("Article", mapOf("capiID" to "1234")).getStringExtra(DestinationDeepLink.DEEPLINK_EXTRA_ARTICLE_ID))
        assertEquals("rss-9", arrive("Podcast", mapOf("podcast_rss" to "rss-9")).getStringExtra(DestinationDeepLink.DEEPLINK_EXTRA_PODCAST_RSS))
        assertNull(arrive("News", emptyMap()).extras)
    }
}
