/*
 * Supplies the Empty comments effect on each call, taking no input.
 */
package com.sylavel.comments

import uistate.CommentsEffect

object EmptyEffectProvider : () -> CommentsEffect {
    override fun invoke(): CommentsEffect = CommentsEffect.Empty
}
