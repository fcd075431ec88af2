package state;

/**
 * A loaded value or the error that stopped the load: exactly one of the two is non-null.
 */
public final class Resource<T> {
    private final T data;
    private final Object error;

    public Resource(T data, Object error) {
        this.data = data;
        this.error = error;
    }

    public T getData() {
        return data;
    }
}
