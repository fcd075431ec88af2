/*
 * Defines navigation effects sent to the UI as immutable value objects. One opens a video list at
 * a position; the other opens a news story with its section route and carousel context. Both
 * subclasses carry a subscription flag and implement equals, hashCode and toString over every
 * field, so two effects built from equal data compare equal and hash alike. Each subclass calls
 * the marker constructor with null, which simply runs the no-argument one.
 */
package app.home;

import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.taus.common.UiEffect;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationEffect
  implements UiEffect
{
  /**
   * The marker argument is ignored; this constructor exists so subclasses can call super(null).
   */
  public NavigationEffect(DefaultConstructorMarker marker)
  {
    this();
  }
  
  public NavigationEffect() {}
  
  /**
   * Opens the video at position within videoList; videoList may be null, but carouselTitle may
   * not.
   */
  public static final class VideoViewNavigationWithBreach
    extends NavigationEffect
  {
    public final List videoList;
    public final int position;
    public final String carouselTitle;
    public final boolean subscriptionStatus;
    
    public final List getVideoList()
    {
      return this.videoList;
    }
    
    public final int getPosition()
    {
      return this.position;
    }
    
    public final String getCarouselTitle()
    {
      return this.carouselTitle;
    }
    
    public final boolean getSubscriptionStatus()
    {
      return this.subscriptionStatus;
    }
    
    /**
     * Compares videoList, position, carouselTitle and subscriptionStatus in that order and stops
     * at the first difference; Intrinsics.areEqual treats two nulls as equal.
     */
    public boolean equals(Object item)
    {
      if (this == item) {
        return true;
      }
      if (!(item instanceof VideoViewNavigationWithBreach)) {
        return false;
      }
      item = (VideoViewNavigationWithBreach)item;
      if (!Intrinsics.areEqual(this.videoList, ((VideoViewNavigationWithBreach)item).videoList)) {
        return false;
      }
      if (this.position != ((VideoViewNavigationWithBreach)item).position) {
        return false;
      }
      if (!Intrinsics.areEqual(this.carouselTitle, ((VideoViewNavigationWithBreach)item).carouselTitle)) {
        return false;
      }
      if (this.subscriptionStatus != ((VideoViewNavigationWithBreach)item).subscriptionStatus) {
        return false;
      }
      return true;
    }
    
    /**
     * Combines the fields as 31*(31*(31*v + position) + titleHash) + flagHash, with v = 0 for a
     * null videoList; for example, a null list at position 2 gives 31*(62 + titleHash) + flagHash.
     * carouselTitle is dereferenced directly because the constructor rejects null.
     */
    public int hashCode()
    {
      List videos = this.videoList;
      int i = 0;
      int j;
      if (videos == null) {
        j = 0;
      } else {
        j = videos.hashCode();
      }
      j = (31 * j + Integer.hashCode(this.position));
      i = (31 * (j * 31 + this.carouselTitle.hashCode()) + Boolean.hashCode(this.subscriptionStatus));
      return i;
    }
    
    public String toString()
    {
      List videos = this.videoList;
      int i = this.position;
      String title = this.carouselTitle;
      boolean subscribed = this.subscriptionStatus;
      // Lists the four fields in declaration order; a null videoList prints as null.
      return "VideoViewNavigationWithBreach(videoList=" + videos + ", position=" + i + ", carouselTitle=" + title + ", subscriptionStatus=" + subscribed + ')';
    }
    
    /**
     * Only carouselTitle is null-checked, and the check throws before any field is assigned.
     */
    public VideoViewNavigationWithBreach(List videoList, int position, String carouselTitle, boolean subscriptionStatus)
    {
      super(null);Intrinsics.checkNotNullParameter(carouselTitle, "carouselTitle");this.videoList = videoList;this.position = position;this.carouselTitle = carouselTitle;this.subscriptionStatus = subscriptionStatus;
    }
  }
  
  /**
   * Opens a single news story; newsStory is required, while sectionRoute and carouselTitle may be
   * null.
   */
  public static final class ArticleNavigationWithBreach
    extends NavigationEffect
  {
    public final boolean subscriptionStatus;
    public final NewsStory newsStory;
    public final String sectionRoute;
    public final int index;
    public final boolean isClickedFromCarousel;
    public final String carouselTitle;
    
    public final String getCarouselTitle()
    {
      return this.carouselTitle;
    }
    
    public final int getIndex()
    {
      return this.index;
    }
    
    public final NewsStory getNewsStory()
    {
      return this.newsStory;
    }
    
    public final String getSectionRoute()
    {
      return this.sectionRoute;
    }
    
    public final boolean getSubscriptionStatus()
    {
      return this.subscriptionStatus;
    }
    
    /**
     * Checks all six fields, including isClickedFromCarousel, which has no get-style accessor but
     * still affects equality.
     */
    public boolean equals(Object item)
    {
      if (this == item) {
        return true;
      }
      if (!(item instanceof ArticleNavigationWithBreach)) {
        return false;
      }
      item = (ArticleNavigationWithBreach)item;
      if (this.subscriptionStatus != ((ArticleNavigationWithBreach)item).subscriptionStatus) {
        return false;
      }
      if (!Intrinsics.areEqual(this.newsStory, ((ArticleNavigationWithBreach)item).newsStory)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.sectionRoute, ((ArticleNavigationWithBreach)item).sectionRoute)) {
        return false;
      }
      if (this.index != ((ArticleNavigationWithBreach)item).index) {
        return false;
      }
      if (this.isClickedFromCarousel != ((ArticleNavigationWithBreach)item).isClickedFromCarousel) {
        return false;
      }
      if (!Intrinsics.areEqual(this.carouselTitle, ((ArticleNavigationWithBreach)item).carouselTitle)) {
        return false;
      }
      return true;
    }
    
    /**
     * Folds six field hashes from left to right, multiplying the running total by 31 before each
     * addition: ((((s*31 + story)*31 + route)*31 + index)*31 + carousel)*31 + title. A null
     * sectionRoute or carouselTitle contributes 0; newsStory cannot be null here.
     */
    public int hashCode()
    {
      int j = Boolean.hashCode(this.subscriptionStatus);
      int i = this.newsStory.hashCode();
      String text = this.sectionRoute;
      int routeHash;
      if (text == null) {
        routeHash = 0;
      } else {
        routeHash = text.hashCode();
      }
      int k = Integer.hashCode(this.index);
      int m = Boolean.hashCode(this.isClickedFromCarousel);
      text = this.carouselTitle;
      int n = 0;
      if (text != null) {
        n = text.hashCode();
      }
      return (31 * (31 * (31 * (31 * (j * 31 + i) + routeHash) + k) + m) + n);
    }
    
    public String toString()
    {
      boolean subscribed = this.subscriptionStatus;
      NewsStory story = this.newsStory;
      String route = this.sectionRoute;
      int i = this.index;
      boolean fromCarousel = this.isClickedFromCarousel;
      String title = this.carouselTitle;
      return "ArticleNavigationWithBreach(subscriptionStatus=" + subscribed + ", newsStory=" + story + ", sectionRoute=" + route + ", index=" + i + ", isClickedFromCarousel=" + fromCarousel + ", carouselTitle=" + title + ')';
    }
    
    public final boolean isClickedFromCarousel()
    {
      return this.isClickedFromCarousel;
    }
    
    /**
     * Only newsStory is checked; a null value throws before any field is set.
     */
    public ArticleNavigationWithBreach(boolean subscriptionStatus, NewsStory newsStory, String sectionRoute, int index, boolean isClickedFromCarousel, String carouselTitle)
    {
      super(null);Intrinsics.checkNotNullParameter(newsStory, "newsStory");this.subscriptionStatus = subscriptionStatus;this.newsStory = newsStory;this.sectionRoute = sectionRoute;this.index = index;this.isClickedFromCarousel = isClickedFromCarousel;this.carouselTitle = carouselTitle;
    }
  }
}
