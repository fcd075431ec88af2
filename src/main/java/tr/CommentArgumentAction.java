/*
 * Models two actions on a comments argument: clearing it, held as one shared instance, or setting
 * it to a given string. Callers tell them apart by subtype; the set variant carries its string and
 * compares by value.
 */
package tr;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CommentArgumentAction {
    public CommentArgumentAction() {
    }

    /**
     * Ignores the marker and delegates to the no-argument constructor; the extra parameter only
     * gives subclasses a distinct constructor, which they call with null.
     */
    public CommentArgumentAction(DefaultConstructorMarker dmark) {
        this();
    }

    public static final class ClearCommentsArgument extends CommentArgumentAction {
        public static final ClearCommentsArgument INSTANCE = new ClearCommentsArgument();

        public ClearCommentsArgument() {
            super(null);
        }
    }

    // Class representing setting comments argument
    public static final class SetCommentsArgument extends CommentArgumentAction {
        public final String encodeStringArg;

        public SetCommentsArgument(String encodeStringArg) {
            super(null);
            // Rejects a null string by throwing before the field is set, so hashCode can call the
            // field without a null check.
            Intrinsics.checkNotNullParameter(encodeStringArg, "encodeStringArg");
            this.encodeStringArg = encodeStringArg;
        }

        public final String getEncodeStringArg() {
            return this.encodeStringArg;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetCommentsArgument)) {
                return false;
            }
            SetCommentsArgument that = (SetCommentsArgument) other;
            return Intrinsics.areEqual(this.encodeStringArg, that.encodeStringArg);
        }

        @Override
        public int hashCode() {
            return this.encodeStringArg.hashCode();
        }

        @Override
        public String toString() {
            return "SetCommentsArgument(encodeStringArg=" + this.encodeStringArg + ")";
        }
    }
}
