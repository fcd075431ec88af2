/*
 * Returns CommentsAction.Idle on every call and holds no state.
 */
package com.sylavel.comments

import tr.CommentsAction

object IdleStateFactory : ()-> CommentsAction {
    override fun invoke(): CommentsAction {
        return CommentsAction.Idle
    }
}
