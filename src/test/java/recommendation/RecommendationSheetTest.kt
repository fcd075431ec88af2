package recommendation

import android.app.Dialog
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.auth3.RecommendationStoreImpl
import com.sylavel.theaustralian.start.Screens
import com.sylavel.theaustralian.ui.viewmodels.RecommendationBottomSheetViewModel
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import recommendation.ui.RecommendationBottomSheetScreen
import recommendationstate.RecommendationState

/**
 * Job 27, the recommendations sheet: a recommendation put in the store shows as a bottom sheet
 * with its title, text and button; the button closes the sheet and hands its deep link on.
 */
@RunWith(RobolectricTestRunner::class)
class RecommendationSheetTest {
    @Test
    fun sheetShowsRecommendationAndHandsItsLinkOn() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val store = RecommendationStoreImpl()
        val model = RecommendationBottomSheetViewModel(store)
        var opened: Triple<String?, String?, String?>? = null
        activity.setContent {
            RecommendationBottomSheetScreen(model) { route, id, type -> opened = Triple(route, id, type) }
        }
        store.showRecommendation(
            Recommendation(route = "app-route/puzzles", collectionId = "mind-games", title = "New: Mind Games",
                description = "Daily puzzles for subscribers", deepLinkNavigationType = "MIND_GAMES", buttonText = "Play now")
        )

        await { sheet()?.let { Screens.texts(it.window!!.decorView).contains("Play now") } == true }
        val texts = Screens.texts(sheet()!!.window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("New: Mind Games", "Daily puzzles for subscribers")))

        assertTrue(Screens.click(sheet()!!.window!!.decorView, "Play now"))
        await { opened != null }
        assertEquals(Triple("app-route/puzzles", "mind-games", "MIND_GAMES"), opened)
        assertEquals(RecommendationState.Hidden, store.state.value)
    }

    private fun sheet(): Dialog? = ShadowDialog.getLatestDialog()

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: " + sheet() + " " + Screens.texts(sheet()?.window?.decorView ?: return@check "") }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
    }
}
