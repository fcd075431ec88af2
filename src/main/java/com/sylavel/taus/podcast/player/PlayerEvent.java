/*
 * Defines the commands sent to the podcast player as subclasses of one abstract base. Play, Pause,
 * Stop and Next carry no data and each expose a shared INSTANCE, while UpdateProgress carries a
 * float progress value. Receivers tell events apart by their runtime type.
 */
package com.sylavel.taus.podcast.player;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlayerEvent {
  // Synthetic constructor used by the Kotlin subclasses
  public PlayerEvent(DefaultConstructorMarker marker) {
    this();
  }

  public PlayerEvent() {
  }

  public static final class Play extends PlayerEvent {
    /**
     * These no-data events do not override equals, so equality is identity: a fresh new Play() is
     * not equal to Play.INSTANCE, while a type check with instanceof matches both.
     */
    public static final Play INSTANCE = new Play();

    public Play() {
      super((DefaultConstructorMarker)null);
    }
  }

  public static final class Pause extends PlayerEvent {
    public static final Pause INSTANCE = new Pause();

    public Pause() {
      super((DefaultConstructorMarker)null);
    }
  }

  public static final class Stop extends PlayerEvent {
    public static final Stop INSTANCE = new Stop();

    public Stop() {
      super((DefaultConstructorMarker)null);
    }
  }

  public static final class Next extends PlayerEvent {
    public static final Next INSTANCE = new Next();

    public Next() {
      super((DefaultConstructorMarker)null);
    }
  }

  public static final class UpdateProgress extends PlayerEvent {
    public final float progress;

    public UpdateProgress(float newProgress) {
      super((DefaultConstructorMarker)null);
      this.progress = newProgress;
    }

    public final float getProgress() {
      return this.progress;
    }

    @Override
    public String toString() {
      return "UpdateProgress(newProgress=" + this.progress + ")";
    }

    @Override
    public int hashCode() {
      return Float.hashCode(this.progress);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateProgress)) {
         return false;
      } else {
         UpdateProgress that = (UpdateProgress)other;
         // Float.compare treats two NaN values as equal and 0.0f as different from -0.0f, unlike
         // ==, which keeps equals consistent with Float.hashCode.
         return Float.compare(this.progress, that.progress) == 0;
      }
    }
  }
}
