package uistate

import app.comments.ViewEffect

/** One-shot effects of the comments screen that its effect providers give. */
sealed class CommentsEffect : ViewEffect {
    object ShowToast : CommentsEffect()
    object Empty : CommentsEffect()
    object Navigate : CommentsEffect()
    object LikeError : CommentsEffect()
}
