package scorecard;

import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.q3_2;

/**
 * Equality and hash follow only the scale holder, through that holder's own equals and hashCode.
 */
public final class TextSizeScaleUnit {
    
    public final q1_2 scale;
    
    public TextSizeScaleUnit(final q1_2 scale) {
        // A null scale fails here, naming the parameter.
        p40.t_2.h(scale, "scale");
        this.scale = scale;
    }
    
    // Default-arguments constructor: bit 1 of the mask selects a scale state of 1.0
    public TextSizeScaleUnit(final q1_2 scale, final int defaultsMask, final p40.k_2 marker) {
        this((defaultsMask & 1) != 0 ? q3_2.h(Float.valueOf(1.0F), null, 2, null) : scale);
    }

    public final q1_2 getScale() {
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
        if (!p40.t_2.c(this.scale, textSizeScaleUnit.scale)) {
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
