/*
 * Immutable value describing one episode's download: its id, status and progress, with value-based
 * equality and a readable toString.
 */
package app.podcast.download;

import com.sylavel.podcastsapi.util.DownloadStatus;

import java.util.Objects;

public final class PodcastDownloadState {
    public final String episodeId;
    public final DownloadStatus downloadState;
    public final float downloadProgress;

    public PodcastDownloadState(String episodeId, DownloadStatus downloadState, float downloadProgress) {
        this.episodeId = episodeId;
        this.downloadState = downloadState;
        this.downloadProgress = downloadProgress;
    }

    public final float getDownloadProgress() {
        return downloadProgress;
    }

    public final DownloadStatus getDownloadState() {
        return downloadState;
    }

    public final String getEpisodeId() {
        return episodeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PodcastDownloadState)) {
            return false;
        }
        PodcastDownloadState other = (PodcastDownloadState) o;
        if (!Objects.equals(episodeId, other.episodeId)) {
            return false;
        }
        if (downloadState != other.downloadState) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so equals
        // agrees with Float.hashCode below.
        return Float.compare(downloadProgress, other.downloadProgress) == 0;
    }

    @Override
    public int hashCode() {
        // A null episodeId counts as 0, but downloadState must be non-null or hashing throws.
        // Example: a null id with progress 0f gives (0*31 + h)*31 + 0 = 31*h, where h is the
        // status hash.
        return ((episodeId == null ? 0 : episodeId.hashCode()) * 31 + downloadState.hashCode()) * 31 + Float.hashCode(downloadProgress);
    }

    @Override
    public String toString() {
        return "PodcastDownloadState(episodeId=" + episodeId + ", downloadState=" + downloadState + ", downloadProgress=" + downloadProgress + ")";
    }
}
