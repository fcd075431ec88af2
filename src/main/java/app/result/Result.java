/*
 * Models the outcome of an operation as one of two subclasses: GenericError, which carries an
 * optional integer code and error message, or Success, which carries a value of type T. Both
 * compare by field value with Intrinsics.areEqual, which counts two nulls as equal, and build
 * their hash and text from the same fields.
 */
package app.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T> {
    /**
     * Subclasses pass null to reach this constructor, which simply delegates to the no-argument
     * one.
     */
    public Result(DefaultConstructorMarker marker) {
        this();
    }

    public Result() {}

    public static final class GenericError<T> extends Result<T> {
        public final Integer code;
        public final String error;

        public GenericError(Integer code, String error) {
            super(null);
            this.code = code;
            this.error = error;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The check ignores T, so GenericError<A> and GenericError<B> with equal code and
            // error compare equal.
            if (!(other instanceof Result.GenericError)) {
                return false;
            }
            Result.GenericError genericError = (Result.GenericError) other;
            if (!Intrinsics.areEqual(code, genericError.code)) {
                return false;
            }
            if (!Intrinsics.areEqual(error, genericError.error)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Integer code = this.code;
            // Example: code 404 and error null give 404 * 31 + 0 = 12524, and a null code
            // contributes 0.
            int result = (code == null ? 0 : code.hashCode()) * 31;
            String error = this.error;
            return result + (error != null ? error.hashCode() : 0);
        }

        @Override
        public String toString() {
            Integer code = this.code;
            String error = this.error;
            // Null fields print as null, for example GenericError(code=null, error=null).
            return "GenericError(code=" + code + ", error=" + error + ")";
        }
    }

    public static final class Success<T> extends Result<T> {
        public final T value;

        public Success(T value) {
            super(null);
            this.value = value;
        }

        public final T getValue() {
            return value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Result.Success)) {
                return false;
            }
            Result.Success success = (Result.Success) other;
            if (!Intrinsics.areEqual(value, success.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Object value = this.value;
            // Success(null) hashes to 0 and, by the equals above, equals any other Success(null).
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "Success(value=" + value + ")";
        }
    }
}
