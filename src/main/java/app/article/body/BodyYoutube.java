/*
 * Holds a video's title, id and URL, all optional, as a ContentModel; equality, hash and text form
 * use all three fields and ignore the inherited uuid. The second constructor turns masked
 * arguments into nulls and then delegates to the first.
 */
package app.article.body;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BodyYoutube extends ContentModel {
  public final String videoId;
  public final String videoTitle;
  public final String videoUrl;

  public final String getVideoId() {
    return this.videoId;
  }

  public final String getVideoUrl() {
    return this.videoUrl;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BodyYoutube)) {
      return false;
    }
    BodyYoutube bodyYoutube = (BodyYoutube) other;
    if (!Intrinsics.areEqual(this.videoTitle, bodyYoutube.videoTitle) || !Intrinsics.areEqual(this.videoId, bodyYoutube.videoId) || !Intrinsics.areEqual(this.videoUrl, bodyYoutube.videoUrl)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String videoTitle = this.videoTitle;
    int i = 0;
    int hashCode = (videoTitle == null ? 0 : videoTitle.hashCode()) * 31;
    String videoId = this.videoId;
    // Each null field contributes 0, so an instance with all three null hashes to 0, and a title
    // alone with hash h is multiplied by 31 twice, giving h*961.
    int hashCode2 = (hashCode + (videoId == null ? 0 : videoId.hashCode())) * 31;
    String videoUrl = this.videoUrl;
    if (videoUrl != null) {
      i = videoUrl.hashCode();
    }
    return hashCode2 + i;
  }

  @Override
  public String toString() {
    return "BodyYoutube(videoTitle=" + this.videoTitle + ", videoId=" + this.videoId + ", videoUrl=" + this.videoUrl + ")";
  }

  public BodyYoutube(String videoTitle, String videoId, String videoUrl) {
    super(null);
    this.videoTitle = videoTitle;
    this.videoId = videoId;
    this.videoUrl = videoUrl;
  }

  // Each set bit in the mask replaces the matching argument with null.
  public BodyYoutube(String videoTitle, String videoId, String videoUrl, int i, DefaultConstructorMarker defaultConstructorMarker) {
    // For example a mask of 5 (bits 1 and 4) passes null for title and URL and keeps the given id.
    this((i & 1) != 0 ? null : videoTitle, (i & 2) != 0 ? null : videoId, (i & 4) != 0 ? null : videoUrl);
  }
}
