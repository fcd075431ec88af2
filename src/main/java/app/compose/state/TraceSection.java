/*
 * Wraps android.os.Trace. The token from beginSection is always null and endSection ignores it, so
 * calls pair only by nesting order.
 */
package app.compose.state;

import android.os.Trace;

public final class TraceSection {
    public static final TraceSection INSTANCE = new TraceSection();

    public final Object beginSection(String label) {
        Trace.beginSection(label);
        return null;
    }

    public final void endSection(Object token) {
        Trace.endSection();
    }
}
