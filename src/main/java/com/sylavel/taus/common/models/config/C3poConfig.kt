/*
 * Wraps one Boolean saved-stories flag and declares no SerializedName keys.
 */
package com.sylavel.taus.common.models.config

data class C3poConfig(
    val isC3poSavedStories: Boolean
)
