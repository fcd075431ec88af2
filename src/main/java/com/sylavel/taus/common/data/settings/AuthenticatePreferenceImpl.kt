/*
 * Immutable login setting entry; each instance gets a random UUID id unless one is passed in.
 */
package com.sylavel.taus.common.data.settings

import java.util.UUID

data class AuthenticatePreferenceImpl(
    override val id: String = UUID.randomUUID().toString(),
    override val title: String,
    override val subtitle: String? = null,
    override val category: SettingCategory,
    override val isLoggedIn: Boolean = false,
) : AuthenticatePreference
