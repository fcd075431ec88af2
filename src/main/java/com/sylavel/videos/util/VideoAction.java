/*
 * Actions for a video list: setting an encoded argument, refreshing, or loading more after a given
 * index. The two data-carrying classes compare and hash by their one field, so repeated identical
 * actions are equal. RefreshVideos is compared by identity, so only its shared INSTANCE equals
 * itself.
 */
package com.sylavel.videos.util;

import kotlin.jvm.internal.Intrinsics;

public interface VideoAction {

    public final static class SetVideoArgument implements VideoAction {
        /**
         * May be null; equals uses a null-tolerant comparison and hashCode maps null to 0.
         */
        public final String encodeString;

        public SetVideoArgument(String encodeString) {
            this.encodeString = encodeString;
        }

        public final String getEncodeString() {
            return encodeString;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof SetVideoArgument)) {
                return false;
            } else {
                SetVideoArgument other = (SetVideoArgument) object;
                return Intrinsics.areEqual(encodeString, other.encodeString);
            }
        }

        public int hashCode() {
            String value = encodeString;
            int result;
            if (value == null) {
                result = 0;
            } else {
                result = value.hashCode();
            }
            return result;
        }

        public String toString() {
            return "SetVideoArgument(encodeString=" + encodeString + ")";
        }
    }

    public final static class RefreshVideos implements VideoAction {
        /**
         * Without an equals override, a separately constructed RefreshVideos is not equal to
         * INSTANCE.
         */
        public static final VideoAction.RefreshVideos INSTANCE = new VideoAction.RefreshVideos();
    }

    public final static class LoadMoreVideo implements VideoAction {
        /**
         * Index of the last loaded item; e.g. LoadMoreVideo(19) and LoadMoreVideo(19) are equal
         * and hash alike.
         */
        public final int lastIndex;

        public LoadMoreVideo(int lastIndex) {
            this.lastIndex = lastIndex;
        }

        public final int getLastIndex() {
            return lastIndex;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof LoadMoreVideo)) {
                return false;
            } else {
                LoadMoreVideo other = (LoadMoreVideo) object;
                return lastIndex == other.lastIndex;
            }
        }

        public int hashCode() {
            return Integer.hashCode(lastIndex);
        }

        public String toString() {
            return "LoadMoreVideo(lastIndex=" + lastIndex + ")";
        }
    }
}
