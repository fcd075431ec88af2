package app.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Events carrying a Timestamp. Timestamp is itself an Event2, so it can be sent on its own.
 */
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
        /**
         * Stored as given. No range or sign check is made.
         */
        public final long millis;

        /**
         * The marker argument is ignored. This overload just delegates to the plain constructor.
         */
        public Timestamp(long j, DefaultConstructorMarker defaultConstructorMarker) {
            this(j);
        }

        public Timestamp(long j) {
            this.millis = j;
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
