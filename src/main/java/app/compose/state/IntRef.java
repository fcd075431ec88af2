package app.compose.state;

/**
 * A plain mutable int holder with no synchronization around value.
 */
public final class IntRef  {

    public int value;

    public IntRef(int v) {
        this.value = v;
    }

    // Default-argument constructor: bit 0 of the mask selects the default value 0.
    public IntRef(int v, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : v);
    }

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int i) {
        this.value = i;
    }

    @Override
    public String toString() {
        int hashCode = hashCode();
        // Appends hashCode, written in the radix from CharsKt.checkRadix(16), after the value.
        String cStr = Integer.toString(hashCode, kotlin.text.CharsKt.checkRadix(16));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cStr, "toString(...)");
        return "IntRef(element = " + this.value + ")@" + cStr;
    }
}
