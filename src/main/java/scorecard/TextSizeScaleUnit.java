/*
 * Wraps one mutable state object named scale, which defaults to a new state holding 1.0F.
 * Equality, hash code and text form all come from that state object.
 */
package scorecard;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.compose.bridge.ComposeBridge;

public final class TextSizeScaleUnit {
    
    /**
     * It is the state holder itself that is stored and shared, so every holder of this object sees
     * the same value through it.
     */
    public final MutableState scale;
    
    public TextSizeScaleUnit(final MutableState scale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scale, "scale");
        this.scale = scale;
    }
    
    // Default-arguments constructor: bit 1 of the mask selects a scale state of 1.0
    public TextSizeScaleUnit(final MutableState scale, final int defaultsMask, final kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // A set lowest mask bit replaces the scale argument with a fresh state of 1.0F.
        this((defaultsMask & 1) != 0 ? ComposeBridge.mutableStateOfDefault(Float.valueOf(1.0F), null, 2, null) : scale);
    }

    public final MutableState getScale() {
        return this.scale;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSizeScaleUnit)) {
            return false;
        }
        final TextSizeScaleUnit textSizeScaleUnit = (TextSizeScaleUnit) other;
        // Two instances are equal only when their state objects compare equal; the float each one
        // holds is never read.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scale, textSizeScaleUnit.scale)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.scale.hashCode();
    }

    @Override
    public String toString() {
        return "TextSizeScaleUnit(scale=" + this.scale + ")";
    }
}
