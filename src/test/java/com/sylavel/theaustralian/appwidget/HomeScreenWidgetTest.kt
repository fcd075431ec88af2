package com.sylavel.theaustralian.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.config.UpdateResult
import com.sylavel.theaustralian.TausApp
import com.sylavel.theaustralian.appwidget.ui.ListGlanceFourItemsWidgetReceiver
import com.sylavel.theaustralian.appwidget.ui.ListGlanceTwoItemsWidgetReceiver
import com.sylavel.theaustralian.appwidget.ui.common.PlaceHolderActivity
import com.sylavel.theaustralian.start.Chain
import com.sylavel.theaustralian.start.OnlineHost
import com.sylavel.theaustralian.ui.onboard.OnBoardScreenActivity
import com.sylavel.theaustralian.start.Screens
import java.time.Duration
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBroadcastPendingResult
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

/**
 * Home-screen widgets: as the launcher adds each widget (enable, then update), its worker
 * runs through the app's worker factory, loads the latest stories of the first sitemap section
 * from the stand-in server and the widget shows them; a tap on a story goes through
 * PlaceHolderActivity, which passes the story on as an article deep link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineHost::class])
class HomeScreenWidgetTest {
    @Test
    fun widgetsShowTheLatestStoriesAndATapOpensTheStory() {
        val app = ApplicationProvider.getApplicationContext<TausApp>()
        // The app fetches its config as it starts (the splash waits for it too); widgets come later.
        assertNotNull(waitFor { (app.appConfigManager.getUpdateEvents() as StateFlow).value as? UpdateResult.Done })
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        val widgets = AppWidgetManager.getInstance(app)
        val receivers = mapOf(
            "TopStoriesTwoWidgetWork" to ListGlanceTwoItemsWidgetReceiver::class.java,
            "TopStoriesFourWidgetWork" to ListGlanceFourItemsWidgetReceiver::class.java,
        )
        receivers.entries.forEachIndexed { index, (work, receiver) ->
            val id = index + 1
            val provider = ComponentName(app, receiver)
            shadowOf(widgets).addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
            shadowOf(widgets).bindAppWidgetId(id, provider)
            // The launcher's broadcasts, handed to the receiver itself: Robolectric would deliver an
            // explicit update to every receiver with that filter.
            val widget = receiver.getDeclaredConstructor().newInstance()
            widget.onEnabled(app)
            widget.pendingResult = ReflectionHelpers.callStaticMethod(
                ShadowBroadcastPendingResult::class.java, "create", from(Int::class.javaPrimitiveType, 0),
                from(String::class.java, null), from(Bundle::class.java, null), from(Boolean::class.javaPrimitiveType, false),
            )
            widget.onUpdate(app, widgets, intArrayOf(id))
            // The update records the receiver of the widget's class, through which the worker finds it.
            assertNotNull(waitFor { runBlocking { GlanceAppWidgetManager(app).getGlanceIds(widget.glanceAppWidget.javaClass) }.singleOrNull() })
            val request = WorkManager.getInstance(app).getWorkInfosForUniqueWork(work).get().single()
            WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(request.id)

            val view = waitFor { shadowOf(widgets).getViewFor(id)?.takeIf { "News story one" in Screens.texts(it) } }
                ?: shadowOf(widgets).getViewFor(id)
            // The sample's three news stories: two in the small widget, up to four in the large one.
            val stories = listOf("News story one", "News story two", "Council votes to rebuild the Quay ferry wharf")
            assertEquals(listOf("TOP STORIES") + stories.take(2 + 2 * index), Screens.texts(view))

            // Glance puts a clickable text in a clickable frame.
            assertTrue((textView(view, "News story one")!!.parent as View).performClick())
            val placeHolder = waitFor { shadowOf(app).nextStartedActivity }!!
            assertEquals(PlaceHolderActivity::class.java.name, placeHolder.component!!.className)
            val next = shadowOf(Robolectric.buildActivity(PlaceHolderActivity::class.java, placeHolder).setup().get())
                .nextStartedActivity
            assertNotNull(next)
            // Nobody is subscribed: the story waits behind onboarding, as an article deep link.
            assertEquals(OnBoardScreenActivity::class.java.name, next.component!!.className)
            assertEquals("news-1", next.getStringExtra("DEEPLINK_EXTRA_ARTICLE_ID"))
            assertEquals(PlaceHolderActivity.ARTICLE, next.getStringExtra("deepLinkType"))
        }
    }

    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Idles the main looper until [value] gives something (work and HTTP run on other threads). */
    private fun <T> waitFor(value: () -> T?): T? {
        repeat(300) {
            idle()
            value()?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Chain.startSampleServer()
        @AfterClass @JvmStatic fun stopServer() = Chain.stopServer()
    }
}
