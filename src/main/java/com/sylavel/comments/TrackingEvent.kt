package com.sylavel.comments

import android.app.Activity
import app.comments.ViewEvent
import com.sylavel.coraltalk.model.Comment
import report.ReportKind
import report.ReportReason
import java.lang.ref.WeakReference

/**
 * What the reader does on the comments page, handed to [CommentsPageViewModel]: load, refresh or
 * sort the comments, post, reply, edit, like, unlike or report one, log in or sign up, open the
 * terms or guidelines.
 */
sealed class TrackingEvent : ViewEvent {
    object Load : TrackingEvent()
    object Refresh : TrackingEvent()
    object Report : TrackingEvent()
    object LoadMore : TrackingEvent()
    object ClearError : TrackingEvent()
    object Scroll : TrackingEvent()
    object Terms : TrackingEvent()
    object Reset : TrackingEvent()
    object ViewMore : TrackingEvent()
    class Post(val body: String) : TrackingEvent()
    class Reply(val parentCommentId: String, val body: String, val position: Int, val parentRevisionId: String?) : TrackingEvent()
    class Edit(val commentId: String, val body: String, val position: Int) : TrackingEvent()
    class Login(val activityRef: WeakReference<Activity>) : TrackingEvent()
    class SignUp(val activityRef: WeakReference<Activity>) : TrackingEvent()
    class Like(val comment: Comment) : TrackingEvent()
    class Unlike(val commentId: String, val actionId: String, val revisionId: String) : TrackingEvent()
    class Moderate(
        val commentId: String,
        val userId: String,
        val message: String,
        val reason: ReportReason,
        val kind: ReportKind,
        val revisionId: String?
    ) : TrackingEvent()
    class Sort(val sortType: Int) : TrackingEvent()
    class Toast(val message: String) : TrackingEvent()
}
