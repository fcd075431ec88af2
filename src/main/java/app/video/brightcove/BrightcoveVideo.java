/*
 * Immutable media item for one Brightcove Video, with a publisher id, an optional auth token, a
 * playback position and an optional ad config. It fills the BrightcoveMedia contract: the config
 * is the ad, and the video id comes from the Video object. The aspect ratio comes from
 * aspectRatioFor applied to the video, with a 16:9 fallback. copy and copy$default build new
 * instances with selected fields replaced, and equals and hashCode cover all five fields.
 */
package app.video.brightcove;

import android.util.Rational;

import app.lifecycle2.AspectRatioKt;

import com.brightcove.player.model.Video;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data that represents media that will be in Brightcove video player
 *
 * @property video Brightcove Video object
 * @property publisherId Brightcove Account ID
 * @property authToken Auth token for the video
 * @property playbackPosition Last known position for this video
 * @property ad Ad configuration
 */

public final class BrightcoveVideo extends BrightcoveMedia {

    public final Video video;

    public final Video getVideo() {
        return video;
    }

    public final String publisherId;

    public String getPublisherId() {
        return publisherId;
    }

    public final String authToken;

    public long getPlaybackPosition() {
        return playbackPosition;
    }

    public final long playbackPosition;

    public final BaseBrightcoveConfig ad;

    public BrightcoveVideo(Video video, String publisherId, String authToken, long playbackPosition, BaseBrightcoveConfig ad) {
        // Passes a null marker to the base class. video and publisherId must be non-null, while
        // authToken and ad may be null.
        super(null);
        Intrinsics.checkNotNullParameter(video, "video");
        Intrinsics.checkNotNullParameter(publisherId, "publisherId");
        this.video = video;
        this.publisherId = publisherId;
        this.authToken = authToken;
        this.playbackPosition = playbackPosition;
        this.ad = ad;
    }

    public static BrightcoveVideo copy$default(BrightcoveVideo original, Video video, String publisherId, String authToken, long playbackPosition, BaseBrightcoveConfig ad, int mask, Object marker) {
        // Each set mask bit keeps the original field: 1 for video, 2 for publisherId, 4 for
        // authToken, 8 for playbackPosition and 0x10 for ad. For example, mask 0x17 replaces only
        // playbackPosition. The marker is unused.
        return original.copy((mask & 1) != 0 ? original.video : video, (mask & 2) != 0 ? original.publisherId : publisherId,
                (mask & 4) != 0 ? original.authToken : authToken, (mask & 8) != 0 ? original.playbackPosition : playbackPosition,
                (mask & 0x10) != 0 ? original.ad : ad);
    }

    @Override
    public BaseBrightcoveConfig getConfig() {
        return this.ad;
     }

   @Override
   public float getAspectRatio() {
      // aspectRatioFor returns a function, and a null result from it means no ratio. In that case
      // the 16:9 default from VideoAspectRatio is used, about 1.7777778.
      Rational ratio = AspectRatioKt.aspectRatioFor(this.video).invoke();
      float aspectRatio;
      if (ratio != null) {
         aspectRatio = ratio.floatValue();
      } else {
         aspectRatio = VideoAspectRatio.Companion.getAspectRatio().floatValue();
      }
         return aspectRatio;
      }

    @Override
    public String getVideoId() {
        String id = this.video.getId();
        // Throws if the Video reports a null id, so callers never get null from this method.
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        return id;
    }

    /**
     * Builds a new instance and leaves this one unchanged, with the same null checks as the
     * constructor.
     */
    public final BrightcoveVideo copy(Video video, String publisherId, String authToken, long playbackPosition, BaseBrightcoveConfig ad) {
        Intrinsics.checkNotNullParameter(video, "video");
        Intrinsics.checkNotNullParameter(publisherId, "publisherId");
        return new BrightcoveVideo(video, publisherId, authToken, playbackPosition, ad);
     }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrightcoveVideo)) {
            return false;
        }
        BrightcoveVideo that = (BrightcoveVideo) other;
        if (!Intrinsics.areEqual(this.getVideo(), that.getVideo())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getPublisherId(), that.getPublisherId())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authToken, that.authToken)) {
            return false;
        }
        if (this.getPlaybackPosition() != that.getPlaybackPosition()) {
            return false;
        }
        // getConfig returns ad, so this line compares the ad configs.
        if (!Intrinsics.areEqual(this.getConfig(), that.getConfig())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        // video and publisherId are non-null by construction. authToken and ad add 0 when null,
        // and the position is hashed with Long.hashCode.
        int result = (((this.getVideo().hashCode() * 31 + this.getPublisherId().hashCode()) * 31 + (this.authToken == null ? 0 : this.authToken.hashCode())) * 31 + Long.hashCode(this.getPlaybackPosition())) * 31;
        result = result + (this.ad != null ? this.ad.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
            return "BrightcoveVideo(video=" + this.getVideo() + ", " + "publisherId=" + this.getPublisherId() + ", " + "authToken=" + this.authToken + ", " + "playbackPosition=" + this.getPlaybackPosition() + ", " + "ad=" + this.getConfig() + ")";
        }

}
