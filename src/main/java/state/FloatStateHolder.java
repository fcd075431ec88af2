package state;

import p70.f_2;

/**
 * Exposes a float through getValue and setValue, alongside the object getFlow returns.
 */
public interface FloatStateHolder {
    f_2 getFlow();

    float getValue();

    void setValue(float value);
}
