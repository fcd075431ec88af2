/*
 * Flags whether to show the live kicker. The default id puts "livekicker+" in front of a random
 * UUID.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class LiveKickerUiModel(
    val shouldShowLiveKicker: Boolean,
    val lastUpdateAt: String?,
    override val id: String = "livekicker+${UUID.randomUUID()}"
) : UIModel
