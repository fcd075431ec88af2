/*
 * Immutable holder for a single credentials token, which may be null, with equality and hashing
 * based on that token.
 */
package app.comments2;

import kotlin.jvm.internal.Intrinsics;

public final class CommentsCredentials {
    public final String credentialsIdToken;

    public CommentsCredentials(String credentialsIdToken) {
        this.credentialsIdToken = credentialsIdToken;
    }

    public final String getCredentialsIdToken() {
        return this.credentialsIdToken;
    }

    /**
     * Two instances are equal when their tokens are equal, and this includes the case where both
     * tokens are null.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentsCredentials)) {
            return false;
        }
        return Intrinsics.areEqual(this.credentialsIdToken, ((CommentsCredentials) other).credentialsIdToken);
    }

    public int hashCode() {
        String credentialsIdToken = this.credentialsIdToken;
        // A null token hashes to 0, which keeps hashing consistent with equals for the null case.
        return credentialsIdToken == null ? 0 : credentialsIdToken.hashCode();
    }

    public String toString() {
        String credentialsIdToken = this.credentialsIdToken;
        // The token text appears verbatim in the returned string.
        return "CommentsCredentials(credentialsIdToken=" + credentialsIdToken + ")";
    }
}
