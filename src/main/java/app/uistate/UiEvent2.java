/*
 * Defines two kinds of UI event under one abstract base. Reset carries no data and has a shared
 * instance, while TextSizeChanged carries a float and compares by value. Both subclasses pass null
 * to the marker constructor, which simply calls the no-argument one.
 */
package app.uistate;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiEvent2{
    public UiEvent2(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public UiEvent2() {}

    // UI Events
    public static final class Reset extends UiEvent2 {
        /**
         * Reset has no state and does not override equals, so its instances compare by identity.
         * This field is the shared one.
         */
        public static final Reset instance = new Reset();
        public Reset() { super(null); };
    }

    public static final class TextSizeChanged extends UiEvent2 {
        /**
         * The new value
         */
        public final float textSize;

        public TextSizeChanged(final float newValue) {
            super(null);
            textSize = newValue;
        }

        /**
         * The new value
         */
        public final float getTextSize() {
            return textSize;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TextSizeChanged)) return false;
            TextSizeChanged otherEvent = (TextSizeChanged) other;
            // Float.compare makes events holding NaN equal, which keeps equals consistent with
            // Float.hashCode.
            return Float.compare(textSize, otherEvent.textSize) == 0;
        }

        public int hashCode() {
            return Float.hashCode(textSize);
        }

        public String toString() {
            return "TextSizeChanged(newValue=" + textSize + ")";
        }
    }
}
