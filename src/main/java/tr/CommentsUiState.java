/*
 * Holds one immutable snapshot of the comments screen: title, user name, loading and error flags,
 * a reactive comment list and the user's comment status. Changes are made by building a new
 * snapshot with copy or copy$default, which takes any field whose mask bit is set from the old
 * instance. The comment list is a MutableStateFlow shared by reference between snapshots that keep
 * it, so values pushed into that flow show through every such snapshot without a new copy.
 * Equality and hashing combine all ten fields.
 */
package tr;

import kotlin.collections.CollectionsKt;

import com.sylavel.coraltalk.model.UserCommentsStatus;

import app.comments.ViewState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CommentsUiState implements ViewState {
    public final String topAppBarTitle;
    public final String userName;
    public final boolean isLoading;
    /**
     * Mutable container inside an otherwise immutable state; equals and hashCode use the flow
     * object itself and never read its current list.
     */
    public final MutableStateFlow commentList;
    /**
     * The only nullable field; it is also what the mask constructor supplies when bit 16 is set,
     * and it hashes as 0 when null.
     */
    public final String errorMessage;
    public final boolean isAssetClosed;
    public final boolean isCommentAllowed;
    /**
     * Kept by copy$default like the other flags, so it stays true across later copies until a
     * caller passes false with its mask bit clear.
     */
    public final boolean isCommentPostSuccessful;
    public final boolean nestedLoading;
    /**
     * Required; the mask constructor fills it with a UserCommentsStatus built from three nulls
     * when bit 512 is set.
     */
    public final UserCommentsStatus userCommentsStatus;

    public CommentsUiState(String topAppBarTitle, String userName, boolean isLoading, MutableStateFlow commentList, String errorMessage, boolean isAssetClosed, boolean isCommentAllowed, boolean isCommentPostSuccessful, boolean nestedLoading, UserCommentsStatus userCommentsStatus) {
        // Four reference fields are required non-null; errorMessage is the one left unchecked.
        Intrinsics.checkNotNullParameter(topAppBarTitle, "topAppBarTitle");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(commentList, "commentList");
        Intrinsics.checkNotNullParameter(userCommentsStatus, "userCommentsStatus");
        this.topAppBarTitle = topAppBarTitle;
        this.userName = userName;
        this.isLoading = isLoading;
        this.commentList = commentList;
        this.errorMessage = errorMessage;
        this.isAssetClosed = isAssetClosed;
        this.isCommentAllowed = isCommentAllowed;
        this.isCommentPostSuccessful = isCommentPostSuccessful;
        this.nestedLoading = nestedLoading;
        this.userCommentsStatus = userCommentsStatus;
    }

    // Default parameter constructor
    public CommentsUiState(String topAppBarTitle, String userName, boolean isLoading, MutableStateFlow commentList,
                           String errorMessage, boolean isAssetClosed, boolean isCommentAllowed,
                           boolean isCommentPostSuccessful, boolean nestedLoading, UserCommentsStatus userCommentsStatus,
                           int mask, DefaultConstructorMarker marker) {
        // Mask bits 2 to 512 each swap one argument for its default, in field order from userName
        // to userCommentsStatus; bit 1 is not read, so topAppBarTitle is always the passed value.
        // With mask 6, userName becomes "" and isLoading false while the rest pass through. Each
        // defaulted list gets its own new flow, so two defaulted states do not share one.
        this(topAppBarTitle,
                (mask & 2) != 0 ? "" : userName,
                (mask & 4) != 0 ? false : isLoading,
                (mask & 8) != 0 ? StateFlowKt.MutableStateFlow(CollectionsKt.emptyList()) : commentList,
                (mask & 16) != 0 ? null : errorMessage,
                (mask & 32) != 0 ? false : isAssetClosed,
                (mask & 64) != 0 ? false : isCommentAllowed,
                (mask & 128) != 0 ? false : isCommentPostSuccessful,
                (mask & 256) != 0 ? false : nestedLoading,
                (mask & 512) != 0 ? new UserCommentsStatus(null, null, null) : userCommentsStatus);
    }

    // copy that takes masked-out arguments from the instance
    public static CommentsUiState copy$default(CommentsUiState instance, String topAppBarTitle,
                                               String userName, boolean isLoading, MutableStateFlow commentList,
                                               String errorMessage, boolean isAssetClosed, boolean isCommentAllowed,
                                               boolean isCommentPostSuccessful, boolean nestedLoading,
                                               UserCommentsStatus userCommentsStatus, int mask, Object dummy) {
        // Bit values 1 for topAppBarTitle up to 512 for userCommentsStatus keep the instance's
        // field instead of the argument; mask 17 keeps the title and errorMessage and takes the
        // other eight from the arguments. The trailing Object is not read.
        return instance.copy(
                (mask & 1) != 0 ? instance.topAppBarTitle : topAppBarTitle,
                (mask & 2) != 0 ? instance.userName : userName,
                (mask & 4) != 0 ? instance.isLoading : isLoading,
                (mask & 8) != 0 ? instance.commentList : commentList,
                (mask & 16) != 0 ? instance.errorMessage : errorMessage,
                (mask & 32) != 0 ? instance.isAssetClosed : isAssetClosed,
                (mask & 64) != 0 ? instance.isCommentAllowed : isCommentAllowed,
                (mask & 128) != 0 ? instance.isCommentPostSuccessful : isCommentPostSuccessful,
                (mask & 256) != 0 ? instance.nestedLoading : nestedLoading,
                (mask & 512) != 0 ? instance.userCommentsStatus : userCommentsStatus);
    }

    /**
     * Re-checks the same four non-null fields as the constructor, then returns a new snapshot; the
     * current one is left unchanged.
     */
    public final CommentsUiState copy(String topAppBarTitle, String userName, boolean isLoading, MutableStateFlow commentList, String errorMessage, boolean isAssetClosed, boolean isCommentAllowed, boolean isCommentPostSuccessful, boolean nestedLoading, UserCommentsStatus userCommentsStatus) {
        Intrinsics.checkNotNullParameter(topAppBarTitle, "topAppBarTitle");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(commentList, "commentList");
        Intrinsics.checkNotNullParameter(userCommentsStatus, "userCommentsStatus");
        return new CommentsUiState(topAppBarTitle, userName, isLoading, commentList, errorMessage, isAssetClosed, isCommentAllowed, isCommentPostSuccessful, nestedLoading, userCommentsStatus);
    }

    /**
     * Returns the shared flow itself, so a caller that sets its value changes what every snapshot
     * holding it exposes.
     */
    public final MutableStateFlow getCommentList() {
        return this.commentList;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean isNestedLoading() {
        return this.nestedLoading;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentsUiState)) {
            return false;
        }
        CommentsUiState that = (CommentsUiState) other;
        if (!Intrinsics.areEqual(this.topAppBarTitle, that.topAppBarTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, that.userName)) {
            return false;
        }
        if (this.isLoading != that.isLoading) {
            return false;
        }
        // Compares the flow objects through their own equals; the lists inside are not read.
        if (!Intrinsics.areEqual(this.commentList, that.commentList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
            return false;
        }
        if (this.isAssetClosed != that.isAssetClosed) {
            return false;
        }
        if (this.isCommentAllowed != that.isCommentAllowed) {
            return false;
        }
        if (this.isCommentPostSuccessful != that.isCommentPostSuccessful) {
            return false;
        }
        if (this.nestedLoading != that.nestedLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userCommentsStatus, that.userCommentsStatus)) {
            return false;
        }
        return true;
    }

    public final String getTopAppBarTitle() {
        return this.topAppBarTitle;
    }

    public final UserCommentsStatus getUserCommentsStatus() {
        return this.userCommentsStatus;
    }

    public final String getUserName() {
        return this.userName;
    }

    public int hashCode() {
        // Folds fields in the same order as equals with factor 31; Boolean.hashCode gives 1231 for
        // true and 1237 for false, so two states differing only in isLoading differ in hash by 6
        // times 31 to the 7th power, one factor per later field, with int overflow wrapping.
        int result = this.topAppBarTitle.hashCode();
        result = (31 * result) + this.userName.hashCode();
        result = (31 * result) + Boolean.hashCode(this.isLoading);
        result = (31 * result) + this.commentList.hashCode();
        result = (31 * result) + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
        result = (31 * result) + Boolean.hashCode(this.isAssetClosed);
        result = (31 * result) + Boolean.hashCode(this.isCommentAllowed);
        result = (31 * result) + Boolean.hashCode(this.isCommentPostSuccessful);
        result = (31 * result) + Boolean.hashCode(this.nestedLoading);
        result = (31 * result) + this.userCommentsStatus.hashCode();
        return result;
    }

    public final boolean isAssetClosed() {
        return this.isAssetClosed;
    }

    public final boolean isCommentPostSuccessful() {
        return this.isCommentPostSuccessful;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    /**
     * Reads each field into a local and concatenates them; the commentList part prints the flow's
     * own toString, not a list read from it.
     */
    public String toString() {
        String topAppBarTitle = this.topAppBarTitle;
        String userName = this.userName;
        boolean isLoading = this.isLoading;
        MutableStateFlow commentList = this.commentList;
        String errorMessage = this.errorMessage;
        boolean isAssetClosed = this.isAssetClosed;
        boolean isCommentAllowed = this.isCommentAllowed;
        boolean isCommentPostSuccessful = this.isCommentPostSuccessful;
        boolean nestedLoading = this.nestedLoading;
        UserCommentsStatus userCommentsStatus = this.userCommentsStatus;
        return "UIState(topAppBarTitle=" + topAppBarTitle + ", userName=" + userName + ", isLoading=" + isLoading +
                ", commentList=" + commentList + ", errorMessage=" + errorMessage + ", isAssetClosed=" + isAssetClosed +
                ", isCommentAllowed=" + isCommentAllowed + ", isCommentPostSuccessful=" + isCommentPostSuccessful +
                ", nestedLoading=" + nestedLoading + ", userCommentsStatus=" + userCommentsStatus + ")";
    }
}
