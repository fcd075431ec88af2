/*
 * Represents a home carousel of items for a config section, with an optional ticker list. copy and
 * copy$default build a new block with some fields replaced, while equals, hashCode and toString
 * compare and print all three fields. section and items must be non-null in every constructor
 * path, while tickers may be null.
 */
package app.home;

import com.sylavel.taus.common.models.config.ConfigSection;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TopicsCarouselBlock
  extends HomeItem
{
  public final ConfigSection section;
  public final List items;
  public final List tickers;
  
  /**
   * Each mask bit keeps the current value instead of the argument: bit 1 for section, bit 2 for
   * items, bit 4 for tickers. For example, mask 3 keeps section and items and takes only the new
   * tickers.
   */
  public static TopicsCarouselBlock copy$default(TopicsCarouselBlock block, ConfigSection section, List items, List tickers, int mask, Object unused)
  {
    return block.copy((mask & 1) != 0 ? block.section : section, (mask & 2) != 0 ? block.items : items, (mask & 4) != 0 ? block.tickers : tickers);
  }
  
  /**
   * Rejects a null section or items before building the new instance.
   */
  public final TopicsCarouselBlock copy(ConfigSection section, List items, List tickers)
  {
    Intrinsics.checkNotNullParameter(section, "section");Intrinsics.checkNotNullParameter(items, "items");return new TopicsCarouselBlock(section, items, tickers);
  }
  
  public final List getItems()
  {
    return this.items;
  }
  
  public final ConfigSection getSection()
  {
    return this.section;
  }
  
  /**
   * Reads tickers through getTickers, which returns the same field.
   */
  public boolean equals(Object item)
  {
    if (this == item) {
      return true;
    }
    if (!(item instanceof TopicsCarouselBlock)) {
      return false;
    }
    item = (TopicsCarouselBlock)item;
    if (!Intrinsics.areEqual(this.section, ((TopicsCarouselBlock)item).section)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.items, ((TopicsCarouselBlock)item).items)) {
      return false;
    }
    if (!Intrinsics.areEqual(getTickers(), ((TopicsCarouselBlock)item).getTickers())) {
      return false;
    }
    return true;
  }
  
  public final List getTickers()
  {
    return this.tickers;
  }
  
  /**
   * Computes 31*(31*sectionHash + itemsHash) + tickersHash, with 0 for null tickers.
   */
  public int hashCode()
  {
    int i = this.section.hashCode();
    int j = this.items.hashCode();
    List tickerList = getTickers();
    int k;
    if (tickerList == null) {
      k = 0;
    } else {
      k = tickerList.hashCode();
    }
    return (31 * (i * 31 + j) + k);
  }
  
  public String toString()
  {
    ConfigSection configSection = this.section;
    List itemList = this.items;
    List tickerList = getTickers();
    return "TopicsCarouselBlock(section=" + configSection + ", items=" + itemList + ", tickers=" + tickerList + ')';
  }
  
  // Fills in the default value for the tickers argument when flagged in mask
  public TopicsCarouselBlock(ConfigSection section, List items, List tickers, int mask, DefaultConstructorMarker marker)
  {
    // Bit 4 makes tickers null, while section and items are passed through unchanged.
    this(section, items, (mask & 4) != 0 ? null : tickers);
  }
  
  public TopicsCarouselBlock(ConfigSection section, List items, List tickers)
  {
    // Also passes tickers on to the HomeItem constructor, then checks section and items only after
    // super has run.
    super(null, tickers, 1, null);Intrinsics.checkNotNullParameter(section, "section");Intrinsics.checkNotNullParameter(items, "items");this.section = section;this.items = items;this.tickers = tickers;
  }
}
