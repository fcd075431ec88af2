/*
 * Immutable state with a required title, an optional message and an inProgress flag, plus copy,
 * toString and value-based equals and hashCode in the Kotlin data-class style. Only title is
 * null-checked. Every member handles a null message.
 */
package app.settings.ui2;

import com.sylavel.taus.common.UiState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Screen state is represented by a data class */
public final class ProgressMessageState implements UiState {
   @NotNull
   public final String title;
   @Nullable
   public final String message;
   public final boolean inProgress;

   public ProgressMessageState(@NotNull String title, @Nullable String message, boolean inProgress) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.title = title;
      this.message = message;
      this.inProgress = inProgress;
   }

   /**
    * Defaults constructor: mask bit 2 replaces message with null and bit 4 replaces inProgress
    * with false. Bit 1 is not tested, so title always comes from the argument and is null-checked
    * by the main constructor. For example, mask 6 gives a title-only state that is not in
    * progress.
    */
   public ProgressMessageState(String title, String message, boolean inProgress, int mask, DefaultConstructorMarker marker) {
      this(title, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? false : inProgress);
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   @Nullable
   public final String getMessage() {
      return this.message;
   }

   public final boolean isInProgress() {
      return this.inProgress;
   }

   @NotNull
   public final ProgressMessageState copy(@NotNull String title, @Nullable String message, boolean inProgress) {
      Intrinsics.checkNotNullParameter(title, "title");
      return new ProgressMessageState(title, message, inProgress);
   }

   @NotNull
   public String toString() {
      return "UIState(title=" + this.title + ", message=" + this.message + ", inProgress=" + this.inProgress + ")";
   }

   public int hashCode() {
      // A null message adds 0 instead of calling hashCode. For title "A" (hash 65), a null message
      // and inProgress false this yields (65*31+0)*31+1237 = 63702.
      int titleHash = this.title.hashCode();

      int messageHash;
      if (this.message != null) {
         messageHash = this.message.hashCode();
      } else {
         messageHash = 0;
      }

      return (titleHash * 31 + messageHash) * 31 + Boolean.hashCode(this.inProgress);
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof ProgressMessageState) {
            ProgressMessageState otherState = (ProgressMessageState)other;
            // areEqual accepts nulls, so two states whose messages are both null compare equal
            // when the other fields match.
            if (Intrinsics.areEqual(this.title, otherState.title)
                    && Intrinsics.areEqual(this.message, otherState.message)
                    && this.inProgress == otherState.inProgress) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
