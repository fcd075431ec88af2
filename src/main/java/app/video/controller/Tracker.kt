package app.video.controller

/**
 * Per-factory tracking part of the player stack; built once by the factory and handed to the
 * cast state.
 */
interface Tracker {
    /** Drops what was tracked when the players of the factory are released. */
    fun clear()
}
