package whatsnew

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.feature3.FeatureData
import com.sylavel.theaustralian.start.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Open the app, What's New: the screen shows its title and every feature's title and description. */
@RunWith(RobolectricTestRunner::class)
class WhatsNewScreenTest {
    @Test
    fun showsTitleAndFeatures() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val features = listOf(FeatureData("Read offline", "Stories saved for the train", null))
        activity.setContent {
            // Every parameter but the list takes its default (mask 0x1FFF without bit 2).
            WhatsNewScreenKt.WhatsNewScreen(Modifier, null, features, null, null, null, 0L, null, null, null, 0L, null, null,
                currentComposer, 0, 0, 0x1FFF and 4.inv())
        }
        ShadowLooper.idleMainLooper()
        val texts = Screens.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("What's New", "Read offline", "Stories saved for the train")))
    }
}
