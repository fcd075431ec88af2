/*
 * Value pairing a nullable integer code with a nullable message, compared and hashed field by
 * field.
 */
package app.video.brightcove;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiException {
    public final Integer code;
    public final String message;

    public ApiException(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Bit 1 of mask replaces the code with 0, and bit 2 replaces the message with an empty string.
     * For example, mask 3 yields code 0 and an empty message whatever is passed in.
     */
    public ApiException(Integer code, String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : code, (mask & 2) != 0 ? "" : message);
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiException)) {
            return false;
        }
        ApiException that = (ApiException) other;
        if (Intrinsics.areEqual(this.code, that.code)) {
            if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, so code 0 with a null message hashes to 0.
        return (((0 * 31) + (this.code == null ? 0 : this.code.hashCode())) * 31) + (this.message == null ? 0 : this.message.hashCode());
    }

    @Override
    public String toString() {
        return "ApiException(code=" + this.code + ", " + "message=" + this.message + ")";
    }

}
