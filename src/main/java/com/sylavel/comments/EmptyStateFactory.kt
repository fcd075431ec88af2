/*
 * Returns CommentsAction.Empty on every call and holds no state.
 */
package com.sylavel.comments

import tr.CommentsAction

object EmptyStateFactory: ()-> CommentsAction {
    override fun invoke(): CommentsAction {
        return CommentsAction.Empty
    }
}
