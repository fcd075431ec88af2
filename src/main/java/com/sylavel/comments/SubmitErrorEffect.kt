/*
 * A no-argument builder that always returns CommentsAction.Error.
 */
package com.sylavel.comments

import tr.CommentsAction

internal object SubmitErrorEffect : () -> CommentsAction {
  override fun invoke() = CommentsAction.Error
}
