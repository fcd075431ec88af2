/*
 * Event subtypes built around a Timestamp that holds a long of milliseconds. ClickAction and
 * SelectedAction each wrap one Timestamp, and all three count as Events through Event2.
 */
package app.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public interface Event2 extends Event {

    public static final class ClickAction implements Event2 {
        public final Timestamp item;

        public ClickAction(Timestamp timestamp) {
            this.item = timestamp;
        }

        public final Timestamp getItem() {
            return this.item;
        }
    }

    public static final class Timestamp implements Event2 {
        public final long millis;

        /**
         * The marker argument is ignored; this constructor only delegates to the one-argument
         * form.
         */
        public Timestamp(long millis, DefaultConstructorMarker defaultConstructorMarker) {
            this(millis);
        }

        public Timestamp(long millis) {
            this.millis = millis;
        }

        public final long getMillis() {
            return this.millis;
        }
    }

    public static final class SelectedAction implements Event2 {
        public final Timestamp item;

        public SelectedAction(Timestamp timestamp) {
            this.item = timestamp;
        }

        public final Timestamp getItem() {
            return this.item;
        }
    }
}
