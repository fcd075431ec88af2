package media

/** The pre-roll ad tag a video plays before its content. */
data class PreRollAds(val url: String)
