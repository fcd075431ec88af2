/*
 * Maps a list position to the id of the preference at that position. invoke and getPreferenceId
 * return the same value, and an index outside the list throws.
 */
package app.settings

import com.sylavel.taus.common.data.settings.SettingPreference

class PreferenceIdMapper(
    private val preferences: List<SettingPreference>,
) : (Int) -> Any {

    fun getPreferenceId(index: Int): Any =
        preferences[index].id

    override operator fun invoke(index: Int): Any =
        getPreferenceId(index)
}
