/*
 * Supplies the Close effect; HandleCommentsLoadResult uses it on an exception.
 */
package com.sylavel.comments

import commentspage.CommentsPageEffect

internal object CloseEffectProvider : () -> CommentsPageEffect {
    override fun invoke(): CommentsPageEffect = CommentsPageEffect.Close
}
