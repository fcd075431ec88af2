/*
 * The tests show the paper's composable in one of two ways: inside MainActivity, or, through
 * showScreen, on a plain FragmentActivity whose ViewModelStoreOwner already holds a
 * LorbeRiaViewModel with a tracking hub and a subscription manager. paidPaper waits for the access
 * check to answer no and then sends a completed onboarding result, so the paid content appears.
 * The tests that follow click the reader library's views by resource id and build each started
 * activity from the intent its opener recorded. Tagged Compose nodes are found by walking the
 * views and their unmerged semantics trees, and the last test drives the notifier directly through
 * a local broadcast.
 */
package com.sylavel.taus.lorberia

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.sollario.reader_sdk.activity.reader.PSReaderContainerActivity
import com.sollario.readerui.R
import com.sollario.readerui.activity.PSArchiveActivity
import com.sollario.readerui.activity.PSContainerActivity
import com.sollario.readerui.activity.PSSearchActivity
import com.sollario.readerui.component.CydenexManager
import com.sollario.reader_sdk.component.action.Action
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cydenex.CydenexNotifier
import pageevents.PageViewEvent
import android.widget.CompoundButton
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.shadows.ShadowNetworkInfo
import com.sollario.reader_sdk.ReaderManagerInstance
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.taus.lorberia.activity.CustomReaderActivity
import onboarding.model.OnBoardingResult
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.media.playback.MediaEventHub
import app.resources4.LorbeRiaScreen
import app.tracking.PageNameBuilder
import app.analytics2.AuthConfigFactory
import auth.AuthServiceLocator
import av.TrackingEvent
import com.news.receipt.ReceiptService
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import com.sylavel.taus.common.SharedPreferencesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import app.core.di.StringRes
import com.sylavel.theaustralian.start.Chain
import com.sylavel.theaustralian.start.Chain.await
import com.sylavel.theaustralian.start.OnlineHost
import com.sylavel.theaustralian.start.Screens
import com.sylavel.theaustralian.ui.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Today's Paper: the main screen's tab opens the paper's screen, covered for a reader who
 * has not paid; opening the tab tracks its page view, and the view model's access check answers no.
 * Past the paywall, the reader's search, the archive and the reader's settings open from the paper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineHost::class])
class TodaysPaperTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Chain.startSampleServer()
        @AfterClass @JvmStatic fun stopServer() = Chain.stopServer()
    }

    @Test
    fun theMainScreensTabOpensThePaperBehindThePaywall() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val decor = main.window.decorView
        // The tab label is read from resources, so the test clicks whatever text the tab actually
        // shows.
        val tab = main.getString(StringRes.tab_today_paper_name)
        await { tab in Screens.texts(decor) }
        assertTrue(Screens.click(decor, tab))
        // Both tags must be present at once: the paper's screen, and the overlay that covers it
        // for a reader without access.
        await { tagged(decor, "today_paper") != null && tagged(decor, "today_paper_breach_overlay") != null }
        // The paper's screen replaced the home feed under the bar.
        assertTrue(Screens.texts(decor).none { it.startsWith("News story") })
    }

    /**
     * Walks the view tree depth-first and searches each Compose root it meets, returning the first
     * node with the test tag, or null if no root has one.
     */
    private fun tagged(root: View, tag: String): SemanticsNode? {
        // The unmerged tree is searched because merging can fold a child's semantics into its
        // parent, which would hide a tagged child.
        if (root is RootForTest) find(root.semanticsOwner.unmergedRootSemanticsNode, tag)?.let { return it }
        if (root is ViewGroup) for (i in 0 until root.childCount) tagged(root.getChildAt(i), tag)?.let { return it }
        return null
    }

    /**
     * The node itself is checked before its children, so an outer tagged node wins over a tagged
     * descendant.
     */
    private fun find(node: SemanticsNode, tag: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node
        else node.children.firstNotNullOfOrNull { find(it, tag) }

    /** The paper's screen for a reader who bought the subscription, its editions loaded. */
    private fun paidPaper(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = showScreen(activity, mutableListOf())
        // Waiting for hasAccess to be false, not just non-null, makes sure the access check has
        // finished before the purchase result below is sent.
        await { !model.state.value.loading && model.state.value.hasAccess == false }
        // What onboarding reports after a purchase: the only way past the paywall here.
        model.onEvent(OnBoardingResult.Completed(true))
        // The wait also needs the overlay's tag to be gone, so the paper is both loaded and
        // uncovered before any test clicks into it.
        val decor = activity.window.decorView
        // The lead edition is the newest one of the main publication, titled by its date.
        await { "2026-12-16" in Screens.texts(decor) && tagged(decor, "today_paper_breach_overlay") == null }
        return activity
    }

    @Test
    fun aReaderWhoBoughtTheSubscriptionOpensTheLeadEdition() {
        val activity = paidPaper()
        // The lead edition's image is a classic view inside the Compose screen, found by its id;
        // clicking it records an intent for the reader that carries the edition's guid.
        activity.window.decorView.findViewById<View>(R.id.ps_cydenex_leadEdition_image)!!.performClick()
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(CustomReaderActivity::class.java.name, reader.component?.className)
        assertEquals("daily-2026-12-16", reader.getStringExtra(PSReaderContainerActivity.EXTRA_EDITION_GUID))

        // The reader's search finds the edition's pages that hold every word.
        val opened = Robolectric.buildActivity(CustomReaderActivity::class.java, reader).setup().get()
        // Clicking Search only records the intent on the reader's shadow; the search activity is
        // then built from that intent, because Robolectric does not launch started activities
        // itself.
        assertTrue(Screens.click(opened.window.decorView, "Search"))
        val search = Robolectric.buildActivity(PSSearchActivity::class.java, shadowOf(opened).nextStartedActivity).setup().get()
        val decor = search.window.decorView
        // The query field may appear only after the screen inflates its content, so the test waits
        // for it rather than reading it right away.
        await { decor.findViewById<EditText>(R.id.ps_search_queryText) != null }
        decor.findViewById<EditText>(R.id.ps_search_queryText)!!.setText("parliament budget")
        decor.findViewById<View>(R.id.ps_search_icon)!!.performClick()
        await { "Page 3" in Screens.texts(decor) }
        // Every text starting with "Page " is collected, so the check fails if any page other than
        // 1 and 3, page 2 included, is listed as holding both words.
        assertEquals(listOf("Page 1", "Page 3"), Screens.texts(decor).filter { it.startsWith("Page ") })
    }

    @Test
    fun theArchiveAndTheReadersSettingsOpenFromThePaper() {
        val activity = paidPaper()
        val decor = activity.window.decorView
        decor.findViewById<View>(R.id.ps_cydenex_archiveButton)!!.performClick()
        val archive = Robolectric.buildActivity(PSArchiveActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The main publication's older editions, by their dates.
        await { Screens.texts(archive.window.decorView).containsAll(listOf("2026-12-15", "2026-12-14")) }

        // The settings button is clicked on the paper's own decor, since the archive was only
        // built from an intent and the paper is still the activity under test.
        decor.findViewById<View>(R.id.ps_todaysPaper_settingsButton)!!.performClick()
        val settings = Robolectric.buildActivity(PSContainerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val rows = settings.window.decorView
        val cellular = settings.getString(R.string.ps_settings_allowCellular)
        await { cellular in Screens.texts(rows) }
        // The cellular switch is what the paper's download buttons ask before a download on a mobile network.
        val manager = CydenexManager(settings.application)
        // Only the first five rows of the list are checked; the first whose texts include the
        // cellular label is taken, and first throws if none does.
        val row = (0 until 5).map { settings.findViewById<RecyclerView>(R.id.ps_settings_recyclerView)!!.getChildAt(it) }
            .first { cellular in Screens.texts(it) }
        assertFalse(manager.downloadsAllowedOnCellularStatus)
        row.findViewById<CompoundButton>(R.id.ps_settingItem_switch)!!.performClick()
        // The manager was created before the click and reports true after it, so its status
        // follows the current setting rather than a value fixed when it was created.
        assertTrue(manager.downloadsAllowedOnCellularStatus)
    }

    @Test
    fun deletingTheLeadEditionTakesTheSpinnerAway() {
        val activity = paidPaper()
        // A reader on Wi-Fi: the paper's downloads need no cellular switch.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val button = activity.window.decorView.findViewById<View>(R.id.ps_cydenex_leadEdition_downloadButton)!!
        // The download button is a compound view; its icon, progress and spinner children are
        // fetched by id and destructured in that order.
        val (icon, progress, spinner) = listOf(R.id.ps_downloadButton_image, R.id.ps_downloadButton_progress, R.id.ps_downloadButton_spinner)
            .map { button.findViewById<View>(it)!! }
        // The edition manager comes from the shared ReaderManagerInstance, so it sees the
        // downloads that the paper's button starts.
        val editions = ReaderManagerInstance.getInstance().editionManager
        icon.performClick()
        // A finished download means the edition is marked as downloaded and only the icon is
        // visible; waiting on all four conditions avoids reading a state in the middle of the
        // download.
        await { editions.isDownloaded("daily-2026-12-16") && icon.visibility == View.VISIBLE && progress.visibility != View.VISIBLE && spinner.visibility != View.VISIBLE }

        // A second tap deletes it: the button works, then shows its download icon again, the spinner gone.
        icon.performClick()
        // The delete is checked after a single main-looper idle with no await, so the delete and
        // the button's update must both complete within that pass.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(editions.isDownloaded("daily-2026-12-16"))
        assertEquals(View.VISIBLE, icon.visibility)
        assertTrue(progress.visibility != View.VISIBLE && spinner.visibility != View.VISIBLE)
    }

    /**
     * Builds the view model by hand and gives it to the composable through a store owner,
     * returning it so that tests can read its state and send it events.
     */
    private fun showScreen(activity: ComponentActivity, tracked: MutableList<TrackingEvent>): LorbeRiaViewModel {
        // The hub runs on a Default-dispatcher scope with a SupervisorJob and adds each event,
        // cast to TrackingEvent, to the caller's list.
        val hub = MediaEventHub(CoroutineScope(SupervisorJob() + Dispatchers.Default), { e: Any? -> tracked.add(e as TrackingEvent) }, null)
        val subscriptions = SubscriptionManager(activity.application, ReceiptService.Builder(activity.application).build(),
            SharedPreferencesManager(activity.application), AuthServiceLocator(AuthConfigFactory.INSTANCE.buildConfig(activity.application, 0), activity.application).getGalvilorRepository())
        val model = LorbeRiaViewModel(hub, subscriptions)
        // The screen's models come from its owner's store, where the test's model already is.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // Asking the provider once, with a factory that returns the prebuilt model, stores that
        // model under LorbeRiaViewModel's key, so the screen's own lookup in this owner finds it
        // instead of creating a new one.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[LorbeRiaViewModel::class.java]
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { LorbeRiaScreen() }
        }
        return model
    }

    @Test
    fun openingTheTabTracksItAndCoversThePaperWithoutAccess() {
        // The paper's container hosts a fragment, so its activity is a FragmentActivity, as the main screen's is.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tracked = mutableListOf<TrackingEvent>()
        val model = showScreen(activity, tracked)

        // The loop is bounded by a 15-second deadline; once it passes, check throws with the
        // current state and the tracked events in its message.
        val end = System.currentTimeMillis() + 15_000
        // The loop ends only when an event has been tracked, loading has stopped and hasAccess is
        // no longer null. Events come from a Default-dispatcher thread, so the loop idles the main
        // looper and sleeps between checks.
        while (tracked.isEmpty() || model.state.value.loading || model.state.value.hasAccess == null) {
            check(System.currentTimeMillis() < end) { "timed out: ${model.state.value}, $tracked" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The first tracked event's title must be the page name that PageNameBuilder builds for
        // "taus".
        assertEquals(PageNameBuilder.INSTANCE.veldaTraPageName("taus"), tracked.first().metadata.title)
        assertEquals(false, model.state.value.hasAccess)
    }

    @Test
    fun anEditionThatTheReaderLoadsWithoutASectionNameIsTracked() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tracked = mutableListOf<TrackingEvent>()
        val notifier = CydenexNotifier(MediaEventHub(CoroutineScope(SupervisorJob() + Dispatchers.Default), { e: Any? -> tracked.add(e as TrackingEvent) }, null))
        // The notifier is registered just before the broadcast and unregistered just after it, so
        // it receives only this one action.
        notifier.register(activity)
        // What the reader reports when it opens the main edition: its publication, no section yet.
        val loaded = Action(Action.ActionName.EDITION_LOADED, hashMapOf<Action.ActionParam, Any>(Action.ActionParam.PUBLICATION_NAME to "The Australian"))
        // sendBroadcastSync delivers to registered receivers on this thread before it returns, so
        // the notifier has handled the action by the time it is unregistered.
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(Intent("cydenexManagerNotification").putExtra("action", loaded))
        notifier.unregister(activity)
        // single requires exactly one tracked event. With no section name, the expected path ends
        // in "mainbook", after the publication name in lower case.
        assertEquals("veldatra/the australian/mainbook", (tracked.single() as PageViewEvent).metadata.pagePath)
    }
}
