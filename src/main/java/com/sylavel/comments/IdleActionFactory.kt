/*
 * Returns CommentsAction.Loading on every call, the same action LoadingStateFactory returns.
 */
package com.sylavel.comments

import tr.CommentsAction

object IdleActionFactory: ()-> CommentsAction {
    override fun invoke(): CommentsAction {
        return CommentsAction.Loading
    }
}
