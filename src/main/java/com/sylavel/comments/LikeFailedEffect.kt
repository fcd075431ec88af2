/*
 * A no-argument builder that always returns CommentsAction.LikeFailed.
 */
package com.sylavel.comments

import tr.CommentsAction

internal object LikeFailedEffect : () -> CommentsAction {
    override fun invoke() = CommentsAction.LikeFailed
}
