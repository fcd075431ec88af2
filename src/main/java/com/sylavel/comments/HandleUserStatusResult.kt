/*
 * Applies a fetched user comment status when non-null by publishing it and updating state;
 * UserStatusUpdated is emitted either way, even when status is null.
 */
package com.sylavel.comments

import com.sylavel.coraltalk.model.UserCommentsStatus
import commentspage.CommentsPageEvent

internal class HandleUserStatusResult(
    private val model: CommentsPageViewModel,
) : (UserCommentsStatus?, String?) -> Unit {
    override fun invoke(status: UserCommentsStatus?, error: String?) {
        if (status != null) {
            model.userCommentsStatus.value = status
            model.setState(ApplyUserStatusReducer(model, status))
        }
        model.sendEvent(CommentsPageEvent.UserStatusUpdated)
    }
}
