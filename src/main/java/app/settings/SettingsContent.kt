/*
 * Composable content lambda that renders SettingsScreen and turns each UI callback into an event
 * sent to the settings model. On each call it either skips, when the change bits and the composer
 * allow it, or reads the current items from the given state. In the second case it also remembers
 * an onboarding callback keyed on onOnboardingTarget and passes everything to SettingsScreen.
 * Callbacks that need an activity look it up from context at click time and pass it as a
 * WeakReference.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.settings.ui2.SettingsEvent
import app.theme3.findActivity
import com.sylavel.taus.settings.SettingsViewModel
import java.lang.ref.WeakReference

class SettingsContent(
    private val model: SettingsViewModel,
    private val context: Context,
    private val onOnboardingTarget: (String?) -> Unit,
    private val state: State<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The body runs unless the masked change bits equal 2 and the composer is skipping. For
        // example, p2 = 2 gives 2 and 11 = 2, so a skipping composer jumps to the group end, while
        // p2 = 3 gives 3 and the body runs.
        if ((p2 and 11) != 2 || !p1.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1449661920,
                    p2,
                    -1,
                    "com.sylavel.taus.settings.SettingsRoute.<anonymous>.<anonymous> (SettingsScreen.kt:297)",
                )
            }
            val settingsEvent = readEventValue(state).items
            // The onboarding callback is remembered until the target handler changes
            p1.startReplaceGroup(2036646246)
            val targetChanged = p1.changed(onOnboardingTarget)
            var onStartOnBoard = p1.rememberedValue()
            // Composer.Empty means nothing is stored yet, so the lambda is built on first
            // composition and rebuilt only when onOnboardingTarget changes.
            if (targetChanged || onStartOnBoard == Composer.Empty) {
                onStartOnBoard = { target: String -> startOnBoard(onOnboardingTarget, target) }
                p1.updateRememberedValue(onStartOnBoard)
            }
            p1.endReplaceGroup()
            // The remembered slot is untyped, so the stored lambda is cast back to its String
            // callback type.
            @Suppress("UNCHECKED_CAST")
            SettingsScreen(
                stringResource = null,
                onNotificationToggleChanged = { notificationItem, isChecked ->
                    model.setEvent(
                        SettingsEvent.NotificationToggleChanged(
                            value = isChecked,
                            key = notificationItem.key,
                        ),
                    )
                },
                onSettingsOptionClicked = {
                    model.setEvent(SettingsEvent.SettingsOptionClicked(it))
                },
                settingsEvent = settingsEvent,
                onChangeDebugEnvironment = { env ->
                    model.setEvent(
                        SettingsEvent.ChangeDebugEnvironment(
                            type = env,
                            activity = WeakReference(context.findActivity())
                        ),
                    )
                },
                stringResource2 = null,
                onExitSettings = {
                    model.setEvent(SettingsEvent.ExitSettings)
                },
                searchApi = model,
                context = context,
                setSearchValue = model::onSearchValueChanged,
                sendSearchAction = model::searchArticle,
                onChangeDebugBetaEnvironment = { canTest ->
                    model.setEvent(
                        SettingsEvent.ChangeDebugBetaEnvironment(
                            canTest = canTest,
                            activity = WeakReference(context.findActivity())
                        ),
                    )
                },
                onStartOnBoard = onStartOnBoard as (String) -> Unit,
                composer = p1,
                `$changed` = 150999040,
                `$changed1` = 0,
                `$default` = 33,
            )
            // Closes the trace section only when tracing is active, matching the start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
