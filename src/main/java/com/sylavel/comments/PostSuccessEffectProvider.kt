/*
 * Stateless provider that always yields the PostSuccess page effect.
 */
package com.sylavel.comments

import commentspage.CommentsPageEffect

internal object PostSuccessEffectProvider : () -> CommentsPageEffect {
    override fun invoke(): CommentsPageEffect = CommentsPageEffect.PostSuccess
}
