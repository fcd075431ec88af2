/*
 * Stateless provider that always yields the None page effect.
 */
package com.sylavel.comments

import commentspage.CommentsPageEffect

internal object DefaultEffectProvider : () -> CommentsPageEffect {
    override fun invoke(): CommentsPageEffect = CommentsPageEffect.None
}
