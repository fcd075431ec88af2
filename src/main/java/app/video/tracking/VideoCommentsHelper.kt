package app.video.tracking

import com.sylavel.coraltalk.model.Comment
import com.sylavel.videos.ui.models.CommentsMetaData

/**
 * What the video screens ask of the comments feature: whether comments are on and the user is
 * logged in, comment and like counts, the comments page of a video, and the user's likes of videos
 * (like, unlike, the ids liked).
 */
interface VideoCommentsHelper {
    fun isLoggedIn(): Boolean

    fun isCommentsEnabled(): Boolean

    fun fetchCommentCount(articleId: String, articleLink: String, callback: (Int) -> Unit)

    suspend fun updateVideoLikes(videoId: String, callback: (List<Comment>) -> Unit)

    fun openComments(articleId: String, commentsMetaData: CommentsMetaData)

    fun buildCommentsUrl(articleId: String, commentsMetaData: CommentsMetaData, isDark: Boolean): String

    fun getProfileId(): String

    suspend fun fetchVideoLikes(videoId: String, digitalId: String, callback: (Boolean) -> Unit)

    suspend fun fetchVideoLikeCount(videoId: String, digitalId: String, callback: (Boolean) -> Unit)

    suspend fun likeComment(userId: String, capiId: String, callback: (Boolean) -> Unit)

    suspend fun fetchUserComments(userId: String, callback: (List<*>) -> Unit)

    suspend fun reportComment(userId: String, capiId: String, callback: (Boolean) -> Unit)
}
