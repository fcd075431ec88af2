package media

/**
 * An image or a video of an article page that the reader tapped (ArticleContentScreen opens it):
 * an image opens the image page with [url] and [caption]; a video with a [videoId] opens the video
 * page, each further field going to the video arguments in the order they are declared here.
 */
data class MediaItem(
    val url: String? = null,
    val caption: String? = null,
    val isVideo: Boolean = false,
    val videoId: String? = null,
    val index: String? = null,
    val description: String? = null,
    val parallax: String? = null,
    val streamUrl: String? = null,
    val ageRate: String? = null,
    val originTao: String? = null,
    val source: String? = null,
    val clientId: String? = null,
    val launchUrl: String? = null,
    val shareUrl: String? = null,
)
