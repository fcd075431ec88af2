package com.sylavel.theaustralian.model.follow

/**
 * The "All" block of a sync answer: what the user has live.
 */
data class All(val live: Live? = null)
