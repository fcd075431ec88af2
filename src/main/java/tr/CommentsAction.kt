package tr

import app.comments.ViewEffect

/** One-shot effects of the discussion screen. */
sealed class CommentsAction : ViewEffect {
    class TermsAndConditions(val url: String) : CommentsAction()
    class Guidelines(val url: String) : CommentsAction()
    object LoginRequired : CommentsAction()
    object LoginDone : CommentsAction()
    object LoginError : CommentsAction()
    object ReportSuccess : CommentsAction()
    object ReportFailure : CommentsAction()
}
