/*
 * Only the terms and guidelines effects carry data, the URL to open. Every other case is an object
 * with one shared instance.
 */
package tr

import app.comments.ViewEffect

/** One-shot effects of the discussion screen. */
sealed class CommentsAction : ViewEffect {
    /**
     * A plain class without equals, so two emissions with the same URL are not equal.
     */
    class TermsAndConditions(val url: String) : CommentsAction()
    class Guidelines(val url: String) : CommentsAction()
    object LoginRequired : CommentsAction()
    object LoginDone : CommentsAction()
    object LoginError : CommentsAction()
    object ReportSuccess : CommentsAction()
    object ReportFailure : CommentsAction()
    // The effects the discussion's result handlers and factories give.
    object None : CommentsAction()
    object Done : CommentsAction()
    object Error : CommentsAction()
    object LikeFailed : CommentsAction()
    object ReportFailed : CommentsAction()
    object Empty : CommentsAction()
    object Idle : CommentsAction()
    object Loading : CommentsAction()
}
