/*
 * Two immutable value events for player settings: one carries the caption state and one the mute
 * state. Each compares, hashes and prints by its single boolean, so two events with the same flag
 * are interchangeable as map keys or in state comparisons.
 */
package com.sylavel.videos.util;

public interface PlayerSettingEvent {
    public final static class CloseCaptionToggled implements PlayerSettingEvent {
        public final boolean captionOn;

        public CloseCaptionToggled(boolean captionOn) {
            this.captionOn = captionOn;
        }

        public final boolean getCaptionOn() {
            return captionOn;
        }

        /**
         * Overrides Object.equals even without the annotation; only another CloseCaptionToggled
         * with the same captionOn is equal.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof CloseCaptionToggled)) {
                return false;
            } else {
                CloseCaptionToggled other = (CloseCaptionToggled) object;
                return captionOn == other.captionOn;
            }
        }

        public int hashCode() {
            return Boolean.hashCode(captionOn);
        }

        public String toString() {
            return "CloseCaptionToggled(captionOn=" + captionOn + ")";
        }
    }

    public final static class MuteToggled implements PlayerSettingEvent {
        public final boolean muted;

        public MuteToggled(boolean muted) {
            this.muted = muted;
        }

        public final boolean getMuted() {
            return muted;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof MuteToggled)) {
                return false;
            } else {
                MuteToggled other = (MuteToggled) object;
                return muted == other.muted;
            }
        }

        public int hashCode() {
            return Boolean.hashCode(muted);
        }

        public String toString() {
            // Prints the flag under the label isMuted, e.g. MuteToggled(isMuted=true), not under
            // the field name.
            return "MuteToggled(isMuted=" + muted + ")";
        }
    }
}
