/*
 * Home-list row carrying one news story. Equality and hashing use only the story and never the
 * random item id from HomeItem, so two rows that wrap equal stories compare equal. A null story is
 * allowed and hashes to 0.
 */
package app.home;

import com.sylavel.api.content.model.newscontent.NewsStory;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

  public final class AudioEpisodeItem extends HomeItem {

  public final NewsStory story;

  public AudioEpisodeItem(NewsStory newsStory) {
    // Mask 3 sets bits 1 and 2, so HomeItem assigns a fresh random UUID id and drops labels.
    super((String) null, (List) null, 3, (DefaultConstructorMarker) null);
    this.story = newsStory;
  }

  public final NewsStory getStory() {
    return story;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AudioEpisodeItem)) {
      return false;
    }
    AudioEpisodeItem audioEpisodeContentItem = (AudioEpisodeItem) obj;
    if (!Intrinsics.areEqual(story, audioEpisodeContentItem.story)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    NewsStory newsStory = story;
    return newsStory == null ? 0 : newsStory.hashCode();
  }

  public String toString() {
    return "AudioEpisodeContentItem(news=" + story + ")";
  }
}
