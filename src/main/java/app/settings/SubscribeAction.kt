/*
 * Click handler for the subscribe row that passes its stored preference to the subscribe callback.
 */
package app.settings

import com.sylavel.taus.common.data.settings.SettingPreference

class SubscribeAction(
    private val onSubscribe: (SettingPreference) -> Unit,
    private val preference: SettingPreference,
) : () -> Unit {
    override fun invoke() {
        onSubscribe(preference)
    }
}
