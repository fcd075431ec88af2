/*
 * Returns CommentsAction.Loading on every call and holds no state.
 */
package com.sylavel.comments

import tr.CommentsAction

object LoadingStateFactory : ()-> CommentsAction {
    override fun invoke(): CommentsAction {
        return CommentsAction.Loading
    }
}
