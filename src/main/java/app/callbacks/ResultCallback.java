package app.callbacks;

import kotlin.coroutines.Continuation;

/**
 * Both methods return Object, so callers must cast the result themselves.
 */
public interface ResultCallback {
    Object resolve(Continuation continuation);

    Object convert(Continuation continuation);
}
