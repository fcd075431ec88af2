/*
 * Holds the shared data of home-screen news blocks: a story, a title, an index, an item limit, an
 * item list, and optional lead and second stories. Subclasses choose which arguments take defaults
 * through the mask constructor, which turns flagged arguments into Integer.MAX_VALUE or null
 * before reaching the full constructor. Fields are final and have plain getters, so a block does
 * not change after it is built.
 */
package app.home;

import com.sylavel.api.content.model.newscontent.NewsStory;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NewsBlock
  extends HomeItem
{
  public final NewsStory story;
  public final String title;
  public final int index;
  public final int limit;
  public final List items;
  public final NewsStory leadStory;
  public final NewsStory secondStory;
  
  public final NewsStory getStory()
  {
    return this.story;
  }
  
  public final NewsStory getSecondStory()
  {
    return this.secondStory;
  }
  
  public final NewsStory getLeadStory()
  {
    return this.leadStory;
  }
  
  public final int getLimit()
  {
    return this.limit;
  }
  
  public final String getTitle()
  {
    return this.title;
  }
  
  public final int getIndex()
  {
    return this.index;
  }
  
  public final List getItems()
  {
    return this.items;
  }
  
  /**
   * The marker is dropped; this overload lets the mask constructor call through with a trailing
   * null.
   */
  public NewsBlock(NewsStory story, String title, int index, int limit, List items, NewsStory leadStory, NewsStory secondStory, DefaultConstructorMarker marker)
  {
    this(story, title, index, limit, items, leadStory, secondStory);
  }
  
  // Fills in the default values for the arguments flagged in mask
  public NewsBlock(NewsStory story, String title, int index, int limit, List items, NewsStory leadStory, NewsStory secondStory, int mask, DefaultConstructorMarker marker)
  {
    // Bit 8 makes limit Integer.MAX_VALUE, and bits 0x10, 0x20 and 0x40 null out items, leadStory
    // and secondStory; story, title and index are always taken as given. For example, mask 96
    // (0x20|0x40) clears both extra stories.
    this(story, title, index, (mask & 8) != 0 ? Integer.MAX_VALUE : limit, (mask & 0x10) != 0 ? null : items, (mask & 0x20) != 0 ? null : leadStory, (mask & 0x40) != 0 ? null : secondStory, null);
  }
  
  public NewsBlock(NewsStory story, String title, int index, int limit, List items, NewsStory leadStory, NewsStory secondStory)
  {
    // None of the fields is null-checked, so any of the reference fields may be null.
    super(null, null, 3, null);this.story = story;this.title = title;this.index = index;this.limit = limit;this.items = items;this.leadStory = leadStory;this.secondStory = secondStory;
  }
}
