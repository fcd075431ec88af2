/*
 * Renders the settings screen as one lazy list whose rows are chosen by the runtime type and
 * category of each item, and wires taps back to SettingsViewModel and ReadOfflineViewModel as
 * events. SettingsRoute owns the view models, the onboarding launcher and one-time startup work,
 * and passes lambdas down to SettingsScreen. SettingsScreen holds the read-offline and logout
 * confirmation dialogs. SettingsListItem draws the rows and bridges WorkManager download state and
 * view-model effects into UI. Onboarding targets travel as strings: launchOnboarding maps them to
 * OnboardingTarget, and the launcher result maps the same strings back to events once the user is
 * subscribed.
 */
package app.settings

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.sylavel.taus.common.data.settings.NotificationsPreferenceItemImpl
import com.sylavel.taus.common.data.settings.SettingCategory
import com.sylavel.taus.common.data.settings.SettingsCategory
import com.sylavel.taus.common.data.settings.WeblinkPreferenceImpl
import com.sylavel.taus.common.rememberOnboardingLauncherFull
import com.sylavel.taus.common.util.model.OnboardingTarget
import com.sylavel.taus.settings.ReadOfflineViewModel
import com.sylavel.taus.settings.SettingsViewModel
import app.settings.ui2.DownloadWorkerEvent
import app.settings.ui2.ScreenEffect
import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs
import com.sylavel.taus.common.data.settings.SettingPreference
import com.sylavel.taus.common.models.config.CoralUpgradeConfig
import com.sylavel.taus.common.util.extentions.findActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.LocalUriHandler
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference
import app.settings.ui2.SettingsEvent
import kotlinx.coroutines.launch

/**
 * Draws every row plus the search toolbar, and turns read-offline effects and WorkManager state
 * into dialog flags and view-model events; all state changes leave through the callbacks or the
 * two view models.
 */
@Composable
fun SettingsListItem(
    modifier: Modifier = Modifier,
    onAuthenticationClicked: () -> Unit,
    onNotificationToggleChanged: (String, Boolean) -> Unit,
    onSettingsOptionClick: (Any) -> Unit,
    list: List<Any> = emptyList(),
    onChangeEnvironmentMode: (Boolean) -> Unit,
    onCheckedChangeCallback: (Boolean) -> Unit,
    readOfflineViewModel: ReadOfflineViewModel,
    onShowReadOfflineDialog: (() -> Unit)? = null,
    onSavedStoriesClicked: () -> Unit,
    settingsViewModel: SettingsViewModel,
    onSearchValueChange: (String) -> Unit,
    onKeyBoardSearchAction: () -> Unit,
    startOnBoard: (String) -> Unit,
) {
    // The search text comes back from the view model rather than local state, so each keystroke
    // goes out via onSearchValueChange and returns through this flow.
    val searchValue by settingsViewModel.capiIdState.collectAsStateWithLifecycle()
    // Set only by ShowDialogEffect; onDismissRequest is empty, so the OK button is the only way to
    // close the dialog.
    val showDialog = remember { mutableStateOf(false) }
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(
                    onClick = { showDialog.value = false },
                ) {
                    Text(text = "OK")
                }
            },
            text = { Text(text = "Download complete.") },
        )
    }
    val workManager = WorkManager.getInstance(LocalContext.current)
    // collectAsState(null) yields null until the unique work flow first emits, so the effect below
    // must tolerate a missing list.
    val workInfos = workManager.getWorkInfosForUniqueWorkFlow("news_download_work").collectAsState(null).value
    // Forward the state of the current download work to the read offline screen state
    LaunchedEffect(workInfos) {
        // Reruns whenever a new work list arrives; only the WorkInfo whose id string equals
        // newsDownloadWorkerKey is forwarded, so with no match or a null list no StateUpdateEvent
        // is sent.
        workInfos
            ?.firstOrNull { it.id.toString() == readOfflineViewModel.newsDownloadWorkerKey }
            ?.let { readOfflineViewModel.setEvent(DownloadWorkerEvent.StateUpdateEvent(it.state)) }
    }
    LaunchedEffect(Unit) {
        // Keyed on Unit, so one collector lives as long as this composable.
        // NavigateToOnBoardEffect starts onboarding with "target_read_offline"; on a subscribed
        // return SettingsRoute sends CancelEvent, the same event a tap on the read-offline row
        // sends. Other effects are ignored.
        readOfflineViewModel.effect.collect { effect ->
            when (effect) {
                is ScreenEffect.NavigateToOnBoardEffect -> startOnBoard("target_read_offline")
                is ScreenEffect.NoDataEffect -> onShowReadOfflineDialog?.invoke()
                is ScreenEffect.ShowDialogEffect -> showDialog.value = true
                else -> Unit
            }
        }
    }
    val readOfflineUiState by readOfflineViewModel.uiState.collectAsStateWithLifecycle()
    LazyColumn(
        modifier = modifier.testTag("settings_list"),
    ) {
        // Keys come from hashCode, so two items with equal hash codes would give duplicate keys,
        // which LazyColumn does not accept; items must hash distinctly.
        items(count = list.size, key = { index -> list[index].hashCode() }) { index ->
            if (index == 0) {
                // The toolbar is drawn inside the first item's slot, above that item, so it
                // scrolls away with the list instead of staying pinned.
                SettingsToolbar(
                    searchValue = searchValue,
                    onValueChange = onSearchValueChange,
                    onKeyBoardSearchAction = onKeyBoardSearchAction,
                )
            }
            // Items of any other type render nothing, apart from the toolbar when at index 0.
            when (val item = list[index]) {
                is NotificationsPreferenceItemImpl -> {
                    // A toggle reports the item key and new value to onNotificationToggleChanged
                    // first, then the bare value to onCheckedChangeCallback.
                    NotificationPreference(
                        description = item.subtitle,
                        title = item.title,
                        enabled = item.isToggledOn,
                        onCheckedChangeCallback = { enabled ->
                            onNotificationToggleChanged(item.key, enabled)
                            onCheckedChangeCallback(enabled)
                        },
                    )
                }

                is SettingsCategory -> {
                    when (item.category) {
                        // Section items are headers only and take no click.
                        SettingCategory.Section -> NonClickableBoldText(text = item.title)

                        SettingCategory.Logout -> {
                            // Does not log out directly: SettingsScreen maps
                            // onAuthenticationClicked to raising its confirmation dialog.
                            SettingsOption(
                                title = item.title,
                                onClick = onAuthenticationClicked,
                            )
                        }

                        SettingCategory.ReadOffline -> {
                            ReadOfflineOption(
                                title = item.title,
                                uiState = readOfflineUiState,
                                onClick = { readOfflineViewModel.setEvent(DownloadWorkerEvent.CancelEvent.INSTANCE) },
                            )
                        }

                        SettingCategory.Debug -> {
                            // Debug ignores the item's title and shows the environment switch,
                            // reporting its value to onChangeEnvironmentMode.
                            ChangeEnvironmentModeSwitchCase(onValueChange = onChangeEnvironmentMode)
                        }

                        else -> {
                            // Every other category, such as saved stories, recently viewed or text
                            // size, hands the item itself to onSettingsOptionClick, which
                            // SettingsRoute casts and sends as SettingsOptionClicked.
                            SettingsOption(
                                title = item.title,
                                additionalInfo = item.subtitle,
                                onClick = { onSettingsOptionClick(item) },
                            )
                        }
                    }
                }

                is WeblinkPreferenceImpl -> {
                    SettingsOptionWeblink(onClick = { onSettingsOptionClick(item) }, title = item.title)
                }
            }
        }
    }
}

/**
 * Entry point that obtains both view models, launches onboarding, collects one-shot effects and
 * runs startup refreshes before composing SettingsScreen.
 */
@Composable
fun SettingsRoute(
    onNavigationUpClicked: () -> Unit,
    onTextSizeChangeClicked: () -> Unit,
    onNotificationsPreferenceClicked: () -> Unit,
    onWebViewPreferenceClicked: (NAWebViewArgs) -> Unit,
    onSavedStoriesClicked: () -> Unit,
    onRecentViewedClicked: () -> Unit,
    navigateToArticleDetail: (String) -> Unit,
    onDeleteAccountPreferenceClicked: () -> Unit,
    onMyCommentsClicked: (String, CoralUpgradeConfig) -> Unit,
    relaunchAppNavigation: (Boolean) -> Unit,
    // view model
    model: SettingsViewModel = hiltViewModel(),
    readOfflineModel: ReadOfflineViewModel = hiltViewModel(),
) {
    val context = LocalContext.current

    // Results without a subscription are dropped. For a subscribed result the matching setting
    // click is replayed with a synthetic SettingsCategory, so navigation resumes as if the row had
    // been tapped; the subscription state is then refreshed, including for target strings not
    // listed.
    val onboardingLauncher = rememberOnboardingLauncherFull { result ->
        if (result.isSubscribed) {
            when (result.targetType) {
                "target_saved_stories" -> {
                    val setting = SettingsCategory(title = "Saved stories", category = SettingCategory.SavedStories)
                    model.setEvent(SettingsEvent.SettingsOptionClicked(setting))
                }
                "target_recently_viewed" -> {
                    val setting = SettingsCategory(title = "Recently viewed", category = SettingCategory.RecentlyViewed)
                    model.setEvent(SettingsEvent.SettingsOptionClicked(setting))
                }
                "target_read_offline"-> readOfflineModel.setEvent(DownloadWorkerEvent.CancelEvent.INSTANCE)
                "target_my_comments" -> {
                    val setting = SettingsCategory(title = "My Comments", category = SettingCategory.MyComments)
                    model.setEvent(SettingsEvent.SettingsOptionClicked(setting))
                }
                "target_connect_account", "target_subscribe_now_settings" ->
                    model.setEvent(SettingsEvent.NavigateAfterOnBoarding(result.isSubscribed))
            }
            model.refreshSubscriptionState()
        }
    }
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val lifecycleScope = LocalLifecycleOwner.current.lifecycleScope
    val uriHandler = LocalUriHandler.current

    LaunchedEffect(Unit) {
        // Runs once while the route is composed and is cancelled when it leaves. The relaunch
        // lambda always passes true, and the last lambda drops null targets before mapping the
        // string through launchOnboarding.
        EffectsCollector(
            model, onNavigationUpClicked, onTextSizeChangeClicked, onSavedStoriesClicked, onRecentViewedClicked,
            onMyCommentsClicked, onWebViewPreferenceClicked, onNotificationsPreferenceClicked, uriHandler, context,
            lifecycleScope, navigateToArticleDetail, onDeleteAccountPreferenceClicked, { relaunchAppNavigation(true) },
            { target -> target?.let { launchOnboarding(onboardingLauncher, it) } },
        ).collectEffects()
    }
    // Startup order: refresh subscription, reload the settings list, then clear the search id so
    // the toolbar starts empty.
    LaunchedEffect(Unit) {
        model.refreshSubscriptionState()
        model.setEvent(SettingsEvent.ReloadSettings)
        model.setCapiId("")
    }
    val systemUiController = rememberSystemUiController()
    // Only in light theme is the status bar set to white; inside this branch darkIcons is always
    // true. In dark theme the status bar is left unchanged.
    if (!isSystemInDarkTheme()) {
        systemUiController.setStatusBarColor(Color.White, darkIcons = !isSystemInDarkTheme())
    }
    Scaffold(
        topBar = { SettingsTopBar() },
    ) { innerPadding ->
        Surface(
            modifier = Modifier.padding(top = innerPadding.calculateTopPadding()),
        ) {
            SettingsScreen(
                onNotificationToggleChanged = { tag, on -> model.setEvent(SettingsEvent.NotificationToggleChanged(tag, on)) },
                onSettingsOptionClick = { model.setEvent(SettingsEvent.SettingsOptionClicked(it as SettingPreference)) },
                list = uiState.settingPreferences,
                onChangeEnvironmentMode = { model.setEvent(SettingsEvent.ChangeDebugBetaEnvironment(it, WeakReference(context.findActivity()))) },
                onSavedStoriesClicked = onSavedStoriesClicked,
                viewModel = model,
                context = context,
                onSearchValueChange = { onSearchValueChanged(model, it) },
                onKeyBoardSearchAction = { submitSearch(model) },
                onCheckedChangeCallback = {},
                startOnBoard = { launchOnboarding(onboardingLauncher, it) },
            )
        }
    }
}

private fun onSearchValueChanged(model: SettingsViewModel, value: String) {
    // Writes the raw text as the capi id; SettingsListItem reads it back as the toolbar's search
    // value.
    model.setCapiId(value)
}

private fun submitSearch(model: SettingsViewModel) {
    // The keyboard search action does not run a query; it sends ShowDebugMenu.
    model.setEvent(SettingsEvent.ShowDebugMenu)
}

private fun launchOnboarding(launcher: (OnboardingTarget) -> Unit, target: String) {
    // Maps target strings to OnboardingTarget; for example "target_read_offline" launches
    // OnboardingTarget.ReadOffline. Unknown strings launch nothing.
    when (target) {
        "target_saved_stories" -> launcher(OnboardingTarget.SavedStories)
        "target_connect_account" -> launcher(OnboardingTarget.ConnectAccount)
        "target_recently_viewed" -> launcher(OnboardingTarget.RecentlyViewed)
        "target_subscribe_now_settings" -> launcher(OnboardingTarget.SubscribeNowSettings)
        "target_my_comments" -> launcher(OnboardingTarget.MyComments)
        "target_read_offline" -> launcher(OnboardingTarget.ReadOffline)
    }
}

/**
 * Owns the read-offline and logout dialog flags and passes SettingsListItem lambdas that only
 * raise those flags. readOfflineViewModel is resolved here with hiltViewModel rather than being
 * handed in by SettingsRoute.
 */
@Composable
fun SettingsScreen(
    modifier: Modifier = Modifier,
    onNotificationToggleChanged: (String, Boolean) -> Unit,
    onSettingsOptionClick: (Any) -> Unit,
    list: List<Any> = emptyList(),
    onChangeEnvironmentMode: (Boolean) -> Unit,
    readOfflineViewModel: ReadOfflineViewModel = hiltViewModel(),
    onSavedStoriesClicked: () -> Unit,
    viewModel: SettingsViewModel,
    context: Context,
    onSearchValueChange: (String) -> Unit,
    onKeyBoardSearchAction: () -> Unit,
    onCheckedChangeCallback: (Boolean) -> Unit,
    startOnBoard: (String) -> Unit,
) {
    // Raised when ReadOfflineViewModel emits NoDataEffect. Both buttons close the dialog, and only
    // Download sends IdleEvent; the empty onDismissRequest keeps it open on outside taps.
    val showReadOfflineDialog = remember { mutableStateOf(false) }
    if (showReadOfflineDialog.value) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(
                    onClick = {
                        showReadOfflineDialog.value = false
                        readOfflineViewModel.setEvent(DownloadWorkerEvent.IdleEvent.INSTANCE)
                    },
                ) {
                    Text(text = "Download")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = { showReadOfflineDialog.value = false },
                ) {
                    Text(text = "Cancel")
                }
            },
            title = { Text(text = "Read offline") },
            text = { Text(text = "Download the latest articles to read offline?") },
        )
    }
    val showLogoutDialog = remember { mutableStateOf(false) }
    if (showLogoutDialog.value) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(
                    onClick = {
                        showLogoutDialog.value = false
                        viewModel.setEvent(SettingsEvent.AuthButtonClicked(WeakReference(context.findActivity())))
                    },
                ) {
                    Text(text = "Log out")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = { showLogoutDialog.value = false },
                ) {
                    Text(text = "Cancel")
                }
            },
            title = { Text(text = "Log out") },
            text = { Text(text = "Are you sure you want to log out?") },
        )
    }
    SettingsListItem(
        modifier = modifier,
        onAuthenticationClicked = { showLogoutDialog.value = true },
        onNotificationToggleChanged = onNotificationToggleChanged,
        onSettingsOptionClick = onSettingsOptionClick,
        list = list,
        onChangeEnvironmentMode = onChangeEnvironmentMode,
        onCheckedChangeCallback = onCheckedChangeCallback,
        readOfflineViewModel = readOfflineViewModel,
        onShowReadOfflineDialog = { showReadOfflineDialog.value = true },
        onSavedStoriesClicked = onSavedStoriesClicked,
        settingsViewModel = viewModel,
        onSearchValueChange = onSearchValueChange,
        onKeyBoardSearchAction = onKeyBoardSearchAction,
        startOnBoard = startOnBoard,
    )
}

/**
 * Builds a fixed list that covers every row kind SettingsListItem handles, with each Section
 * header placed before its entries and a Section first, so the toolbar sits above "Notification".
 */
private fun sampleSettingsItems(): List<Any> {
    val list = mutableListOf<Any>()
    list.add(SettingsCategory(title = "Notification", category = SettingCategory.Section))
    list.add(
        NotificationsPreferenceItemImpl(
            title = "Breaking news & Top stories",
            key = "breaking-news",
            isToggledOn = true,
            subtitle = "Breaking news stories and editor\u2019s picks during the day.",
            category = SettingCategory.Notification,
        ),
    )
    // Notification items carry a key, and that key is what onNotificationToggleChanged reports.
    list.add(
        NotificationsPreferenceItemImpl(
            title = "Edition",
            key = "edition",
            isToggledOn = true,
            subtitle = "7am, noon, 5pm, and 8:30pm on weekdays. 7amon Saturdays. 7am and 1pm on Sundays.",
            category = SettingCategory.Notification,
        ),
    )
    list.add(
        NotificationsPreferenceItemImpl(
            title = "Business",
            key = "business",
            isToggledOn = true,
            subtitle = "Breaking news from DataRoom and Margin Call, plus markets updates and analysis.",
            category = SettingCategory.Notification,
        ),
    )
    list.add(
        NotificationsPreferenceItemImpl(
            title = "Opinion",
            key = "opinion",
            isToggledOn = true,
            subtitle = "Ut non mi ligula. Praesent posuere mollis porta. Morbi mollis malesuada sem sed ornare.",
            category = SettingCategory.Notification,
        ),
    )
    list.add(
        NotificationsPreferenceItemImpl(
            title = "Lifestyle & Travel",
            key = "lifestyle-travel",
            isToggledOn = true,
            subtitle = "Ut non mi ligula. Praesent posuere mollis porta. Morbi mollis malesuada sem sed ornare.",
            category = SettingCategory.Notification,
        ),
    )
    list.add(SettingsCategory(title = "General", category = SettingCategory.Section))
    // Categories without a dedicated branch, such as SavedStories, fall through to the generic
    // SettingsOption row.
    list.add(SettingsCategory(title = "Saved Stories", category = SettingCategory.SavedStories))
    list.add(SettingsCategory(title = "Recently Viewed", category = SettingCategory.RecentlyViewed))
    list.add(SettingsCategory(title = "Read Offline", category = SettingCategory.ReadOffline))
    // Weblink items take no subtitle and render with SettingsOptionWeblink.
    list.add(WeblinkPreferenceImpl(title = "Help", category = SettingCategory.Help))
    list.add(WeblinkPreferenceImpl(title = "Contact us", category = SettingCategory.Contact))
    list.add(WeblinkPreferenceImpl(title = "Privacy policy", category = SettingCategory.PrivacyPolicy))
    list.add(WeblinkPreferenceImpl(title = "Terms & conditions", category = SettingCategory.Terms))
    list.add(SettingsCategory(title = "Account", category = SettingCategory.Section))
    list.add(SettingsCategory(title = "My Account", category = SettingCategory.MyAccount))
    list.add(SettingsCategory(title = "Reward", category = SettingCategory.Reward))
    // The Logout category routes to the confirmation dialog, not to onSettingsOptionClick.
    list.add(SettingsCategory(title = "Logout", category = SettingCategory.Logout))
    list.add(SettingsCategory(title = "Display", category = SettingCategory.Section))
    list.add(
        SettingsCategory(title = "Adjust font size", subtitle = "Medium", category = SettingCategory.TextSize),
    )
    list.add(SettingsCategory(title = "Versions", category = SettingCategory.Section))
    list.add(WeblinkPreferenceImpl(title = "Rate this App", category = SettingCategory.Rate))
    // A subtitle on a SettingsCategory appears as the row's additional info in the generic branch.
    list.add(
        SettingsCategory(title = "Version", subtitle = "sample version", category = SettingCategory.Version),
    )
    return list
}

/** Hands an onboarding target from the settings effects on to the launcher. */
fun startOnBoard(onOnboardingTarget: (String?) -> Unit, targetType: String?) = onOnboardingTarget(targetType)

/** The block EffectsCollector launches after a debug environment change: waits, then calls onShow. */
fun showAfterDelay(onShow: (Context) -> Unit, context: Context): suspend CoroutineScope.() -> Unit = ShowAfterDelay(onShow, context)
