package app.video.state

/**
 * Overlay-controls state shared by the players of one factory.
 */
class ControlsState
