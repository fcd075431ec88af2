/*
 * Stateless provider that always yields the Reload page effect.
 */
package com.sylavel.comments

import commentspage.CommentsPageEffect

internal object ReloadEffectProvider : () -> CommentsPageEffect {
    override fun invoke(): CommentsPageEffect = CommentsPageEffect.Reload
}
