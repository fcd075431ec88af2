/*
 * A settings entry that also carries a link address, which may be null.
 */
package com.sylavel.taus.common.data.settings

interface WeblinkPreference : SettingPreference {
    val url: String?
}
