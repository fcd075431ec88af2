/*
 * Turns a Brightcove config into AvpConfigData by passing it and the stored avpConfig to copy.
 */
package com.sylavel.videos.ui

import config.BrightcoveConfig
import com.sylavel.videos.models.AvpConfigData
import unnamed.copy

internal class EffectiveAvpConfigMapper(
    private val avpConfig: AvpConfigData
) : (BrightcoveConfig?) -> AvpConfigData {
    /**
     * A null argument throws NullPointerException through !!.
     */
    override fun invoke(p1: BrightcoveConfig?) = p1!!.copy(avpConfig = avpConfig)
}
