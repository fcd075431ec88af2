/*
 * Stateless provider returning the None page effect on each call.
 */
package com.sylavel.comments

import commentspage.CommentsPageEffect

internal object NoopEffectProvider : () -> CommentsPageEffect {
    override fun invoke(): CommentsPageEffect = CommentsPageEffect.None
}
