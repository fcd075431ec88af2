package app.video.brightcove

/** A page of videos, or the error that stopped it. */
data class VideoContentResult(
    val data: List<VideoModel>? = null,
    val error: ApiException? = null,
)
