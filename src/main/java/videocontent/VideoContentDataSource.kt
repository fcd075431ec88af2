package videocontent

import com.sylavel.videos.ui.models.CommentsMetaData
import kotlinx.coroutines.flow.Flow

/** Where the full-screen list loads its next page of videos from. */
interface VideoContentDataSource {
    fun fetchVideos(): Flow<VideoContentResponse>
}

/** A page of videos, or the error that stopped it. */
data class VideoContentResponse(
    val data: List<VideoContentItem>? = null,
    val error: Throwable? = null,
)

/** One video of a loaded page, as the content service describes it. */
data class VideoContentItem(
    val videoId: String? = null,
    val title: String? = null,
    val description: String? = null,
    val thumbnailUrl: String? = null,
    val imageUrl: String? = null,
    val posterUrl: String? = null,
    val tags: String? = null,
    val category: String? = null,
    val subtitle: String? = null,
    val sharingUrl: String? = null,
    val position: Int = 0,
    val commentsMetaData: CommentsMetaData? = null,
)
