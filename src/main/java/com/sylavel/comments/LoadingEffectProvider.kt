/*
 * Stateless provider whose every call returns the None page effect.
 */
package com.sylavel.comments

import commentspage.CommentsPageEffect

internal object LoadingEffectProvider : () -> CommentsPageEffect {
    override fun invoke(): CommentsPageEffect = CommentsPageEffect.None
}
