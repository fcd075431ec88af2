/*
 * The stand-first text row, keyed by a fresh "standfirst+" id.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class StandFirstUiModel(
    val standFirst: String,
    override val id: String = "standfirst+${UUID.randomUUID()}"
) : UIModel
