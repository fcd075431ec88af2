package com.sylavel.taus.podcast

import com.sylavel.theaustralian.start.Chain
import com.sylavel.theaustralian.start.OnlineHost
import com.sylavel.theaustralian.start.Screens
import com.sylavel.theaustralian.ui.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Browse podcasts, as the program joins it (the Hilt-built app, MainActivity, the nav
 * host): the Podcasts tab lists the featured show and each category from the index feed, and a
 * show opens on its RSS feed (read with TikXml through the podcast module's Retrofit) and lists
 * the feed's episodes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineHost::class])
class PodcastIndexTest {

    @Test
    fun indexShowFeedAndEpisodes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val decor = main.window.decorView
        await(decor, "Podcasts") { Screens.click(decor, "Podcasts") }
        val index = listOf("The Morning Brief", "News and politics", "Canberra Week", "Business", "Markets Close")
        await(decor, index.toString()) { Screens.texts(decor).containsAll(index) }

        assertTrue(Screens.click(decor, "The Morning Brief"))
        await(decor, "the feed's first episode") { Screens.texts(decor).containsAll(listOf("The Morning Brief", "Budget week begins")) }
    }


    companion object {
        @BeforeClass @JvmStatic fun startServer() = Chain.startSampleServer()
        @AfterClass @JvmStatic fun stopServer() = Chain.stopServer()
    }
}
