/*
 * A no-argument builder that always returns CommentsAction.Done.
 */
package com.sylavel.comments

import tr.CommentsAction

internal object PostDoneEffect : () -> CommentsAction {
  override fun invoke() = CommentsAction.Done
}
