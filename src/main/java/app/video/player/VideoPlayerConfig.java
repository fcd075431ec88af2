/*
 * Immutable Brightcove player settings captured from a mutable Builder: credentials per account
 * plus a default, and autoplay, loop, dev-mode and fullscreen flags. The constructor reads the
 * builder once, copying the account map and turning unset autoplay, loop and fullscreen into
 * false. Unset default credentials or an unset dev mode make it throw IllegalStateException.
 */
package app.video.player;

import app.video.brightcove.BrightcoveCredentials;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class VideoPlayerConfig {
    public final Map accountCredentials;
    public final BrightcoveCredentials defaultCredentials;
    public final boolean autoPlay;
    public final boolean isLoop;
    public final boolean isDevMode;
    public final boolean isFullscreen;

    public VideoPlayerConfig(Builder builder) {
        Map map = builder.getAccountCredentials();
        // toMap copies the builder's map, so later edits to it do not reach this config; a null
        // map becomes empty, so every lookup then falls back to the default credentials.
        accountCredentials = map != null ? MapsKt.toMap(map) : MapsKt.emptyMap();
        BrightcoveCredentials credentials = builder.getDefaultCredentials();
        if (credentials == null) {
            throw new IllegalStateException("defaultBrightcoveCredentials must be initialized.");
        }
        defaultCredentials = credentials;
        Boolean autoPlayValue = builder.getAutoPlay();
        autoPlay = autoPlayValue != null ? autoPlayValue.booleanValue() : false;
        Boolean loopValue = builder.getLoop();
        isLoop = loopValue != null ? loopValue.booleanValue() : false;
        Boolean devModeValue = builder.getDevMode();
        if (devModeValue == null) {
            throw new IllegalStateException("isDevMode must be initialized.");
        }
        // The null case threw above, so unboxing here always sees a value.
        isDevMode = devModeValue;
        Boolean fullscreenValue = builder.getFullscreen();
        isFullscreen = fullscreenValue != null ? fullscreenValue.booleanValue() : false;
    }

    // Falls back to the default credentials when the account has none of its own.
    public final BrightcoveCredentials getCredentials(String accountId) {
        if (accountId != null) {
            // A null accountId, an unknown id or an id mapped to null all return
            // defaultCredentials.
            BrightcoveCredentials credentials = (BrightcoveCredentials) accountCredentials.get(accountId);
            if (credentials != null) {
                return credentials;
            }
        }
        return defaultCredentials;
    }

    public final boolean getAutoPlay() {
        return autoPlay;
    }

    public final boolean isDevMode() {
        return isDevMode;
    }

    public final boolean isFullscreen() {
        return isFullscreen;
    }

    public static final class Builder {
        public Boolean fullscreen;
        public BrightcoveCredentials defaultCredentials;
        public Map accountCredentials;
        public Boolean autoPlay;
        public Boolean loop;
        public Boolean devMode;

        /**
         * Sets both credential sources together; the map may be null, which the config constructor
         * turns into an empty map.
         */
        public final Builder setCredentials(BrightcoveCredentials defaultBrightcoveCredentials, Map map) {
            defaultCredentials = defaultBrightcoveCredentials;
            accountCredentials = map;
            return this;
        }

        /**
         * Each call builds an independent snapshot, so one builder can produce several configs and
         * later setter calls do not change earlier ones.
         */
        public final VideoPlayerConfig build() {
            return new VideoPlayerConfig(this);
        }

        public final Map getAccountCredentials() {
            return accountCredentials;
        }

        public final BrightcoveCredentials getDefaultCredentials() {
            return defaultCredentials;
        }

        public final Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public final Boolean getAutoPlay() {
            return autoPlay;
        }

        /**
         * Must be called before build, even to pass false, because a null devMode makes the
         * constructor throw.
         */
        public final Builder setDevMode(boolean devMode) {
            this.devMode = devMode;
            return this;
        }

        public final Boolean getDevMode() {
            return devMode;
        }

        public final Boolean getFullscreen() {
            return fullscreen;
        }

        public final Builder setLoop(boolean loop) {
            this.loop = loop;
            return this;
        }

        public final Boolean getLoop() {
            return loop;
        }
    }
}
