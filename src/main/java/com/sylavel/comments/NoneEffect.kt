/*
 * A no-argument builder that returns CommentsAction.None, the same value as ClearEffect.
 */
package com.sylavel.comments

import tr.CommentsAction

internal object NoneEffect : () -> CommentsAction {
    override fun invoke() = CommentsAction.None
}
