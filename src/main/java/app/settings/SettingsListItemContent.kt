/*
 * Renders one row of the settings list. The object holds the full preference list and every
 * callback, and invoke picks the preference at the given index and draws a row chosen by its
 * category. Most click, toggle and text callbacks are wrapped in this package's small action
 * classes, which capture the callback and, where needed, the preference. Offline-reading and
 * search-query values arrive as Compose State and are read with .value during composition, so a
 * change to either recomposes the rows that read it.
 */
package app.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.PreferenceBlankSpace
import app.components.PreferenceSectionTitle
import app.debug.DebugEnvironmentItem
import app.debug.DebugSearchField
import app.resources.R
import app.settings.ui2.ReadOfflineUiState
import app.ui.PreferenceIconItem
import app.ui.PreferenceNavigationItem
import app.ui.ReadOfflineItem
import app.widgets.PreferenceToggleItem
import com.sylavel.taus.common.data.settings.DebugEnvironmentPreference
import com.sylavel.taus.common.data.settings.DebugSearchArticlePreference
import com.sylavel.taus.common.data.settings.NotificationsPreferenceItem
import com.sylavel.taus.common.data.settings.SettingCategory
import com.sylavel.taus.common.data.settings.SettingPreference
import com.sylavel.taus.settings.ReadOfflineViewModel
import java.util.Locale

/**
 * One instance serves every row. preferences must be the same list whose indices the caller
 * iterates, because invoke indexes it directly.
 */
class SettingsListItemContent(
    private val preferences: List<SettingPreference>,
    private val onEnvironmentModeChange: (Any?) -> Unit,
    private val onBetaEnabledChange: (Boolean) -> Unit,
    private val onLogout: () -> Unit,
    private val onSearchChange: (String) -> Unit,
    private val onSearchSubmit: () -> Unit,
    private val onPreferenceClick: (SettingPreference) -> Unit,
    private val onToggle: (NotificationsPreferenceItem, Boolean) -> Unit,
    private val readOfflineState: State<ReadOfflineUiState>,
    private val model: ReadOfflineViewModel,
    private val searchQueryState: State<String>,
) {

    @Composable
    operator fun invoke(
        item: LazyItemScope,
        index: Int,
    ) {
        // Lookup is by position. With three preferences, index 2 gives the last one and index 3
        // throws IndexOutOfBoundsException.
        val preference = preferences[index]
        // Branches are tested from top to bottom and the first matching category wins. Any
        // category not listed falls through to else and gets a generic navigation row that opens
        // the preference.
        when (preference.category) {

            is SettingCategory.BlankSpace -> {
                // Spacer row: no data from the preference is passed to it.
                PreferenceBlankSpace()
            }

            is SettingCategory.Section -> {
                // The title is uppercased with Locale.ROOT so the result does not depend on the
                // device language. For example, "General" becomes "GENERAL", and Turkish dotted
                // and dotless i rules are not applied.
                PreferenceSectionTitle(
                    text = preference.title.uppercase(Locale.ROOT),
                    textColor = MaterialTheme.colorScheme.W(),
                    textStyle = MaterialTheme.typography.k(),
                    fontWeight = FontWeight.a(),
                    backgroundColor = MaterialTheme.colorScheme.D(),
                    contentPadding = PaddingValues(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
                )
            }

            is SettingCategory.TextSize -> {
                // A new OpenTextSizeAction is built on each recomposition; when tapped, it
                // forwards this preference to onPreferenceClick.
                PreferenceIconItem(
                    title = preference.title,
                    titleColor = MaterialTheme.colorScheme.B(),
                    subtitle = preference.subtitle,
                    subtitleColor = MaterialTheme.colorScheme.D(),
                    icon = R.drawable.ic_arrow_forward,
                    iconContentDescription = "Navigate to Change Font Size",
                    onClick = OpenTextSizeAction(
                        onOpen = onPreferenceClick,
                        preference = preference,
                    ),
                    titleStyle = MaterialTheme.typography.b(),
                    contentPadding = PaddingValues(16.dp),
                    backgroundColor = MaterialTheme.colorScheme.F(),
                )
            }

            is SettingCategory.Version -> {
                // The version row passes isClickable = false and the shared NoOpVersionAction
                // object, so no per-row action is allocated and a tap does nothing in this code.
                PreferenceIconItem(
                    title = preference.title,
                    titleColor = MaterialTheme.colorScheme.B(),
                    subtitle = preference.subtitle,
                    subtitleColor = MaterialTheme.colorScheme.D(),
                    isClickable = false,
                    icon = R.drawable.ic_arrow_forward,
                    iconContentDescription = "The App version number",
                    onClick = NoOpVersionAction,
                    titleStyle = MaterialTheme.typography.b(),
                    contentPadding = PaddingValues(16.dp),
                    backgroundColor = MaterialTheme.colorScheme.F(),
                )
            }

            is SettingCategory.Notification -> {
                // The cast assumes every Notification-category preference is a
                // NotificationsPreferenceItem; otherwise ClassCastException is thrown while
                // composing. checked is read from the preference itself, not from any state kept
                // here.
                PreferenceToggleItem(
                    title = preference.title,
                    subtitle = preference.subtitle,
                    checked = (preference as NotificationsPreferenceItem).isToggledOn,
                    onCheckedChange = NotificationToggleAction(
                        onToggle = onToggle,
                        preference = preference,
                    ),
                    titleColor = MaterialTheme.colorScheme.B(),
                    titleStyle = MaterialTheme.typography.b(),
                    subtitleStyle = MaterialTheme.typography.k(),
                    subtitleColor = MaterialTheme.colorScheme.C(),
                    paddingStart = 16.dp,
                    paddingTop = 16.dp,
                    paddingEnd = 16.dp,
                    paddingBottom = 16.dp,
                    backgroundColor = MaterialTheme.colorScheme.F(),
                )
            }

            is SettingCategory.Debug -> {
                // Same precondition as the notification row: a Debug-category preference must be a
                // DebugEnvironmentPreference, or this cast throws.
                val debugPreference = preference as DebugEnvironmentPreference
                // The environment and beta callbacks are passed straight through without a
                // wrapper, so both reach the caller unchanged.
                DebugEnvironmentItem(
                    environmentMode = debugPreference.environmentMode,
                    isBetaEnabled = debugPreference.isBetaEnabled,
                    onEnvironmentModeChange = onEnvironmentModeChange,
                    onBetaEnabledChange = onBetaEnabledChange,
                )
            }

            is SettingCategory.Logout -> {
                // remember keyed on onLogout keeps one LogoutAction across recompositions. It
                // builds a new one only when a different onLogout is passed, so the row receives
                // the same click object each time.
                val logoutAction = remember(onLogout) {
                    LogoutAction(
                        onLogout = onLogout,
                    )
                }
                // Logout uses the navigation row style with selected fixed to false; a tap runs
                // onLogout through the remembered action.
                PreferenceNavigationItem(
                    title = preference.title,
                    selected = false,
                    icon = R.drawable.ic_back_button,
                    iconContentDescription = "Navigate to see more",
                    onClick = logoutAction,
                    titleStyle = MaterialTheme.typography.b(),
                    contentPadding = PaddingValues(16.dp),
                    backgroundColor = MaterialTheme.colorScheme.F(),
                )
            }

            is SettingCategory.Connect -> {
                // ConnectAction hands this preference to the same onPreferenceClick used by the
                // text size, subscribe and fallback rows. The caller therefore tells them apart
                // only by the preference it receives.
                ConnectPreferenceItem(
                    title = preference.title,
                    subtitle = preference.subtitle,
                    onClick = ConnectAction(
                        onConnect = onPreferenceClick,
                        preference = preference,
                    ),
                    titleStyle = MaterialTheme.typography.b(),
                    contentPadding = PaddingValues(16.dp),
                    backgroundColor = MaterialTheme.colorScheme.F(),
                )
            }

            is SettingCategory.Subscribe -> {
                // The subscribe row passes only the title; the subtitle is not shown here. A tap
                // routes the preference to onPreferenceClick.
                SubscribePreferenceItem(
                    title = preference.title,
                    onClick = SubscribeAction(
                        onSubscribe = onPreferenceClick,
                        preference = preference,
                    ),
                    titleStyle = MaterialTheme.typography.b(),
                    contentPadding = PaddingValues(16.dp),
                    backgroundColor = MaterialTheme.colorScheme.F(),
                )
            }

            is SettingCategory.ReadOffline -> {
                // Unlike the other rows, this content comes from readOfflineState rather than the
                // preference. Reading .value here ties the row to that state, so a new
                // ReadOfflineUiState recomposes it. Every tap sends a cancel event through
                // SetReadOfflineEventAction, whatever isDownloading says.
                ReadOfflineItem(
                    modifier = Modifier.padding(16.dp),
                    title = readOfflineState.value.title,
                    description = readOfflineState.value.description,
                    isDownloading = readOfflineState.value.isDownloading,
                    onClick = SetReadOfflineEventAction(
                        model = model,
                    ),
                    textStyle = MaterialTheme.typography.k().copy(color = MaterialTheme.colorScheme.C()),
                    backgroundColor = MaterialTheme.colorScheme.F(),
                )
            }

            is SettingCategory.DebugSearchArticle -> {
                // A DebugSearchArticle-category preference must be a DebugSearchArticlePreference,
                // or this cast throws. Only its title is used, as the field label.
                val debugSearchPreference = preference as DebugSearchArticlePreference
                // Both search wrappers are remembered with their callback as the key, so the same
                // instance is kept while the callback stays equal.
                val onChangeAction = remember(onSearchChange) {
                    SearchQueryChangeAction(onChange = onSearchChange)
                }
                val onSearchAction = remember(onSearchSubmit) {
                    SearchSubmitAction(onSubmit = onSearchSubmit)
                }
                // The shown value is whatever searchQueryState holds at composition, and this
                // class never writes it. onSearchSubmit takes no argument, so the caller must read
                // the query from its own state.
                DebugSearchField(
                    onValueChange = onChangeAction,
                    label = debugSearchPreference.title,
                    textStyle = MaterialTheme.typography.b(),
                    fontWeight = FontWeight.d(),
                    fontSize = 16.sp,
                    buttonText = "Search",
                    value = searchQueryState.value,
                    onSearch = onSearchAction,
                )
            }

            else -> {
                // Fallback for every other category: it opens the preference through
                // onPreferenceClick, like the text size and connect rows.
                PreferenceNavigationItem(
                    title = preference.title,
                    selected = false,
                    icon = R.drawable.ic_back_button,
                    iconContentDescription = "Navigate to see more",
                    onClick = OpenDefaultPreferenceAction(
                        onOpen = onPreferenceClick,
                        preference = preference,
                    ),
                    titleStyle = MaterialTheme.typography.b(),
                    contentPadding = PaddingValues(16.dp),
                    backgroundColor = MaterialTheme.colorScheme.F(),
                )
            }
        }
    }
}
