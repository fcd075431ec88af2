package commentspage

import app.comments.ViewEffect

/** One-shot effects of the comments page that its effect providers give. */
sealed class CommentsPageEffect : ViewEffect {
    object None : CommentsPageEffect()
    object Close : CommentsPageEffect()
    object PostError : CommentsPageEffect()
    object PostSuccess : CommentsPageEffect()
    object Scroll : CommentsPageEffect()
    object Reload : CommentsPageEffect()
}
