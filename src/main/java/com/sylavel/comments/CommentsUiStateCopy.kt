package com.sylavel.comments

import com.sylavel.coraltalk.model.UserCommentsStatus
import kotlinx.coroutines.flow.MutableStateFlow
import tr.CommentsUiState

/** The Java state's copy with named arguments, as the reducers call it; a field not named keeps its value. */
internal fun CommentsUiState.copy(
    topAppBarTitle: String = this.topAppBarTitle,
    userName: String = this.userName,
    isLoading: Boolean = this.isLoading,
    commentList: MutableStateFlow<*> = this.commentList,
    errorMessage: String? = this.errorMessage,
    isAssetClosed: Boolean = this.isAssetClosed,
    isCommentAllowed: Boolean = this.isCommentAllowed,
    isCommentPostSuccessful: Boolean = this.isCommentPostSuccessful,
    nestedLoading: Boolean = this.nestedLoading,
    userCommentsStatus: UserCommentsStatus = this.userCommentsStatus,
): CommentsUiState = copy(topAppBarTitle, userName, isLoading, commentList, errorMessage, isAssetClosed,
    isCommentAllowed, isCommentPostSuccessful, nestedLoading, userCommentsStatus)
