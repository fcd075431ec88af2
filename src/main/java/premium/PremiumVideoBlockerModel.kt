package premium

/**
 * The blocker an article hero shows over a premium video for a reader without access; the hero
 * data only carries it (null when the video is not blocked).
 */
class PremiumVideoBlockerModel
