package app.settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.settings.deleteaccount.DeleteAccountNavigationKt
import com.sylavel.theaustralian.start.Chain.await
import com.sylavel.theaustralian.start.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Delete account: the settings row's destination (registered by the graph builder the nav
 * host calls) shows the account message and a "Delete my account" button that goes on to the
 * confirmation step.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    @Test
    fun deleteAccountPageGoesOnToConfirmation() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var confirm = false
        activity.setContent {
            NavHost(rememberNavController(), startDestination = "deleteaccount_preference") {
                DeleteAccountNavigationKt.addDeleteAccount(this, {}, { confirm = true })
            }
        }
        val root = activity.window.decorView
        await { Screens.texts(root).contains("Deleting your account removes your profile and the data saved with it. This cannot be undone.") }
        assertTrue(Screens.texts(root).toString(), Screens.texts(root).contains("Delete my account"))

        assertTrue(Screens.click(root, "Delete my account"))
        await { confirm }
    }
}
