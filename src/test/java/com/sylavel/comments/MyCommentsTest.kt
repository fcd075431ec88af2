/*
 * Checks the my-comments view model and screen against a local CommentsServer that is started
 * before each test and stopped after it. Two readers first post comments on the same story
 * straight through the repository. A MyActivityViewModel built for the first reader then loads its
 * stream, and only that reader's comment is expected, tied to its story. The same view model is
 * then handed to MyActivityScreen inside a bare activity, to check that the comment text appears.
 */
package com.sylavel.comments

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.comment.RepositoryFactory
import app.comments2.CommentsAuth
import app.comments2.CommentsCredentials
import app.media.playback.MediaEventHub
import com.google.gson.Gson
import com.sylavel.comments.models.CommentsArgs
import com.sylavel.comments.models.CoralUpgradeData
import com.sylavel.coraltalk.model.ApiHostConfig
import com.sylavel.coraltalk.model.Comment
import comment.CommentModule
import com.sylavel.theaustralian.start.Chain.await
import com.sylavel.theaustralian.start.Screens
import commentstyle.CommentsConfig
import comments.ui.MyActivityScreen
import integrations.CommentTrackingListenerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import selritia.analytics.NewsCommentsActionEvent
import standin.server.CommentsServer
import tr.CommentsEvent2
import tr.MyCommentsUiState

/**
 * My comments (Settings > My Comments): the reader's own comments come from the comments
 * service, with the story each is on; another reader's comment is not among them; the screen shows
 * them.
 */
@RunWith(RobolectricTestRunner::class)
class MyCommentsTest {
    /**
     * Unlike the comments page's reader, the token here is fixed, so each Reader is one logged-in
     * reader for its whole life.
     */
    private class Reader(val token: String) : CommentsAuth {
        override fun getBaseUrl() = ""
        override fun getUserId() = token
        override fun hasAccess(cid: String) = cid == token
        override suspend fun loadCredentials(context: Context) = CommentsCredentials(token)
        override suspend fun login(context: FragmentActivity, cid: String, isProcessing: Boolean) = false
    }

    private lateinit var server: CommentsServer
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server = CommentsServer.start(0)
    }

    @After
    fun tearDown() {
        server.stop()
        scope.cancel()
    }

    /**
     * Each call builds a client whose interceptor is bound to reader, so post and the view model
     * make their requests as that reader.
     */
    private fun factory(reader: Reader): RepositoryFactory {
        val host = ApiHostConfig(server.url(), "taus")
        val client = OkHttpClient.Builder().addInterceptor(CommentModule.interceptor(app, reader)).build()
        return CommentModule.commentUseCase(host, CommentModule.commentApiService(client, host))
    }

    /**
     * Blocks until postReply returns and ignores whatever its callback receives.
     */
    private fun post(reader: Reader, storyId: String, body: String) = runBlocking {
        factory(reader).createRepository(RepositoryFactory.RepositoryType.RETROFIT).postReply(storyId, null, null, body) {}
    }

    @Suppress("UNCHECKED_CAST")
    private fun mine(vm: MyActivityViewModel) = ((vm.uiState.value as MyCommentsUiState).myCommentList.value as List<Comment>)

    @Test
    fun myCommentsListTheReadersOwnComments() {
        val me = Reader("reader-one-0123456789abcdefghijklmnopqrstuvwxyz")
        post(me, "story-1", "Mine")
        post(Reader("reader-two-0123456789abcdefghijklmnopqrstuvwxyz"), "story-1", "Theirs")

        // What the settings route hands the view model (CommentsSettingsNavigation).
        val args = CommentsArgs(articleId = "", termsConditionUrl = "", guidelineUrl = "",
            coralUpgradeData = CoralUpgradeData(isCoralV9Enabled = true))
        // Gson JSON, Uri-encoded, under initialMyCommentArgsValue; articleId is empty because the
        // list is not for one story.
        val handle = SavedStateHandle(mapOf("initialMyCommentArgsValue" to Uri.encode(Gson().toJson(args))))
        val tracked = mutableListOf<String?>()
        // Records each action name from the hub; the cast fails for any other event type.
        val tracking = CommentTrackingListenerImpl(null, MediaEventHub(scope, null) { tracked += (it as NewsCommentsActionEvent).metadata.action })
        val vm = MyActivityViewModel(me, null, app, tracking, factory(me), handle)
        // Page tracking is triggered before the load; its MY_ACTIVITY_PAGE_VIEWED action is
        // checked below.
        vm.trackPageViewed()
        vm.sendEvent(CommentsEvent2.LoadStream.INSTANCE)

        // Waits for both a non-empty list and isLoading false, so the asserts see the finished
        // load.
        await { mine(vm).isNotEmpty() && !(vm.uiState.value as MyCommentsUiState).isLoading }
        // Only "Mine" is expected, so "Theirs", posted by reader two on the same story, must be
        // left out.
        assertEquals(listOf("Mine"), mine(vm).map { it.body })
        assertEquals("story-1", mine(vm)[0].asset.id)
        assertTrue(vm.isCommentAuthor(mine(vm)[0].user.id))
        assertTrue(tracked.contains("MY_ACTIVITY_PAGE_VIEWED"))

        // setContent needs an activity; the screen reads the same view model, so the comment
        // loaded above is already in its state.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MyActivityScreen("Reader one", CommentsConfig(0, 0, true), vm, "") }
        await { Screens.texts(activity.window.decorView).contains("Mine") }
    }
}
