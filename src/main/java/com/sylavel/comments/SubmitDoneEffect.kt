/*
 * A no-argument builder that always returns CommentsAction.Done.
 */
package com.sylavel.comments

import tr.CommentsAction

internal object SubmitDoneEffect : () -> CommentsAction {
  override fun invoke() = CommentsAction.Done
}
