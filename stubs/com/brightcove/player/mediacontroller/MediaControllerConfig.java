// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.mediacontroller;

/** Which layout a media controller builds its control bar from. */
public class MediaControllerConfig {
    private final int layoutId;

    MediaControllerConfig(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public static class Builder {
        private int layoutId;

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public MediaControllerConfig build() {
            return new MediaControllerConfig(layoutId);
        }
    }
}
