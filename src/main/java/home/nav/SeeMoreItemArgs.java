/*
 * Holds the see-more argument taken from saved navigation state, passed through a string rewriter
 * before it is kept.
 */
package home.nav;

import androidx.lifecycle.SavedStateHandle;

import app.web.StringRewriter;

import kotlin.jvm.internal.Intrinsics;

public final class SeeMoreItemArgs {
    public final String commentsArgs;

    public SeeMoreItemArgs(SavedStateHandle savedStateHandle, StringRewriter stringDecoder) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(stringDecoder, "stringDecoder");
        Object arg = savedStateHandle.get("seeMoreItemArg");
        // A missing argument fails at once with IllegalStateException, while a non-string value
        // would fail on the cast below instead.
        if (arg == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        this.commentsArgs = stringDecoder.rewrite((String) arg);
    }

    public final String getCommentsArgs() {
        return this.commentsArgs;
    }

    /**
     * Builds the holder from a value that is already final, skipping the saved-state lookup and
     * the rewrite.
     */
    public SeeMoreItemArgs(String commentsArgs) {
        Intrinsics.checkNotNullParameter(commentsArgs, "commentsArgs");
        this.commentsArgs = commentsArgs;
    }
}
