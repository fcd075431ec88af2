/*
 * Supplies the Navigate comments effect on each call, taking no input.
 */
package com.sylavel.comments

import uistate.CommentsEffect

object NavigateEffectProvider: () -> CommentsEffect {
  override fun invoke(): CommentsEffect = CommentsEffect.Navigate
}
