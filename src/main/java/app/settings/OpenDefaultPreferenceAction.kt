/*
 * Click handler for the fallback settings row that passes its stored preference to the open
 * callback.
 */
package app.settings

import com.sylavel.taus.common.data.settings.SettingPreference

class OpenDefaultPreferenceAction(
    private val onOpen: (SettingPreference) -> Unit,
    private val preference: SettingPreference,
) : () -> Unit {
    override fun invoke() {
        onOpen(preference)
    }
}
