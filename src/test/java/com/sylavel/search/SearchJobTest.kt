package com.sylavel.search

import android.os.Looper
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.sylavel.theaustralian.start.Chain
import com.sylavel.theaustralian.start.OnlineHost
import com.sylavel.theaustralian.start.Screens
import com.sylavel.theaustralian.ui.onboard.OnBoardScreenActivity
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Search, from the main screen's search icon: the keyboard's search action lists the content
 * index's records that hold the query, a suggestion of the suggestions index searches its query
 * (other hits), a result opens behind the paywall (onboarding, for a reader without a subscription),
 * and an empty query shows the screen's empty state. The stand-in server computes each answer from
 * the index's records (src/test/resources/server/1/indexes).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineHost::class], qualifiers = "w400dp-h1000dp")
class SearchJobTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Chain.startSampleServer()
        @AfterClass @JvmStatic fun stopServer() = Chain.stopServer()
    }

    @Test
    fun searchListsTheRecordsThatHoldTheQuery() {
        ShadowChoreographer.setPaused(true)
        val main = Chain.mainScreen()
        val root = main.window.decorView
        idle()
        assertTrue(act(root, "OnClick", "Search"))
        idle()

        act(root, "SetText", arg = AnnotatedString("budget"))
        act(root, "PerformImeAction")
        idle()
        var texts = Screens.texts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Search results for budget", "Budget surplus forecast",
            "By JANE CITIZEN", "Budget week in review", "Reserve Bank holds rates after the budget")))
        assertFalse(texts.toString(), "Cricket in pictures" in texts)

        act(root, "SetText", arg = AnnotatedString("cric"))
        idle()
        texts = Screens.texts(root)
        assertTrue(texts.toString(), "cricket test side" in texts && "budget surplus" !in texts)
        assertTrue(act(root, "OnClick", "cricket test side"))
        idle()
        texts = Screens.texts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Search results for cricket test side", "Cricket: Test side named for Perth")))
        assertFalse(texts.toString(), "Cricket in pictures" in texts || "Budget surplus forecast" in texts)

        assertTrue(act(root, "OnClick", "Cricket: Test side named for Perth"))
        idle()
        assertEquals(OnBoardScreenActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        act(root, "SetText", arg = AnnotatedString(""))
        act(root, "PerformImeAction")
        idle()
        texts = Screens.texts(root)
        assertTrue(texts.toString(), "No results found" in texts && "Cricket: Test side named for Perth" !in texts)
    }

    /** Moves the clock in small steps (the paused choreographer runs a frame a step), letting the search answer. */
    private fun idle() {
        for (i in 0 until 30) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Runs the semantics action [key] of the first node that has it (and, given [label], shows it as text or description). */
    @Suppress("UNCHECKED_CAST")
    private fun act(view: View, key: String, label: String? = null, arg: Any? = null): Boolean {
        fun visit(node: SemanticsNode): Boolean {
            val action = node.config.firstOrNull { it.key.name == key }?.value as? AccessibilityAction<*>
            val shown = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            if (action != null && (label == null || label in shown)) {
                val f = action.action
                if (f is Function1<*, *>) (f as (Any?) -> Any?)(arg) else (f as () -> Any?)()
                return true
            }
            return node.children.any { visit(it) }
        }
        if (view is RootForTest && visit(view.semanticsOwner.rootSemanticsNode)) return true
        return view is android.view.ViewGroup && (0 until view.childCount).any { act(view.getChildAt(it), key, label, arg) }
    }
}
