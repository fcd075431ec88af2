package com.sylavel.videos.ui

import com.sylavel.videos.models.AvpConfigData
import playerconfig.PlayerFeatureConfig

/**
 * The player config the list uses when a PlayerFeatureConfig is bound: the intent's settings, or
 * the defaults (both off) when the intent gave none. PlayerFeatureConfig declares no settings of
 * its own.
 */
internal fun AvpConfigData?.effectiveAvpConfig(playerFeatureConfig: PlayerFeatureConfig): AvpConfigData =
    this ?: AvpConfigData()
