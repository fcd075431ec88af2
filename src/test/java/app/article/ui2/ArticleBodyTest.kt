package app.article.ui2

import com.sylavel.api.content.model.newscontent.NewsDate
import com.sylavel.taus.common.data.settings.DateFormat
import com.sylavel.theaustralian.start.Chain
import com.sylavel.theaustralian.start.Chain.await
import com.sylavel.theaustralian.start.OnlineHost
import com.sylavel.theaustralian.start.Screens
import com.sylavel.theaustralian.ui.main.MainActivity
import com.sylavel.theaustralian.ui.onboard.OnBoardScreenActivity
import com.sylavel.video.ui.BrightCoveParentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Reading an article: a story tapped on the main screen's home feed opens onboarding for a
 * reader who has not paid; once onboarding reports a subscriber, the article page shows the story
 * fetched by id from the stand-in server (sample `news-wharf`): its paragraphs, its image with the
 * caption under it; a tapped image opens the image page, a tapped video the video screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineHost::class], qualifiers = "w400dp-h1200dp")
class ArticleBodyTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Chain.startSampleServer()
        @AfterClass @JvmStatic fun stopServer() = Chain.stopServer()
    }

    @Test
    fun aSubscribersArticleShowsItsBodyAndOpensItsImageAndVideo() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val decor = main.window.decorView
        await({ Screens.texts(decor).toString() }) { Screens.click(decor, "Council votes to rebuild the Quay ferry wharf") }
        val onboarding = shadowOf(main).nextStartedActivity
        assertEquals(OnBoardScreenActivity::class.java.name, onboarding.component?.className)

        Chain.subscribe(main, onboarding)
        val body = listOf(
            "The city council voted on Tuesday night to pull down the Quay ferry wharf and build a new one.",
            "The old wharf at low tide",
            "Work starts in March and the ferries will stop at the north pier until it ends.",
        )
        await({ Screens.texts(decor).toString() }) { Screens.texts(decor).containsAll(body) }

        Screens.described(decor, "The old wharf at low tide").first().run()
        await({ Screens.texts(decor).toString() }) { "Forest Image" in Screens.texts(decor) && body[0] !in Screens.texts(decor) }

        main.onBackPressedDispatcher.onBackPressed()
        await({ Screens.texts(decor).toString() }) { body[0] in Screens.texts(decor) }
        Screens.described(decor, "A ferry's view of the old wharf").first().run()
        val video = shadowOf(main).nextStartedActivity
        assertEquals(BrightCoveParentActivity::class.java.name, video.component?.className)
        assertEquals("6331234567001", video.getStringExtra("videoId"))
        Robolectric.buildActivity(BrightCoveParentActivity::class.java, video).setup()
    }

    @Test
    fun anArticlesTimeIsTheMinuteItWasPublished() {
        // The six digits after the seconds are a fraction of a second: 10:00:00.999999 is 10:00.
        val published = NewsDate("2026-01-02 10:00:00.999999", "Australia/Sydney")
        assertEquals("10:00AM January 2, 2026", with(DateFormat) { published.asArticlePageDateFormat() })
    }
}
