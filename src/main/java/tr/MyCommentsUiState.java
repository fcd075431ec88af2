/*
 * Holds one immutable snapshot of a my-comments view: loading flags, user name, a reactive list of
 * the user's comments, a post-success flag, an optional error and the user's comment status.
 * copy$default takes masked fields from the existing instance and hands all seven to copy, which
 * builds a new snapshot. The list flow is passed by reference, so snapshots that keep it share one
 * mutable container.
 */
package tr;

import kotlin.collections.CollectionsKt;

import com.sylavel.coraltalk.model.UserCommentsStatus;

import app.comments.ViewState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MyCommentsUiState implements ViewState {
    public final boolean isLoading;
    public final String userName;
    /**
     * Shared mutable container; equals, hashCode and toString use the flow object, not its current
     * list.
     */
    public final MutableStateFlow myCommentList;
    public final boolean isCommentPostSuccessful;
    /**
     * The only field not null-checked; null is its default and hashes as 0.
     */
    public final String errorMessage;
    public final boolean nestedLoading;
    /**
     * Required; when defaulted by mask bit 64, it comes from the no-argument UserCommentsStatus
     * constructor.
     */
    public final UserCommentsStatus userCommentsStatus;

    public MyCommentsUiState(boolean isLoading, String userName, MutableStateFlow myCommentList, boolean isCommentPostSuccessful, String errorMessage, boolean nestedLoading, UserCommentsStatus userCommentsStatus) {
        // Three reference fields are required non-null and throw on null before any field is set.
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(myCommentList, "myCommentList");
        Intrinsics.checkNotNullParameter(userCommentsStatus, "userCommentsStatus");
        this.isLoading = isLoading;
        this.userName = userName;
        this.myCommentList = myCommentList;
        this.isCommentPostSuccessful = isCommentPostSuccessful;
        this.errorMessage = errorMessage;
        this.nestedLoading = nestedLoading;
        this.userCommentsStatus = userCommentsStatus;
    }

    public MyCommentsUiState(boolean isLoading, String userName, MutableStateFlow myCommentList, boolean isCommentPostSuccessful,
                             String errorMessage, boolean nestedLoading, UserCommentsStatus userCommentsStatus,
                             int mask, DefaultConstructorMarker marker) {
        // Each bit from 1 (isLoading) to 64 (userCommentsStatus) swaps the matching argument for
        // its default, in field order; mask 20 (4 plus 16) gives a fresh empty-list flow and a
        // null errorMessage, leaving the other five as passed. Every defaulted list gets its own
        // new flow.
        this((mask & 1) != 0 ? false : isLoading,
                (mask & 2) != 0 ? "" : userName,
                (mask & 4) != 0 ? StateFlowKt.MutableStateFlow(CollectionsKt.emptyList()) : myCommentList,
                (mask & 8) != 0 ? false : isCommentPostSuccessful,
                (mask & 16) != 0 ? null : errorMessage,
                (mask & 32) != 0 ? false : nestedLoading,
                (mask & 64) != 0 ? new UserCommentsStatus() : userCommentsStatus);
    }

    public static MyCommentsUiState copy$default(MyCommentsUiState instance, boolean isLoading, String userName,
                                                  MutableStateFlow myCommentList, boolean isCommentPostSuccessful,
                                                  String errorMessage, boolean nestedLoading,
                                                  UserCommentsStatus userCommentsStatus, int mask, Object dummy) {
        // A set bit keeps the instance's value and a clear bit takes the argument; mask 127
        // returns a copy equal to the instance, built from it alone, and mask 0 uses only the
        // arguments. The trailing Object is not read.
        return instance.copy((mask & 1) != 0 ? instance.isLoading : isLoading,
                (mask & 2) != 0 ? instance.userName : userName,
                (mask & 4) != 0 ? instance.myCommentList : myCommentList,
                (mask & 8) != 0 ? instance.isCommentPostSuccessful : isCommentPostSuccessful,
                (mask & 16) != 0 ? instance.errorMessage : errorMessage,
                (mask & 32) != 0 ? instance.nestedLoading : nestedLoading,
                (mask & 64) != 0 ? instance.userCommentsStatus : userCommentsStatus);
    }

    /**
     * Re-validates the three non-null fields, then returns a new snapshot; the receiver itself is
     * never changed.
     */
    public final MyCommentsUiState copy(boolean isLoading, String userName, MutableStateFlow myCommentList,
                                        boolean isCommentPostSuccessful, String errorMessage, boolean nestedLoading,
                                        UserCommentsStatus userCommentsStatus) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(myCommentList, "myCommentList");
        Intrinsics.checkNotNullParameter(userCommentsStatus, "userCommentsStatus");
        return new MyCommentsUiState(isLoading, userName, myCommentList, isCommentPostSuccessful, errorMessage, nestedLoading, userCommentsStatus);
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Hands out the shared flow, so writes to it show through every snapshot holding the same
     * flow.
     */
    public final MutableStateFlow getMyCommentList() {
        return this.myCommentList;
    }

    public final boolean isNestedLoading() {
        return this.nestedLoading;
    }

    public final UserCommentsStatus getUserCommentsStatus() {
        return this.userCommentsStatus;
    }

    public final String getUserName() {
        return this.userName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyCommentsUiState)) {
            return false;
        }
        MyCommentsUiState that = (MyCommentsUiState) other;
        if (this.isLoading != that.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, that.userName)) {
            return false;
        }
        // Compares the flow objects through their own equals; the lists they hold are not read.
        if (!Intrinsics.areEqual(this.myCommentList, that.myCommentList)) {
            return false;
        }
        if (this.isCommentPostSuccessful != that.isCommentPostSuccessful) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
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

    public final boolean isCommentPostSuccessful() {
        return this.isCommentPostSuccessful;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public int hashCode() {
        // Starts from isLoading's Boolean hash (1231 if true, 1237 if false) and folds the other
        // six fields with factor 31; with isLoading true the first step gives 1231*31 = 38161 plus
        // userName's hash.
        int result = Boolean.hashCode(this.isLoading);
        result = (31 * result) + this.userName.hashCode();
        result = (31 * result) + this.myCommentList.hashCode();
        result = (31 * result) + Boolean.hashCode(this.isCommentPostSuccessful);
        result = (31 * result) + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
        result = (31 * result) + Boolean.hashCode(this.nestedLoading);
        result = (31 * result) + this.userCommentsStatus.hashCode();
        return result;
    }

    public String toString() {
        boolean isLoading = this.isLoading;
        String userName = this.userName;
        MutableStateFlow myCommentList = this.myCommentList;
        boolean isCommentPostSuccessful = this.isCommentPostSuccessful;
        String errorMessage = this.errorMessage;
        boolean nestedLoading = this.nestedLoading;
        UserCommentsStatus userCommentsStatus = this.userCommentsStatus;
        // Prints the flow object rather than its list, and shows errorMessage as null when unset.
        return "UIState(isLoading=" + isLoading + ", userName=" + userName + ", myCommentList=" + myCommentList +
                ", isCommentPostSuccessful=" + isCommentPostSuccessful + ", errorMessage=" + errorMessage +
                ", nestedLoading=" + nestedLoading + ", userCommentsStatus=" + userCommentsStatus + ")";
    }
}
