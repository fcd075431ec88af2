/*
 * Click handler that passes its stored preference to the connect callback.
 */
package app.settings

import com.sylavel.taus.common.data.settings.SettingPreference

class ConnectAction(
    private val onConnect: (SettingPreference) -> Unit,
    private val preference: SettingPreference,
) : () -> Unit {
    override fun invoke() {
        onConnect(preference)
    }
}
