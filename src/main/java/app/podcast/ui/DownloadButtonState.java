/*
 * Holds a DownloadStatus together with a float download progress, with value equality and a hash
 * over both fields; the status is fixed but the progress field can be reassigned.
 */
package app.podcast.ui;

import com.sylavel.podcastsapi.util.DownloadStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadButtonState {

    public final DownloadStatus downloadStatus;
    /**
     * This field is public and non-final, so it can be reassigned after construction; equals and
     * hashCode read its current value.
     */
    public float downloadingProgress;

    /**
     * Bit 1 of defaults replaces the status with NOT_DOWNLOADED and bit 2 replaces the progress
     * with 0.0f, ignoring the passed values.
     */
    public DownloadButtonState(DownloadStatus downloadStatus, float downloadingProgress, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? DownloadStatus.NOT_DOWNLOADED : downloadStatus, (defaults & 2) != 0 ? 0.0f : downloadingProgress);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadButtonState)) {
            return false;
        }
        DownloadButtonState downloadButtonState = (DownloadButtonState) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return this.downloadStatus == downloadButtonState.downloadStatus && Float.compare(this.downloadingProgress, downloadButtonState.downloadingProgress) == 0;
    }

    public final float getDownloadingProgress() {
        return this.downloadingProgress;
    }

    public final DownloadStatus getDownloadStatus() {
        return this.downloadStatus;
    }

    public int hashCode() {
        return (this.downloadStatus.hashCode() * 31) + Float.hashCode(this.downloadingProgress);
    }

    public String toString() {
        DownloadStatus downloadStatus = this.downloadStatus;
        float progress = this.downloadingProgress;
        return "DownloadBtnViewState(downloadStatus=" + downloadStatus + ", downloadingProgress=" + progress + ")";
    }

    public DownloadButtonState(DownloadStatus downloadStatus, float downloadingProgress) {
        // A null status throws, naming the parameter. The progress is stored without any range
        // check.
        Intrinsics.checkNotNullParameter(downloadStatus, "downloadStatus");
        this.downloadStatus = downloadStatus;
        this.downloadingProgress = downloadingProgress;
    }
}
