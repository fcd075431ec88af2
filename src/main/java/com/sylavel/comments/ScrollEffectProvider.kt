/*
 * Stateless provider that always yields the Scroll page effect.
 */
package com.sylavel.comments

import commentspage.CommentsPageEffect

internal object ScrollEffectProvider : () -> CommentsPageEffect {
    override fun invoke(): CommentsPageEffect = CommentsPageEffect.Scroll
}
