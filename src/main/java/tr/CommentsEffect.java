/*
 * Defines the one-off view effects the comments screen can emit: navigation targets, login and
 * report outcomes, a no-op, and two redirects that carry a URL. Most variants hold no data and are
 * used through a shared INSTANCE; None and the two redirect types override equality, so equal
 * payloads compare equal.
 */
package tr;

import app.comments.ViewEffect;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CommentsEffect implements ViewEffect {
    public CommentsEffect() {
    }

    /**
     * Delegates to the no-argument constructor; every subtype passes null here, so the marker is
     * never read.
     */
    public CommentsEffect(DefaultConstructorMarker dmark) {
        this();
    }

    // Classes representing various effects

    public static final class NavigateBack extends CommentsEffect {
        /**
         * Shared instance; this class does not override equals, so comparisons against it rely on
         * identity and a separately constructed NavigateBack would not match.
         */
        public static final NavigateBack INSTANCE = new NavigateBack();

        public NavigateBack() {
            super(null);
        }
    }

    public static final class NavigateToLogin extends CommentsEffect {
        public static final NavigateToLogin INSTANCE = new NavigateToLogin();

        public NavigateToLogin() {
            super(null);
        }
    }

    public static final class NavigateToArticle extends CommentsEffect {
        public static final NavigateToArticle INSTANCE = new NavigateToArticle();

        public NavigateToArticle() {
            super(null);
        }
    }

    // The reader logged in from the comments page.
    public static final class LoginSuccess extends CommentsEffect {
        public static final LoginSuccess INSTANCE = new LoginSuccess();

        public LoginSuccess() {
            super(null);
        }
    }

    // The login from the comments page did not complete.
    public static final class LoginFailed extends CommentsEffect {
        public static final LoginFailed INSTANCE = new LoginFailed();

        public LoginFailed() {
            super(null);
        }
    }

    // A report of a comment or user name was recorded.
    public static final class ReportSubmitted extends CommentsEffect {
        public static final ReportSubmitted INSTANCE = new ReportSubmitted();

        public ReportSubmitted() {
            super(null);
        }
    }

    // A report of a comment or user name failed.
    public static final class ReportFailed extends CommentsEffect {
        public static final ReportFailed INSTANCE = new ReportFailed();

        public ReportFailed() {
            super(null);
        }
    }

    public static final class None extends CommentsEffect {
        public static final None INSTANCE = new None();

        public None() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof None)) {
                return false;
            }
            // The cast result is unused; any None equals any other None, since the class has no
            // fields.
            None that = (None) other;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with equals: every None instance returns
            // the same value.
            return 229544073;
        }

        @Override
        public String toString() {
            // Returns a bare name with no parentheses, unlike the redirect types, which also print
            // their url.
            return "None";
        }
    }

    public static final class RedirectToCommentGuideLines extends CommentsEffect {
        public final String url;

        public RedirectToCommentGuideLines(String url) {
            super(null);
            // Rejects a null url by throwing, which lets hashCode and equals use the field without
            // null checks.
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
            if (!(other instanceof RedirectToCommentGuideLines)) {
                return false;
            }
            RedirectToCommentGuideLines that = (RedirectToCommentGuideLines) other;
            // Two redirects are equal exactly when their url strings are equal, so repeated
            // emissions with the same url compare as the same effect.
            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public String toString() {
            return "RedirectToCommentGuideLines(url=" + this.url + ")";
        }
    }

    public static final class RedirectToCommentTermsCondition extends CommentsEffect {
        public final String url;

        public RedirectToCommentTermsCondition(String url) {
            super(null);
            // Same non-null rule as the guidelines redirect; a terms redirect never equals a
            // guidelines redirect with the same url, because equals first checks for this exact
            // final type.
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
            if (!(other instanceof RedirectToCommentTermsCondition)) {
                return false;
            }
            RedirectToCommentTermsCondition that = (RedirectToCommentTermsCondition) other;
            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash is the url's string hash, matching the url-only equality above.
            return this.url.hashCode();
        }

        @Override
        public String toString() {
            return "RedirectToCommentTermsCondition(url=" + this.url + ")";
        }
    }
}
