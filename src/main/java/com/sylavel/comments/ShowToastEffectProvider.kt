/*
 * Supplies the ShowToast comments effect on each call, taking no input.
 */
package com.sylavel.comments

import uistate.CommentsEffect

object ShowToastEffectProvider: () -> CommentsEffect {
  override fun invoke(): CommentsEffect = CommentsEffect.ShowToast
}
