/*
 * Declares the user and system events the comments screen handles, each a type implementing
 * CommentsEvent2 so a handler can branch on the concrete class. Events without data are shared
 * singletons; those carrying data (a url, edit details, a weakly held activity, a toast message, a
 * sort index) compare and hash by their fields. Three data-free singletons, RefreshComments,
 * DismissToast and CloseComments, keep identity equality, while LoadMoreMyComments, LoadMyComments
 * and LoadStream treat any two instances as equal.
 */
package tr;

import java.lang.ref.WeakReference;

import app.comments.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

// Interface for view events related to comments
public interface CommentsEvent2 extends ViewEvent {

    public static final class RefreshComments implements CommentsEvent2 {
        /**
         * No equals is declared, so a RefreshComments only equals itself; compare against INSTANCE
         * rather than a new object.
         */
        public static final RefreshComments INSTANCE = new RefreshComments();
    }

    // Event for handling clicked comment terms condition
    public static final class CommentTermsConditionClicked implements CommentsEvent2 {
        public final String url;

        public CommentTermsConditionClicked(String url) {
            // Rejects null up front, which is what lets hashCode read url without a null check.
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CommentTermsConditionClicked)) {
                return false;
            }
            CommentTermsConditionClicked that = (CommentTermsConditionClicked) other;
            // Intrinsics.areEqual is null-safe equality, so this matches events whose url strings
            // are equal.
            return Intrinsics.areEqual(this.url, that.url);
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public String toString() {
            return "CommentTermsConditionClicked(url=" + this.url + ")";
        }
    }

    // Event for editing a comment
    public static final class EditComment implements CommentsEvent2 {
        public final String parentId;
        /**
         * The one field of EditComment that may be null; no getter is declared for it, so outside
         * code reads the public field directly.
         */
        public final String editableUntil;
        public final String commentBody;
        /**
         * Stored as given, with no range check; it takes part in equals and hashCode like the
         * string fields.
         */
        public final int parentIndex;
        public final String articleId;

        public EditComment(String parentId, String editableUntil, String commentBody, int parentIndex, String articleId) {
            // Only parentId, commentBody and articleId are checked, leaving editableUntil free to
            // be null.
            Intrinsics.checkNotNullParameter(parentId, "parentId");
            Intrinsics.checkNotNullParameter(commentBody, "commentBody");
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            this.parentId = parentId;
            this.editableUntil = editableUntil;
            this.commentBody = commentBody;
            this.parentIndex = parentIndex;
            this.articleId = articleId;
        }

        public final String getArticleId() {
            return this.articleId;
        }

        public final String getCommentBody() {
            return this.commentBody;
        }

        public final String getParentId() {
            return this.parentId;
        }

        public final int getParentIndex() {
            return this.parentIndex;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditComment)) {
                return false;
            }
            EditComment that = (EditComment) other;
            if (!Intrinsics.areEqual(this.parentId, that.parentId)) {
                return false;
            }
            // editableUntil may be null on either side; areEqual treats two nulls as equal and a
            // null against a value as unequal.
            if (!Intrinsics.areEqual(this.editableUntil, that.editableUntil)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.commentBody, that.commentBody)) {
                return false;
            }
            if (this.parentIndex != that.parentIndex) {
                return false;
            }
            if (!Intrinsics.areEqual(this.articleId, that.articleId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with factor 31, a null editableUntil adding 0;
            // for parentId "a", editableUntil null, commentBody "b", parentIndex 1, articleId "c"
            // the steps are 97, 3007, 93315, 2892766, 89675845.
            int result = this.parentId.hashCode();
            result = (31 * result) + (this.editableUntil == null ? 0 : this.editableUntil.hashCode());
            result = (31 * result) + this.commentBody.hashCode();
            result = (31 * result) + Integer.hashCode(this.parentIndex);
            result = (31 * result) + this.articleId.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // Includes the full comment body, so logging this event also logs the comment text.
            return "EditComment(parentId=" + this.parentId + ", editableUntil=" + this.editableUntil +
                    ", commentBody=" + this.commentBody + ", parentIndex=" + this.parentIndex +
                    ", articleId=" + this.articleId + ")";
        }
    }

    public static final class DismissToast implements CommentsEvent2 {
        /**
         * Has no equals override, so dispatch code should match it by type or against this
         * instance.
         */
        public static final DismissToast INSTANCE = new DismissToast();
    }

    // Event for loading more user comments
    public static final class LoadMoreMyComments implements CommentsEvent2 {
        public static final LoadMoreMyComments INSTANCE = new LoadMoreMyComments();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadMoreMyComments)) {
                return false;
            }
            // The cast is unused; any LoadMoreMyComments equals any other, since the type has no
            // fields.
            LoadMoreMyComments that = (LoadMoreMyComments) other;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant so all instances hash alike, consistent with the type-only equals
            // above.
            return -545784581;
        }

        @Override
        public String toString() {
            return "LoadMoreMyComments";
        }
    }

    // Event for loading user comments
    public static final class LoadMyComments implements CommentsEvent2 {
        public static final LoadMyComments INSTANCE = new LoadMyComments();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadMyComments)) {
                return false;
            }
            LoadMyComments that = (LoadMyComments) other;
            // As with LoadMoreMyComments, only the type is checked, so every instance matches.
            return true;
        }

        @Override
        public int hashCode() {
            return -580763962;
        }

        @Override
        public String toString() {
            return "LoadMyComments";
        }
    }

    // Event for loading comments stream
    public static final class LoadStream implements CommentsEvent2 {
        /**
         * Shared instance of the stream load event; a new instance would also match, since equals
         * checks type only.
         */
        public static final LoadStream INSTANCE = new LoadStream();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadStream)) {
                return false;
            }
            LoadStream that = (LoadStream) other;
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed hash, different from the other two load events' constants and consistent with
            // type-only equality.
            return -1016455802;
        }

        @Override
        public String toString() {
            return "LoadStream";
        }
    }

    // Event for clicking login button
    public static final class LoginButtonClicked implements CommentsEvent2 {
        /**
         * Holds the activity weakly, so the event does not keep it reachable; a handler must
         * expect get() to return null once the activity has been collected.
         */
        public final WeakReference weakActivity;

        public LoginButtonClicked(WeakReference weakActivity) {
            Intrinsics.checkNotNullParameter(weakActivity, "weakActivity");
            this.weakActivity = weakActivity;
        }

        public final WeakReference getWeakActivity() {
            return this.weakActivity;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoginButtonClicked)) {
                return false;
            }
            LoginButtonClicked that = (LoginButtonClicked) other;
            // WeakReference does not override equals, so two events are equal only when they share
            // the same reference object, not merely the same activity.
            return Intrinsics.areEqual(this.weakActivity, that.weakActivity);
        }

        @Override
        public int hashCode() {
            // Uses the reference object's identity hash, matching the identity-based equals above.
            return this.weakActivity.hashCode();
        }

        @Override
        public String toString() {
            return "LoginButtonClicked(weakActivity=" + this.weakActivity + ")";
        }
    }

    public static final class CloseComments implements CommentsEvent2 {
        /**
         * No equals override; it matches only itself, like DismissToast and RefreshComments.
         */
        public static final CloseComments INSTANCE = new CloseComments();
    }

    // Event for showing toast with message
    public static final class ShowToast implements CommentsEvent2 {
        public final String message;

        public ShowToast(String message) {
            // Rejects a null message, so hashCode and toString can use it directly.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowToast)) {
                return false;
            }
            ShowToast that = (ShowToast) other;
            return Intrinsics.areEqual(this.message, that.message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "ShowToast(message=" + this.message + ")";
        }
    }

    // Event for clicking sign-up button
    public static final class SignUpButtonClicked implements CommentsEvent2 {
        public final WeakReference weakActivity;

        public SignUpButtonClicked(WeakReference weakActivity) {
            // Same weak holding as LoginButtonClicked; a SignUpButtonClicked never equals a
            // LoginButtonClicked with the same reference, because equals checks for this exact
            // type.
            Intrinsics.checkNotNullParameter(weakActivity, "weakActivity");
            this.weakActivity = weakActivity;
        }

        public final WeakReference getWeakActivity() {
            return this.weakActivity;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignUpButtonClicked)) {
                return false;
            }
            SignUpButtonClicked that = (SignUpButtonClicked) other;
            return Intrinsics.areEqual(this.weakActivity, that.weakActivity);
        }

        @Override
        public int hashCode() {
            // Identity hash of the reference object, consistent with the reference-based equals.
            return this.weakActivity.hashCode();
        }

        @Override
        public String toString() {
            return "SignUpButtonClicked(weakActivity=" + this.weakActivity + ")";
        }
    }

    // Event for sorting comments
    public static final class SortComment implements CommentsEvent2 {
        public final int index;

        /**
         * No bounds or sign check is made here; any int, including negatives, is accepted.
         */
        public SortComment(int index) {
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SortComment)) {
                return false;
            }
            SortComment that = (SortComment) other;
            // Equality is just index equality, so two sort events for the same index are
            // interchangeable.
            return this.index == that.index;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so SortComment(3) hashes to 3.
            return Integer.hashCode(this.index);
        }

        @Override
        public String toString() {
            return "SortComment(index=" + this.index + ")";
        }
    }
}
