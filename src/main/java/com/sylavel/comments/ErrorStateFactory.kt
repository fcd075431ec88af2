/*
 * Returns CommentsAction.Error on every call and holds no state.
 */
package com.sylavel.comments

import tr.CommentsAction

object ErrorStateFactory: ()-> CommentsAction {
    override fun invoke(): CommentsAction {
        return CommentsAction.Error
    }
}
