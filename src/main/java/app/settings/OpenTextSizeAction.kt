/*
 * Click handler for the text size row that hands its preference to the open callback.
 */
package app.settings

import com.sylavel.taus.common.data.settings.SettingPreference

class OpenTextSizeAction(
    private val onOpen: (SettingPreference) -> Unit,
    private val preference: SettingPreference,
) : () -> Unit {
    override fun invoke() {
        onOpen(preference)
    }
}
