/*
 * Closed set of update outcomes: Exceptions carries a list of messages, while Idle and Done carry
 * nothing and each expose a shared INSTANCE. Every subclass calls the marker constructor with
 * null, which only delegates to the no-argument one.
 */
package app.config;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UpdateResult {
    public UpdateResult(DefaultConstructorMarker marker) {
        this();
    }

    public UpdateResult() {}

    public static final class Exceptions extends UpdateResult {
        public final List messages;

        public Exceptions(List messages) {
            super(null);
            this.messages = messages;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateResult.Exceptions)) {
                return false;
            }
            UpdateResult.Exceptions exceptions = (UpdateResult.Exceptions) other;
            if (!Intrinsics.areEqual(messages, exceptions.messages)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null list hashes to 0, consistent with equals, which treats two null lists as
            // equal.
            return messages == null ? 0 : messages.hashCode();
        }

        @Override
        public String toString() {
            return "Exceptions(messages=" + messages + ")";
        }
    }

    public static final class Idle extends UpdateResult {
        /**
         * Idle does not override equals, so equality is identity; compare against INSTANCE rather
         * than a newly built Idle.
         */
        public static final UpdateResult.Idle INSTANCE = new UpdateResult.Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Done extends UpdateResult {
        /**
         * Done likewise relies on identity, so only INSTANCE should be used in comparisons.
         */
        public static final UpdateResult.Done INSTANCE = new UpdateResult.Done();

        public Done() {
            super(null);
        }
    }
}
