/*
 * Pairs an optional argument string with a required CommentsArgs value and gives the pair value
 * equality, so two states built from equal inputs compare and hash alike. copy builds a fresh
 * instance rather than changing this one, since both fields are final.
 */
package tr;

import com.sylavel.comments.models.CommentsArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// Class representing the state of comments arguments
public final class CommentsArgumentsState {
    public final String arguments;
    public final CommentsArgs commentsArgs;

    public CommentsArgumentsState(String arguments, CommentsArgs commentsArgs) {
        Intrinsics.checkNotNullParameter(commentsArgs, "commentsArgs");
        this.arguments = arguments;
        this.commentsArgs = commentsArgs;
    }

    // Default argument constructor
    public CommentsArgumentsState(String arguments, CommentsArgs commentsArgs,
                                  int mask, DefaultConstructorMarker dmark) {
        // Bit 1 of mask replaces the passed arguments with null; no other bit is read and the
        // marker is unused.
        this((mask & 1) != 0 ? null : arguments, commentsArgs);
    }

    public final CommentsArgumentsState copy(String arguments, CommentsArgs commentsArgs) {
        Intrinsics.checkNotNullParameter(commentsArgs, "commentsArgs");
        return new CommentsArgumentsState(arguments, commentsArgs);
    }

    public final String getArguments() {
        return this.arguments;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentsArgumentsState)) {
            return false;
        }
        CommentsArgumentsState that = (CommentsArgumentsState) other;
        if (!Intrinsics.areEqual(this.arguments, that.arguments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commentsArgs, that.commentsArgs)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Null arguments count as 0; for arguments "ab" the string hash is 97*31+98 = 3105, giving
        // 3105*31 = 96255 plus the CommentsArgs hash, with int overflow wrapping.
        return (arguments == null ? 0 : arguments.hashCode()) * 31 + commentsArgs.hashCode();
    }

    public String toString() {
        return "UiState(arguments=" + arguments + ", commentsArgs=" + commentsArgs + ")";
    }
}
