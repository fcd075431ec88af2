/*
 * Builds a plain news block with no lead or second story, delegating all storage to NewsBlock.
 */
package app.home;

import com.sylavel.api.content.model.newscontent.NewsStory;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StoryListBlock
  extends NewsBlock
{
  // Fills in the default values for the arguments flagged in mask
  public StoryListBlock(NewsStory story, String title, int index, int limit, List items, int mask, DefaultConstructorMarker marker)
  {
    // Bit 8 turns limit into Integer.MAX_VALUE, and bit 0x10 turns items into null.
    this(story, title, index, (mask & 8) != 0 ? Integer.MAX_VALUE : limit, (mask & 0x10) != 0 ? null : items);
  }
  
  public StoryListBlock(NewsStory story, String title, int index, int limit, List items)
  {
    // Mask 96 sets bits 0x20 and 0x40, so NewsBlock replaces leadStory and secondStory with null
    // whatever is passed here.
    super(story, title, index, limit, items, null, null, 96, null);
  }
}
