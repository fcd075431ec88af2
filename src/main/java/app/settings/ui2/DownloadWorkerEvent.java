/*
 * Models download events as a sealed UiEvent family: idle and cancel singletons, plus
 * StateUpdateEvent, which carries a WorkManager WorkInfo.State. Only StateUpdateEvent defines
 * value equality. The two singletons keep Object identity, so they are matched through INSTANCE or
 * instanceof.
 */
package app.settings.ui2;

import androidx.work.WorkInfo;

import com.sylavel.taus.common.UiEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/** Screen specific events available for a screen */
public sealed interface DownloadWorkerEvent extends UiEvent {

    final class IdleEvent implements DownloadWorkerEvent {
        public static final IdleEvent INSTANCE = new IdleEvent();
    }

    public static final class StateUpdateEvent implements DownloadWorkerEvent {
        @NotNull public final androidx.work.WorkInfo.State state;

        public StateUpdateEvent(@NotNull androidx.work.WorkInfo.State state) {
            // Rejects null when the object is built, with an exception naming the parameter, so
            // getState, hashCode and toString can use state without a check.
            Intrinsics.checkNotNullParameter(state, "state");
            this.state = state;
        }

        @NotNull  public final androidx.work.WorkInfo.State getState() {
            return this.state;
        }

        @NotNull public String toString() {
            return "DownloadWorkerStateUpdate(state=" + this.state + ")";
        }

        public int hashCode() {
            return this.state.hashCode();
        }

        public boolean equals( @Nullable Object other) {
            if (this != other) {
                if (other instanceof StateUpdateEvent) {
                     StateUpdateEvent otherEvent = (StateUpdateEvent)other;
                    // WorkInfo.State is an enum, so == here gives the same result as equals.
                    if (this.state == otherEvent.state) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    final class CancelEvent implements DownloadWorkerEvent {
        public static final CancelEvent INSTANCE = new CancelEvent();
    }

}
