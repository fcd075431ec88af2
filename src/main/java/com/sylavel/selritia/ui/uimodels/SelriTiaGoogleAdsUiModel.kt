package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * The MREC ad row of the live blog; the host's composable draws it.
 */
data class SelriTiaGoogleAdsUiModel(
    override val id: String = "googleads+${UUID.randomUUID()}"
) : UIModel
