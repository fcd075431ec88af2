/*
 * Holds a single flag saying whether the paywall is enabled.
 */
package com.sylavel.taus.common.models.config

data class PaywallConfig(
    val isPaywallEnabled: Boolean
)
