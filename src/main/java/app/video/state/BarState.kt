package app.video.state

/**
 * Control-bar state shared by the players of one factory.
 */
class BarState
