package com.sylavel.comments

import commentspage.CommentsPageEffect

/**
 * Stateless provider that always yields the Scroll page effect.
 */
internal object RefreshEffectProvider : () -> CommentsPageEffect {
    override fun invoke(): CommentsPageEffect = CommentsPageEffect.Scroll
}
