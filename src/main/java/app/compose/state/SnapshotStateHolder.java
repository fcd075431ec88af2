/*
 * Abstract p2_2 implementation; subclasses must supply the g1.c_2 instance from
 * getSnapshotDelegate.
 */
package app.compose.state;

import androidx.compose.runtime.p2_2;

public abstract class SnapshotStateHolder implements p2_2 {
    public abstract g1.c_2 getSnapshotDelegate();
}
