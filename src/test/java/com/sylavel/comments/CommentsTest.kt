/*
 * Drives the comments page view model against a local CommentsServer that is started before each
 * test and stopped after it, with the comment module wiring the network client and repository.
 * Each Reader's token stands for login: an empty token means logged out, and a test assigns it to
 * log that reader in. page builds a view model from JSON arguments in a SavedStateHandle, and
 * comments reads its current list. Tracked action names collect in tracked through a MediaEventHub
 * on scope, which tearDown cancels.
 */
package com.sylavel.comments

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.comment.RepositoryFactory
import app.comments2.CommentsAuth
import app.comments2.CommentsCredentials
import app.media.playback.MediaEventHub
import com.google.gson.Gson
import com.sylavel.comments.manager.CommentTrackingMetaData
import com.sylavel.comments.models.CommentsArgs
import com.sylavel.comments.models.CoralUpgradeData
import com.sylavel.coraltalk.model.ApiHostConfig
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentsPage
import com.sylavel.theaustralian.start.Chain.await
import comment.CommentModule
import commentstyle.CommentsConfig
import integrations.CommentTrackingListenerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import report.ReportKind
import report.ReportReason
import selritia.analytics.NewsCommentsActionEvent
import standin.server.CommentsServer
import tr.CommentsUiState

/**
 * Comments: the comments page of an article reads what the comments service holds; a reader
 * who is not logged in posts nothing, one who is posts a comment and likes it, another reader then
 * reads it, and the author finds it among their own comments.
 */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    /** The reader as the comment screens see them; logged in once token is set. */
    private class Reader(var token: String = "") : CommentsAuth {
        override fun getBaseUrl() = ""
        /**
         * getUserId and loadCredentials read token each time they are called, so assigning token
         * changes what this same Reader reports from then on; login returns false, so the screens
         * cannot log a reader in themselves.
         */
        override fun getUserId() = token
        override fun hasAccess(cid: String) = cid == token
        override suspend fun loadCredentials(context: Context) = CommentsCredentials(token)
        override suspend fun login(context: FragmentActivity, cid: String, isProcessing: Boolean) = false
    }

    private lateinit var server: CommentsServer
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The hub callback fills this with each event's action name; any event that is not a
     * NewsCommentsActionEvent would fail that cast.
     */
    private val tracked = mutableListOf<String?>()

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
     * Each call builds a new client whose interceptor is bound to reader, so its requests are made
     * as that reader; server.url() is only known once setUp has run.
     */
    private fun factory(reader: Reader): RepositoryFactory {
        val host = ApiHostConfig(server.url(), "taus")
        val client = OkHttpClient.Builder().addInterceptor(CommentModule.interceptor(app, reader)).build()
        return CommentModule.commentUseCase(host, CommentModule.commentApiService(client, host))
    }

    private fun page(reader: Reader): CommentsPageViewModel {
        val metaData = CommentTrackingMetaData(null, null, "article-1", null, "A story", null, null, null, false, false, true, true,
            null, null, "", null, false, false, null, null, null)
        // Gson JSON, then Uri-encoded, under initialCommentArgsValue; "article-1" matches the
        // article id in metaData.
        val args = CommentsArgs("article-1", metaData, "", "", coralUpgradeData = CoralUpgradeData(isCoralV9Enabled = true))
        val handle = SavedStateHandle(mapOf("initialCommentArgsValue" to Uri.encode(Gson().toJson(args))))
        val tracking = CommentTrackingListenerImpl(null, MediaEventHub(scope, null) { tracked += (it as NewsCommentsActionEvent).metadata.action })
        return CommentsPageViewModel(reader, null, handle, tracking, CommentsConfig(0, 0, true), app, factory(reader))
    }

    @Suppress("UNCHECKED_CAST")
    private fun comments(vm: CommentsPageViewModel) =
        ((vm.uiState.value as CommentsUiState).commentList.value as List<Comment>)

    @Test
    fun readPostLikeAndMyComments() {
        val author = Reader()
        val vm = page(author)
        val initial = vm.uiState.value
        // This is posted while token is empty, so the reader is logged out; the await only waits
        // for the state object to be replaced after Load, and the list must then be empty.
        vm.sendEvent(TrackingEvent.Post("Not logged in"))
        vm.sendEvent(TrackingEvent.Load)
        await { vm.uiState.value !== initial }
        assertTrue(comments(vm).isEmpty())

        author.token = "reader-one-0123456789abcdefghijklmnopqrstuvwxyz"
        vm.sendEvent(TrackingEvent.Post("First!"))
        await { comments(vm).size == 1 }
        vm.sendEvent(TrackingEvent.Like(comments(vm)[0]))
        await { comments(vm)[0].actionSummaries?.firstOrNull { it.typename == "LikeActionSummary" }?.count == 1 }
        assertTrue(tracked.containsAll(listOf("COMMENT_SUBMIT", "COMMENT_LIKE")))

        // A second, logged-out reader with its own view model sees the author's comment, with the
        // author's token as its user id.
        val other = page(Reader())
        other.sendEvent(TrackingEvent.Load)
        await { comments(other).isNotEmpty() }
        assertEquals("First!", comments(other)[0].body)
        assertEquals(author.token, comments(other)[0].user.id)

        var mine: CommentsPage? = null
        // The author's own comments are fetched through the repository, not a screen; the callback
        // stores the page in mine, which is read after runBlocking returns.
        runBlocking {
            factory(author).createRepository(RepositoryFactory.RepositoryType.RETROFIT)
                .fetchUserComments(author.token, author.token) { mine = it }
        }
        assertEquals(listOf("First!"), mine?.comments?.map { it.body })
    }

    /**
     * Null when the comment has no FlagActionSummary, which is what a refused flag leaves.
     */
    private fun flags(c: Comment) = c.actionSummaries?.firstOrNull { it.typename == "FlagActionSummary" }?.count

    /** A flag from a reader who is not logged in is refused; once logged in it marks the comment, for every reader. */
    @Test
    fun flagIsRefusedLoggedOutAndKeptOnceLoggedIn() {
        val author = page(Reader("reader-one-0123456789abcdefghijklmnopqrstuvwxyz"))
        author.sendEvent(TrackingEvent.Post("Flag me"))
        await { comments(author).size == 1 }
        val reader = Reader()
        val vm = page(reader)
        vm.sendEvent(TrackingEvent.Load)
        await { comments(vm).size == 1 }
        val comment = comments(vm)[0]
        // This is a lambda, so each send builds a fresh Moderate event for the same comment.
        val flag = { TrackingEvent.Moderate(comment.id, comment.user.id, "", ReportReason.COMMENT_OFFENSIVE, ReportKind.REPORT_COMMENT, comment.commentRevisionId) }

        // A refused flag changes nothing, so there is no state to await: the looper is drained,
        // the test sleeps 200 ms, and the looper is drained again before the check.
        vm.sendEvent(flag())
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(flags(comments(vm)[0]))

        // Once logged in, the same flag must be counted, and a fresh logged-out page must see that
        // count too.
        reader.token = "reader-two-0123456789abcdefghijklmnopqrstuvwxyz"
        vm.sendEvent(flag())
        await { flags(comments(vm)[0]) == 1 }
        val other = page(Reader())
        other.sendEvent(TrackingEvent.Load)
        await { comments(other).isNotEmpty() && flags(comments(other)[0]) == 1 }
    }
}
