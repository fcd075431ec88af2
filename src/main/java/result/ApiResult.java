/*
 * Models an API call outcome as one of three subclasses: Success with a typed value, NetworkError
 * with a message, or GenericError with an optional code and a message. Each compares and hashes by
 * its fields, and every field may be null.
 */
package result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApiResult<T> {
  /**
   * Subclasses pass null for the marker; the overload exists only to chain to the no-argument
   * constructor.
   */
  public ApiResult(DefaultConstructorMarker marker) {
    this();
  }

  public ApiResult() {
  }

  public static final class Success<T> extends ApiResult<T> {
    /**
     * May be null; hashCode then returns 0, and two null-valued successes are equal.
     */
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
      if (this == other) return true;
      if (!(other instanceof Success)) return false;
      Success that = (Success) other;
      if (!Intrinsics.areEqual(value, that.value)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = (value == null ? 0 : value.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "Success(value=" + (value) + ")";
    }
  }

  /**
   * Extends the raw ApiResult, so one instance can be assigned wherever any ApiResult<T> is
   * expected.
   */
  public static final class NetworkError extends ApiResult {
    public final String error;

    public NetworkError(String error) {
      super(null);
      this.error = error;
    }

    public final String getError() {
      return error;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof NetworkError)) return false;
      NetworkError that = (NetworkError) other;
      if (!Intrinsics.areEqual(error, that.error)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = (error == null ? 0 : error.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "NetworkError(error=" + (error) + ")";
    }
  }

  public static final class GenericError extends ApiResult {
    /**
     * Nullable, so an error can be built without a numeric code; equality compares code first,
     * then the message.
     */
    public final Integer code;

    public final String error;

    public GenericError(Integer code, String error) {
      super(null);
      this.code = code;
      this.error = error;
    }

    public final String getError() {
      return error;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof GenericError)) return false;
      GenericError that = (GenericError) other;
      if (!Intrinsics.areEqual(code, that.code)) return false;
      if (!Intrinsics.areEqual(error, that.error)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // With code null and error null the hash is 0; with code 1 and error null it is 31.
      int result = (code == null ? 0 : code.hashCode());
      result = 31 * result + (error == null ? 0 : error.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "GenericError(code=" + (code) + ", error=" + (error) + ")";
    }
  }
}
