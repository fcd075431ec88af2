package app.callbacks;

import e40.d_2;

/**
 * Both methods return Object, so callers must cast the result themselves.
 */
public interface ResultCallback {
    Object resolve(d_2 continuation);

    Object convert(d_2 continuation);
}
