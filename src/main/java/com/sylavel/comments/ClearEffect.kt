/*
 * A no-argument builder that always returns CommentsAction.None.
 */
package com.sylavel.comments

import tr.CommentsAction

internal object ClearEffect : () -> CommentsAction {
  override fun invoke() = CommentsAction.None
}
