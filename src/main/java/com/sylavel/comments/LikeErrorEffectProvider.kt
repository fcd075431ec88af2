/*
 * Supplies the LikeError effect, which is used when a like request fails.
 */
package com.sylavel.comments

import uistate.CommentsEffect

object LikeErrorEffectProvider : () -> CommentsEffect {
  override fun invoke(): CommentsEffect = CommentsEffect.LikeError
}
