/*
 * Closed set of UI events sent to the player: prepare or change media, pause, and release. The
 * main-player events carry no key, while each body-player event carries a String key that picks
 * which body player it targets. The two parameterless events are singletons exposed as INSTANCE,
 * and any instance of either one equals any other instance of the same class. The events that
 * carry data use value equality and hashing over all of their fields.
 */
package app.player.ui;

import android.content.Context;

import com.sylavel.taus.common.UiEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlayerEvent implements UiEvent {
    /**
     * Asks the main player to load videoUri with the given context; both arguments are required
     * and are checked in the constructor.
     */
    public static final class PrepareOrChangeMediaItem extends PlayerEvent {
        public final String videoUri;
        public final Context context;

        public PrepareOrChangeMediaItem(String videoUri, Context context) {
            // A null argument fails here with an exception that names the parameter, before any
            // field is assigned.
            Intrinsics.checkNotNullParameter(videoUri, "videoUri");
            Intrinsics.checkNotNullParameter(context, "context");
            this.videoUri = videoUri;
            this.context = context;
        }

        public final Context getContext() {
            return this.context;
        }

        public final String getVideoUri() {
            return this.videoUri;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PrepareOrChangeMediaItem)) {
                return false;
            }
            PrepareOrChangeMediaItem prepareOrChangeMediaItem = (PrepareOrChangeMediaItem) other;
            if (!Intrinsics.areEqual(this.videoUri, prepareOrChangeMediaItem.videoUri)) {
                return false;
            }
            // The context is compared with its own equals, so the same URI coming from two
            // contexts gives equal events only if those contexts are equal.
            return Intrinsics.areEqual(this.context, prepareOrChangeMediaItem.context);
        }

        public int hashCode() {
            // Combines the field hashes with a multiplier of 31 in declaration order, matching
            // equals: hash = uriHash * 31 + contextHash.
            return (this.videoUri.hashCode() * 31) + this.context.hashCode();
        }

        public String toString() {
            String videoUri = this.videoUri;
            Context context = this.context;
            return "PrepareOrChangeMediaItem(videoUri=" + videoUri + ", context=" + context + ")";
        }
    }

    /**
     * Same as PrepareOrChangeMediaItem, but the key routes it to one body player.
     */
    public static final class PrepareOrChangeBodyMediaItem extends PlayerEvent {
        public final String videoUri;
        public final Context context;
        public final String key;

        public PrepareOrChangeBodyMediaItem(String videoUri, Context context, String key) {
            Intrinsics.checkNotNullParameter(videoUri, "videoUri");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(key, "key");
            this.videoUri = videoUri;
            this.context = context;
            this.key = key;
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

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PrepareOrChangeBodyMediaItem)) {
                return false;
            }
            PrepareOrChangeBodyMediaItem prepareOrChangeBodyMediaItem = (PrepareOrChangeBodyMediaItem) other;
            if (!Intrinsics.areEqual(this.videoUri, prepareOrChangeBodyMediaItem.videoUri)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.context, prepareOrChangeBodyMediaItem.context)) {
                return false;
            }
            return Intrinsics.areEqual(this.key, prepareOrChangeBodyMediaItem.key);
        }

        public int hashCode() {
            // Three-field combination in declaration order: ((uriHash * 31) + contextHash) * 31 +
            // keyHash, so events that differ only in key usually hash differently.
            return (((this.videoUri.hashCode() * 31) + this.context.hashCode()) * 31) + this.key.hashCode();
        }

        public String toString() {
            String videoUri = this.videoUri;
            Context context = this.context;
            String key = this.key;
            return "PrepareOrChangeBodyMediaItem(videoUri=" + videoUri + ", context=" + context + ", key=" + key + ")";
        }
    }

    public static final class PausePlayer extends PlayerEvent {
        /**
         * Shared instance. The constructor is still public, which is why equals tests the type
         * rather than identity.
         */
        public static final PausePlayer INSTANCE = new PausePlayer();

        public PausePlayer() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof PausePlayer;
        }

        public int hashCode() {
            // A constant hash, because all instances compare equal and must therefore hash alike.
            return 140217563;
        }

        public String toString() {
            return "PausePlayer";
        }
    }

    /**
     * Pauses only the body player identified by key; the main player is paused through PausePlayer
     * instead.
     */
    public static final class PauseBodyPlayer extends PlayerEvent {
        public final String key;

        public PauseBodyPlayer(String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
        }

        public final String getKey() {
            return this.key;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PauseBodyPlayer)) {
                return false;
            }
            return Intrinsics.areEqual(this.key, ((PauseBodyPlayer) other).key);
        }

        public int hashCode() {
            return this.key.hashCode();
        }

        public String toString() {
            String key = this.key;
            return "PauseBodyPlayer(key=" + key + ")";
        }
    }

    /**
     * Releases the body player identified by key, whereas ReleasePlayer takes no key and targets
     * the main player.
     */
    public static final class ReleaseBodyPlayer extends PlayerEvent {
        public final String key;

        public ReleaseBodyPlayer(String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
        }

        public final String getKey() {
            return this.key;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReleaseBodyPlayer)) {
                return false;
            }
            return Intrinsics.areEqual(this.key, ((ReleaseBodyPlayer) other).key);
        }

        public int hashCode() {
            return this.key.hashCode();
        }

        public String toString() {
            String key = this.key;
            return "ReleaseBodyPlayer(key=" + key + ")";
        }
    }

    public static final class ReleasePlayer extends PlayerEvent {
        /**
         * Shared instance; as with PausePlayer, equals accepts any instance of this type.
         */
        public static final ReleasePlayer INSTANCE = new ReleasePlayer();

        public ReleasePlayer() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ReleasePlayer;
        }

        public int hashCode() {
            return 370832684;
        }

        public String toString() {
            return "ReleasePlayer";
        }
    }

    public PlayerEvent() {
    }
}
