/*
 * Defines the UI events that drive a body video player, each tied to a string key: prepare a media
 * item from a video URI and a Context, pause, or release. The three nested final classes extend
 * the abstract base and act as value objects, with equality, hash and text built from their
 * fields, so two events with the same fields compare equal. Each constructor rejects a null
 * argument through Intrinsics before storing anything.
 */
package app.home;

import android.content.Context;

import com.sylavel.taus.common.UiEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BodyPlayerEvent implements UiEvent {

    public static final class PauseBodyPlayer extends BodyPlayerEvent {
        public final String key;

        public PauseBodyPlayer(String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PauseBodyPlayer)) {
                return false;
            }
            // Equality rests on the key alone, so two pause events for the same key are
            // interchangeable.
            return Intrinsics.areEqual(this.key, ((PauseBodyPlayer) obj).key);
        }

        public final String getKey() {
            return this.key;
        }

        @Override
        public int hashCode() {
            // Matches equals by hashing only the key: for key "a" this returns 97, the hash of
            // that string.
            return this.key.hashCode();
        }

        @Override
        public String toString() {
            return "PauseBodyPlayer(key=" + this.key + ')';
        }
    }

    public static final class PrepareBodyMediaItem extends BodyPlayerEvent {
        public final Context context;
        public final String key;
        public final String videoUri;

        public PrepareBodyMediaItem(String videoUri, Context context, String key) {
            Intrinsics.checkNotNullParameter(videoUri, "videoUri");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(key, "key");
            this.videoUri = videoUri;
            this.context = context;
            this.key = key;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PrepareBodyMediaItem)) {
                return false;
            }
            PrepareBodyMediaItem prepareBodyMediaItem = (PrepareBodyMediaItem) obj;
            // The Context takes part in equality and hash, so two events with the same URI and key
            // but different Context objects are unequal.
            return Intrinsics.areEqual(this.videoUri, prepareBodyMediaItem.videoUri) && Intrinsics.areEqual(this.context, prepareBodyMediaItem.context) && Intrinsics.areEqual(this.key, prepareBodyMediaItem.key);
        }

        public final Context getContext() {
            return this.context;
        }

        public final String getKey() {
            return this.key;
        }

        public final String getVideoUri() {
            return this.videoUri;
        }

        @Override
        public int hashCode() {
            // Combines the three field hashes with the usual multiplier of 31, in the order
            // videoUri, context, key, which are the same fields equals compares.
            return (((this.videoUri.hashCode() * 31) + this.context.hashCode()) * 31) + this.key.hashCode();
        }

        @Override
        public String toString() {
            // The text starts with the label PrepareOrChangeBodyMediaItem rather than the class
            // name, so search logs for that label.
            return "PrepareOrChangeBodyMediaItem(videoUri=" + this.videoUri + ", context=" + this.context + ", key=" + this.key + ')';
        }
    }

    public static final class ReleaseBodyPlayer extends BodyPlayerEvent {
        public final String key;

        public ReleaseBodyPlayer(String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReleaseBodyPlayer)) {
                return false;
            }
            // As with the pause event, only the key decides equality and hash.
            return Intrinsics.areEqual(this.key, ((ReleaseBodyPlayer) obj).key);
        }

        public final String getKey() {
            return this.key;
        }

        @Override
        public int hashCode() {
            return this.key.hashCode();
        }

        @Override
        public String toString() {
            return "ReleaseBodyPlayer(key=" + this.key + ')';
        }
    }

    /**
     * The marker overload ignores its argument and only delegates to the no-argument constructor.
     */
    public BodyPlayerEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public BodyPlayerEvent() {
    }
}
