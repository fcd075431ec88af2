/*
 * Immutable notification toggle row holding a preference key and its on or off state; the id
 * defaults to a new random UUID unless one is passed.
 */
package com.sylavel.taus.common.data.settings

import java.util.UUID

data class NotificationsPreferenceItemImpl(
    override val id: String = UUID.randomUUID().toString(),
    override val title: String,
    override val key: String,
    override val isToggledOn: Boolean,
    override val subtitle: String?,
    override val category: SettingCategory
) : NotificationsPreferenceItem
