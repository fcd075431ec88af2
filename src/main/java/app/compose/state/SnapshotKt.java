/*
 * Static accessor returning the global snapshot from StateSnapshot.Companion.
 */
package app.compose.state;

public abstract class SnapshotKt {

    public static final StateSnapshot getGlobalSnapshot() {
        return StateSnapshot.Companion.global();
    }
}
