/*
 * Supplies the ShowToast comments effect on each call, taking no input.
 */
package com.sylavel.comments

import uistate.CommentsEffect

object DefaultEffectProvider : () -> CommentsEffect {
  override fun invoke(): CommentsEffect = CommentsEffect.ShowToast
}
