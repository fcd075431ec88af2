/*
 * Builds a news block that carries a lead story and a second story and passes both to NewsBlock.
 * Only news must be non-null.
 */
package app.home;

import com.sylavel.api.content.model.newscontent.NewsStory;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LeadValsaRa
  extends NewsBlock
{
  // Fills in the default values for the arguments flagged in mask
  public LeadValsaRa(NewsStory news, NewsStory leadStory, NewsStory secondStory, String title, int index, int limit, List items, int mask, DefaultConstructorMarker marker)
  {
    // Bit 0x20 replaces limit with Integer.MAX_VALUE and bit 0x40 replaces items with null; for
    // example, mask 0x60 applies both defaults and keeps the other arguments as given.
    this(news, leadStory, secondStory, title, index, (mask & 0x20) != 0 ? Integer.MAX_VALUE : limit, (mask & 0x40) != 0 ? null : items);
  }
  
  public LeadValsaRa(NewsStory news, NewsStory leadStory, NewsStory secondStory, String title, int index, int limit, List items)
  {
    // The null check on news runs after super has already stored it, but a null news still throws.
    super(news, title, index, limit, items, leadStory, secondStory);Intrinsics.checkNotNullParameter(news, "news");
  }
}
