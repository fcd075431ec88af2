package com.sylavel.taus.home.viewmodel

import app.home.SectionLoadState

/**
 * Filters raw section state emissions according to the current visibility of the section.
 */
class SectionStateFilter {
    /**
     * Returns null for a hidden section so callers can drop the emission; a visible section's
     * state passes through unchanged.
     */
    suspend operator fun invoke(state: SectionLoadState, isVisible: Boolean): SectionLoadState? {
        return if (isVisible) state else null
    }
}
