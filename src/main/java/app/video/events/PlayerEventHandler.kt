package app.video.events

import com.sylavel.videos.ui.models.CommentsMetaData

/**
 * The signed-in user a vertical player likes videos as, and where it opens a video's comments.
 */
interface PlayerEventHandler {
    val userId: String?
    val isSignedIn: Boolean
    fun showComments(articleId: String, commentsMetaData: CommentsMetaData)
}
