package com.sylavel.comments

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.comments.R
import app.taus.EnvironmentConfig
import com.sylavel.comments.ui.ViewDiscussionActivity
import com.sylavel.theaustralian.start.Screens
import java.net.URL
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.CommentsServer

/**
 * View discussion (from my comments): the discussion activity, built by the app's component,
 * shows the comments the comments service holds for the story; with nobody logged in, a comment
 * typed on it is refused (the reader is asked to log in) and the service still holds one comment;
 * a like is refused the same way. The manifest's other discussion activity shows a story's discussion.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewDiscussionTest {
    companion object {
        private lateinit var server: CommentsServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = CommentsServer.start(0)
            System.setProperty(EnvironmentConfig.SERVER_PROPERTY, server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty(EnvironmentConfig.SERVER_PROPERTY)
            server.stop()
        }
    }

    @Test
    fun discussionShowsTheStorysCommentsAndRefusesAPostWithoutLogin() {
        post("story-7", "Well argued")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, ViewDiscussionActivity::class.java).putExtra("article_title", "Budget night")
            .putExtra("article_id", "story-7").putExtra("is_coral_v9_enabled", true)
        val activity = Robolectric.buildActivity(ViewDiscussionActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        await(root) { Screens.texts(root).contains("Well argued") }
        assertTrue(Screens.texts(root).contains("Budget night"))

        type(root, "Me too")
        assertTrue(Screens.click(root, "Post"))
        await(root) { ShadowToast.getTextOfLatestToast() == app.getString(R.string.login) }
        assertEquals("""{"commentsCount":1}""", URL(server.url() + "count?storyId=story-7").readText())
        ShadowToast.reset()
        assertTrue(Screens.click(root, "Like (0)"))
        await(root) { ShadowToast.getTextOfLatestToast() == app.getString(R.string.login) }

        // The manifest's other discussion activity (the app's own theme) shows a story's discussion too.
        post("story-8", "Second view")
        val other = Robolectric.buildActivity(com.sylavel.theaustralian.ui.comment.ViewDiscussionActivity::class.java,
            Intent(app, com.sylavel.theaustralian.ui.comment.ViewDiscussionActivity::class.java)
                .putExtra("article_title", "Budget night").putExtra("article_id", "story-8")).setup().get().window.decorView
        await(other) { Screens.texts(other).contains("Second view") }
    }

    /** A reader's comment on the story, posted straight to the comments service. */
    private fun post(storyId: String, text: String) {
        val body = """{"query":"mutation CreateComment(${'$'}storyId: ID!, ${'$'}body: String!) { createComment }",""" +
            """"variables":{"storyId":"$storyId","body":"$text"}}"""
        OkHttpClient().newCall(Request.Builder().url(server.url() + "graphql").header("Authorization", "Bearer reader-one")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /** Types into the screen's text field, as the keyboard would. */
    private fun type(root: View, text: String) {
        val field = roots(root).firstNotNullOf { setText(it.semanticsOwner.rootSemanticsNode) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun setText(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull { setText(it) }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper and lays the screen out until done holds (answers arrive on other threads). */
    private fun await(root: View, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            roots(root).forEach { it.measureAndLayoutForTest() }
            Thread.sleep(20)
        }
        assertTrue(Screens.texts(root).toString(), done())
    }
}
