/*
 * Shows the splash screen and decides which screen the app opens next. On create it sends an
 * effect to the view model and collects the view model's navigation effects while the activity is
 * started; the Compose content sends one more effect and draws the splash from uiState. Each
 * navigation effect leads to a delayed update check that may show an update dialog, a retry
 * dialog, or the what's-new screen, whose result then continues routing. Routing reads the launch
 * intent's URI: deep links that are not validation sessions go to PlaceHolderActivity, and other
 * launches go to onboarding.
 */
package com.sylavel.theaustralian.ui.splash

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.config.AppUpdate
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import com.sylavel.theaustralian.appwidget.ui.common.PlaceHolderActivity
import com.sylavel.theaustralian.ui.onboard.OnBoardScreenActivity
import com.sylavel.theaustralian.ui.viewmodels.SplashViewModel
import com.sylavel.whatsnew.WhatsNewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.core.di.StringRes
import app.update.AppUpdateEffect
import app.update.AppUpdateNavigation
import app.update.types.AppUpdateNavigationType
import ui.splash.SplashUIKt
import app.theme3.TausTheme

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    private val viewModel by viewModels<SplashViewModel>()
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; any result from the what's-new screen goes to onLaunchResult.
     */
    private val whatsNewLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult -> onLaunchResult(result) }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This effect is sent before collection starts. repeatOnLifecycle cancels the collect when
        // the activity stops and restarts it on each return to STARTED, so effects are not
        // dispatched while the activity is stopped.
        lifecycleScope.launch {
            viewModel.sendEvent(AppUpdateEffect.ShowError.INSTANCE)
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { dispatchEvent(it) }
            }
        }

        setContent {
            TausTheme {
                // Keyed on Unit, so it runs once when this content enters composition and not on
                // recomposition.
                LaunchedEffect(Unit) {
                    viewModel.sendEvent(AppUpdateEffect.OpenPlayStore.INSTANCE)
                }
                val windowSizeClass = calculateWindowSizeClass(this@SplashActivity)
                // Lifecycle-aware collection means SplashScreen redraws when sponsorImageUrl or
                // isLoading changes while the activity is started.
                val ui by viewModel.uiState.collectAsStateWithLifecycle()
                SplashUIKt.SplashScreen(windowSizeClass, ui.sponsorImageUrl, ui.isLoading, currentComposer, 0, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    // Runs the action after 30 seconds when the app was opened by a validation session link.
    private fun runAfterDelay(action: () -> Unit) {
        val intent = intent
        if (hasValidationSession(intent)) {
            lifecycleScope.launch {
                delay(30_000L)
                action()
            }
        } else {
            action()
        }
    }

    private fun dispatchEvent(event: AppUpdateNavigationType) {
        when (event) {
            is AppUpdateNavigation.NavigateToMainScreen -> lifecycleScope.launch {
                // Waits two seconds before deciding, and the wait happens in a separate coroutine,
                // so effect collection is not blocked.
                delay(2000L)
                val info = event.appUpdateDialogInfo
                // If isRequireUpdateDialog is true the update dialog decides what happens next; if
                // false, routing continues at once.
                if (info.isRequireUpdateDialog) {
                    showUpdateDialog(info)
                } else {
                    routeNext()
                }
            }

            is AppUpdateNavigation.NavigateToUpdate -> showNoInternetDialog()

            is AppUpdateNavigation.NavigateToWhatsNewScreen ->
                whatsNewLauncher.launch(Intent(this, WhatsNewActivity::class.java))
        }
    }

    private fun hasValidationSession(intent: Intent): Boolean {
        val data = intent.data ?: return false
        return data.toString().contains("taus://default?adb_validation_sessionid")
    }

    private fun routeNext() {
        val intent = intent
        // Validation-session links and launches without a data URI skip deep-link handling and go
        // to onboarding instead.
        if (!hasValidationSession(intent) && intent.data != null) {
            val deeplinkType: String = resolveLinkType(intent.data)
            // The article id is the last path segment whatever the link type. For example,
            // /news/story-123 gives "story-123".
            val articleId: String? = intent.data?.lastPathSegment
            val giftId: String? = intent.data?.getQueryParameter("giftid")
            var pathSegments: List<String>? = intent.data?.pathSegments
            if (pathSegments == null) {
                pathSegments = emptyList()
            }
            val pathList = ArrayList(pathSegments)
            val placeHolderIntent = Intent(Intent.ACTION_VIEW, null, this, PlaceHolderActivity::class.java)
            // The path segments are only attached for links that resolveLinkType could not
            // classify.
            if (deeplinkType == "OTHER") {
                placeHolderIntent.putStringArrayListExtra("PATH_SEGMENT", pathList)
            }
            placeHolderIntent.putExtra("ARTICLE_ID", articleId)
            placeHolderIntent.putExtra("DEEPLINK_TYPE", deeplinkType)
            // True only when a giftid query parameter is present and not blank.
            placeHolderIntent.putExtra("CONTAIN_GIFT_ID", !giftId.isNullOrBlank())
            // Clearing the task means Back from the placeholder screen does not return to this
            // splash.
            placeHolderIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(placeHolderIntent)
            finish()
        } else {
            runAfterDelay {
                startActivity(Intent(this, OnBoardScreenActivity::class.java))
                finish()
            }
        }
    }

    /**
     * A story-type match on the whole path, ignoring case, wins first. After that, exact and
     * case-sensitive segment checks pick PODCAST, then AUDIO. For example, "/podcast/ep1" gives
     * PODCAST, "/Podcast/ep1" gives OTHER, and a null URI gives OTHER.
     */
    private fun resolveLinkType(uri: Uri?): String {
        val path = uri?.path ?: ""
        val segments = uri?.pathSegments ?: emptyList()
        for (type in PlaceHolderActivity.storyTypes) {
            if (path.contains(type, ignoreCase = true)) {
                return "ARTICLE"
            }
        }
        return if (segments.contains("podcast")) {
            "PODCAST"
        } else if (segments.contains("audio")) {
            "AUDIO"
        } else {
            "OTHER"
        }
    }

    private fun showNoInternetDialog() {
        // Returns without showing a dialog when the activity is already finishing.
        if (isFinishing) return
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(StringRes.no_internet_dialog_title))
        builder.setMessage(getString(StringRes.no_internet_dialog_description))
        builder.setPositiveButton(StringRes.try_again) { di, _ -> onRetryClicked(di) }
        val dialog = builder.create()
        // A touch outside the dialog does not close it, but Back can still cancel it. This dialog
        // sets no cancel listener.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun showUpdateDialog(appUpdate: AppUpdate) {
        if (isFinishing) return
        val builder = AlertDialog.Builder(this)
        // A blank title or message in the update info falls back to the default string resource.
        val title = appUpdate.updateTitle.ifBlank { getString(StringRes.app_update_dialog_title) }
        val message = appUpdate.updateMessage.ifBlank { getString(StringRes.app_update_dialog_message) }
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(StringRes.app_update_dialog_update) { di, _ -> onUpdateClicked(di) }
        // A forced update offers no Later button, and cancelling it with Back finishes the
        // activity. An optional update continues routing on Later or cancel.
        if (appUpdate.isRequireForceUpdate) {
            builder.setOnCancelListener { di -> onUpdateCancelled(di) }
        } else {
            builder.setNegativeButton(StringRes.app_update_dialog_cancel) { di, _ -> onLaterClicked(di) }
            builder.setOnCancelListener { di -> onLaterCancelled(di) }
        }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun onRetryClicked(di: DialogInterface) {
        // Sends Dismiss to the view model before closing the dialog.
        viewModel.sendEvent(AppUpdateEffect.Dismiss.INSTANCE)
        di.dismiss()
    }

    private fun onUpdateClicked(di: DialogInterface) {
        // Opens the store page for this app's own package name, then finishes, so the splash is
        // not left behind the store.
        val playStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        startActivity(playStoreIntent)
        finish()
    }

    private fun onUpdateCancelled(di: DialogInterface) {
        finish()
    }

    private fun onLaterClicked(di: DialogInterface) {
        routeNext()
    }

    private fun onLaterCancelled(di: DialogInterface) {
        routeNext()
    }

    /**
     * The result code is ignored, so routing continues however the what's-new screen ended.
     */
    private fun onLaunchResult(result: ActivityResult) {
        routeNext()
    }
}
