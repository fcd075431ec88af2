/*
 * Events are ViewEvents sent one at a time to the view model. Most carry the ids and revision ids
 * that their comment request needs, while Guidelines, Terms and Reset carry nothing and are single
 * shared objects.
 */
package tr

import android.app.Activity
import app.comments.ViewEvent
import com.sylavel.coraltalk.model.Comment
import report.ReportKind
import report.ReportReason
import java.lang.ref.WeakReference

/** What the reader does on the discussion screen, handed to its view model. */
sealed class CommentsEvent : ViewEvent {
    class Submit(val body: String, val parentId: String) : CommentsEvent()
    class Reply(val commentId: String?, val body: String, val position: Int, val parentId: String, val previousRevisionId: String?) : CommentsEvent()
    class LoadComments(val articleId: String) : CommentsEvent()
    /**
     * The activity is held through a WeakReference so that a queued event does not keep a finished
     * activity in memory.
     */
    class Login(val activityRef: WeakReference<Activity>) : CommentsEvent()
    class LoginForced(val activityRef: WeakReference<Activity>) : CommentsEvent()
    class Like(val comment: Comment) : CommentsEvent()
    class Unlike(val id: String, val userId: String, val revisionId: String) : CommentsEvent()
    class Edit(val id: String, val revisionId: String, val position: Int, val body: String) : CommentsEvent()
    object Guidelines : CommentsEvent()
    object Terms : CommentsEvent()
    /**
     * type holds a ReportReason and reason holds a ReportKind, so pass each argument by its type
     * rather than its name.
     */
    class Report(val id: String, val userName: String, val userId: String, val type: ReportReason, val reason: ReportKind, val revisionId: String?) : CommentsEvent()
    class Toast(val message: String) : CommentsEvent()
    object Reset : CommentsEvent()
    class LoadMore(val cursor: String?) : CommentsEvent()
    class Highlight(val id: String?) : CommentsEvent()
    class Sort(val option: Int, val cursor: String) : CommentsEvent()
}
