/*
 * Models player states as subclasses of one abstract base with final fields. A shared Idle
 * instance carries no data, while Buffering, Ready, Progress and Playing carry values and define
 * value-based equals, hashCode and toString. Consumers tell states apart by type and read the data
 * through the getters or the public fields. No state refers to another, so each value stands on
 * its own.
 */
package com.sylavel.taus.podcast.player;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlayerState {
  // Synthetic constructor used by the Kotlin subclasses
  public PlayerState(DefaultConstructorMarker marker) {
    this();
  }

  public PlayerState() {
  }

  public static final class Idle extends PlayerState {
    /**
     * Idle holds no data and keeps identity equality, so compare it by type rather than against
     * INSTANCE, because the public constructor can create other instances.
     */
    public static final Idle INSTANCE = new Idle();

    public Idle() {
      super((DefaultConstructorMarker)null);
    }
  }

  public static final class Buffering extends PlayerState {
    public final long progress;

    public Buffering(long progress) {
      super((DefaultConstructorMarker)null);
      this.progress = progress;
    }

    public final long getProgress() {
      return this.progress;
    }

    @Override
    public String toString() {
      return "Buffering(progress=" + this.progress + ")";
    }

    @Override
    public int hashCode() {
      // Long.hashCode folds the high 32 bits into the low ones: progress 1L<<32 hashes to 1, the
      // same as progress 1, while equals still tells them apart.
      return Long.hashCode(this.progress);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Buffering)) {
         return false;
      } else {
         Buffering that = (Buffering)other;
         return this.progress == that.progress;
      }
    }
  }

  public static final class Ready extends PlayerState {
    public final long duration;

    public Ready(long duration) {
      super((DefaultConstructorMarker)null);
      this.duration = duration;
    }

    public final long getDuration() {
      return this.duration;
    }

    @Override
    public String toString() {
      return "Ready(duration=" + this.duration + ")";
    }

    @Override
    public int hashCode() {
      return Long.hashCode(this.duration);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Ready)) {
         return false;
      } else {
         Ready that = (Ready)other;
         return this.duration == that.duration;
      }
    }
  }

  public static final class Playing extends PlayerState {
    public final boolean isPlaying;
    /**
     * episodeDetails is the only field here allowed to be null, and hashCode and equals both
     * handle that case.
     */
    public final Bundle episodeDetails;
    public final long progress;
    public final PlayingStatus playingStatus;

    public Playing(boolean isPlaying, Bundle episodeDetails, long progress, PlayingStatus playingStatus) {
      super((DefaultConstructorMarker)null);
      // Rejects a null playingStatus at construction, before any field is set, so hashCode can
      // call playingStatus.hashCode() without a null check.
      Intrinsics.checkNotNullParameter(playingStatus, "playingStatus");
      this.isPlaying = isPlaying;
      this.episodeDetails = episodeDetails;
      this.progress = progress;
      this.playingStatus = playingStatus;
    }

    public final boolean isPlaying() {
      return this.isPlaying;
    }

    public final Bundle getEpisodeDetails() {
      return this.episodeDetails;
    }

    public final long getProgress() {
      return this.progress;
    }

    public final PlayingStatus getPlayingStatus() {
      return this.playingStatus;
    }

    @Override
    public String toString() {
      return "Playing(isPlaying=" + this.isPlaying + ", episodeDetails=" + this.episodeDetails + ", progress=" + this.progress + ", playingStatus=" + this.playingStatus + ")";
    }

    @Override
    public int hashCode() {
      int result = Boolean.hashCode(this.isPlaying);
      // Combines the fields with the multiply-by-31 scheme, using 0 for a null Bundle: with
      // isPlaying true, null details, progress 5 and status hash h, the result is
      // ((1231*31+0)*31+5)*31+h = 36672876+h.
      result = result * 31 + (this.episodeDetails == null ? 0 : this.episodeDetails.hashCode());
      result = result * 31 + Long.hashCode(this.progress);
      result = result * 31 + this.playingStatus.hashCode();
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Playing)) {
         return false;
      } else {
         Playing that = (Playing)other;
         if (this.isPlaying != that.isPlaying) {
            return false;
         } else if (!Intrinsics.areEqual(this.episodeDetails, that.episodeDetails)) {
            return false;
         } else if (this.progress != that.progress) {
            return false;
         } else {
            // The status is compared with ==, by reference, not with equals.
            return this.playingStatus == that.playingStatus;
         }
      }
    }
  }

  /**
   * Progress carries the same single long as Buffering but is a distinct type, so Progress(5)
   * never equals Buffering(5), because equals checks instanceof Progress.
   */
  public static final class Progress extends PlayerState {
    public final long progress;

    public Progress(long progress) {
      super((DefaultConstructorMarker)null);
      this.progress = progress;
    }

    public final long getProgress() {
      return this.progress;
    }

    @Override
    public String toString() {
      return "Progress(progress=" + this.progress + ")";
    }

    @Override
    public int hashCode() {
      return Long.hashCode(this.progress);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Progress)) {
         return false;
      } else {
         Progress that = (Progress)other;
         return this.progress == that.progress;
      }
    }
  }
}
