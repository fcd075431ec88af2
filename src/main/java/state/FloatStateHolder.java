package state;

import kotlinx.coroutines.flow.Flow;

/**
 * Exposes a float through getValue and setValue, alongside the object getFlow returns.
 */
public interface FloatStateHolder {
    Flow getFlow();

    float getValue();

    void setValue(float value);
}
