package com.sylavel.taus.podcast

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.sylavel.taus.podcast.player.PodcastService
import com.sylavel.theaustralian.start.Chain
import com.sylavel.theaustralian.start.OnlineHost
import com.sylavel.theaustralian.start.Screens
import com.sylavel.theaustralian.ui.main.MainActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Play a podcast, as the program joins it: the play button of an episode's page loads the served audio
 * into the app's player, the main screen starts PodcastService once the player is ready, the mini
 * player shows the episode over the Podcasts tab and opens the expanded player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineHost::class])
class PodcastPlayerTest {

    @Test
    fun anEpisodePlaysInThePodcastServiceAndTheMiniPlayer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val decor = main.window.decorView
        await(decor, "Podcasts") { Screens.click(decor, "Podcasts") }
        await(decor, "the show") { Screens.click(decor, "The Morning Brief") }
        await(decor, "the episode") { Screens.click(decor, "Budget week begins") }
        await(decor, "the episode's play button") { Screens.described(decor, "pause podcast").firstOrNull()?.run() != null }

        await(decor, "the podcast service") { shadowOf(app).peekNextStartedService()?.component?.className == PodcastService::class.java.name }
        val service = Robolectric.buildService(PodcastService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        assertEquals(server.url() + "podcasts/episode.wav", service.mplayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(service.mplayer.playWhenReady)
        // Paused, its notification swiped away, the service leaves the foreground.
        service.mplayer.pause()
        ShadowLooper.idleMainLooper()
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(200).deleteIntent.send()
        ShadowLooper.idleMainLooper()
        assertTrue(shadowOf(service).isForegroundStopped)
        // Swiped away from recents, the service pauses; a headset play button then plays again.
        service.onTaskRemoved(null)
        service.onStartCommand(Intent(Intent.ACTION_MEDIA_BUTTON)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)), 0, 2)
        ShadowLooper.idleMainLooper()
        assertTrue(service.mplayer.playWhenReady)

        // Back first hides the episode's sheet and stays on the show; a second back leaves it.
        main.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(Screens.texts(decor).contains("Follow") && !Screens.texts(decor).contains("Canberra Week"))
        main.onBackPressedDispatcher.onBackPressed()
        await(decor, "the mini player over the index") { Screens.texts(decor).containsAll(listOf("Canberra Week", "Budget week begins")) }
        assertTrue(Screens.click(decor, "Budget week begins"))
        await(decor, "the expanded player") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val expanded = Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(expanded.containsAll(listOf("The Morning Brief", "Budget week begins")))
        // The buttons' row sits in the player's own column, beside the episode title.
        val root = ShadowDialog.getLatestDialog().window!!.decorView.let(::composeRoot)!!.semanticsOwner.unmergedRootSemanticsNode
        val forward = nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("forward") }
        val title = nodes(root).filter { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Budget week begins") }
        assertTrue(title.any { it.layoutInfo.parentInfo == forward.layoutInfo.parentInfo?.parentInfo })
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }


    companion object {
        private val server get() = Chain.server()
        @BeforeClass @JvmStatic fun startServer() = Chain.startSampleServer()
        @AfterClass @JvmStatic fun stopServer() = Chain.stopServer()
    }
}
