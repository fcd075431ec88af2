/*
 * Supplies the effect for a failed load, which is ShowToast here.
 */
package com.sylavel.comments

import uistate.CommentsEffect

object ErrorEffectProvider : () -> CommentsEffect {
    override fun invoke(): CommentsEffect = CommentsEffect.ShowToast
}
