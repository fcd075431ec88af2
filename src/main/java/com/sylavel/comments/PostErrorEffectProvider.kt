/*
 * Stateless provider that always yields the PostError page effect.
 */
package com.sylavel.comments

import commentspage.CommentsPageEffect

internal object PostErrorEffectProvider : () -> CommentsPageEffect {
    override fun invoke(): CommentsPageEffect = CommentsPageEffect.PostError
}
