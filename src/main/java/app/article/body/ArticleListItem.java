/*
 * Holds one article as a value with seven constructor values. It provides copy and copy$default
 * for building altered copies, getters, and equals, hashCode and toString over those seven values.
 * The constructor rejects a null items list or newsStory, but accepts null for the rest. entryData
 * and configResult are the only fields that can change after construction. configResult is set
 * only through its setter, so every new instance, copies included, starts with it null.
 */
package app.article.body;

import com.sylavel.api.content.model.calvinex.EntryData;
import com.sylavel.api.content.model.newscontent.NewsStory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import network.ConfigResult;

/**
 * One article of the article screen (ArticleState's models): its body blocks, the story, the live
 * coverage entries and their last answer, the number of live updates waiting, whether it shows as a
 * web page.
 */
public final class ArticleListItem {
    /**
     * Raw List: no element type is checked here.
     */
    public final List items;
    public final NewsStory newsStory;
    public final String storyId;
    public EntryData entryData;
    /**
     * getCount returns this same value.
     */
    public final int pendingUpdates;
    public final Integer order;
    public final boolean isWebView;
    public ConfigResult configResult;

    public ArticleListItem(List items, NewsStory newsStory, String storyId, EntryData entryData, int pendingUpdates, Integer order, boolean isWebView) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(newsStory, "newsStory");
        this.items = items;
        this.newsStory = newsStory;
        this.storyId = storyId;
        this.entryData = entryData;
        this.pendingUpdates = pendingUpdates;
        this.order = order;
        this.isWebView = isWebView;
    }

    public final ArticleListItem copy(List items, NewsStory newsStory, String storyId, EntryData entryData, int pendingUpdates, Integer order, boolean isWebView) {
        // Builds a fresh instance, so the new item's configResult is null whatever the source
        // held.
        return new ArticleListItem(items, newsStory, storyId, entryData, pendingUpdates, order, isWebView);
    }

    // Each set bit of mask keeps the receiver's value instead of the passed one (bit 0 = items).
    public static ArticleListItem copy$default(ArticleListItem item, List items, NewsStory newsStory, String storyId, EntryData entryData, int pendingUpdates, Integer order, boolean isWebView, int mask, Object marker) {
        // For example, mask 119 sets every bit except 8. Only the passed entryData is then used,
        // and all other values come from item.
        return item.copy((mask & 1) != 0 ? item.items : items,
                (mask & 2) != 0 ? item.newsStory : newsStory,
                (mask & 4) != 0 ? item.storyId : storyId,
                (mask & 8) != 0 ? item.entryData : entryData,
                (mask & 16) != 0 ? item.pendingUpdates : pendingUpdates,
                (mask & 32) != 0 ? item.order : order,
                (mask & 64) != 0 ? item.isWebView : isWebView);
    }

    public final List getItems() { return items; }
    public final NewsStory getNewsStory() { return newsStory; }
    /**
     * getNewsStory, getStory and getContent all return the same newsStory field.
     */
    public final NewsStory getStory() { return newsStory; }
    /** The story, whose id names this item in a route's list (EntryLookupKt.findItemById). */
    public final NewsStory getContent() { return newsStory; }
    public final String getStoryId() { return storyId; }
    public final EntryData getEntryData() { return entryData; }
    /**
     * entryData takes part in equals and hashCode, so setting it changes how the item compares and
     * hashes.
     */
    public final void setEntryData(EntryData entryData) { this.entryData = entryData; }
    public final int getPendingUpdates() { return pendingUpdates; }
    public final int getCount() { return pendingUpdates; }
    public final Integer getOrder() { return order; }
    public final boolean isWebView() { return isWebView; }
    public final ConfigResult getConfigResult() { return configResult; }
    public final void setConfigResult(ConfigResult configResult) { this.configResult = configResult; }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleListItem)) {
            return false;
        }
        ArticleListItem o = (ArticleListItem) other;
        // Intrinsics.areEqual treats two nulls as equal, so items that both lack a storyId,
        // entryData or order still match. configResult is not compared.
        return Intrinsics.areEqual(items, o.items) && Intrinsics.areEqual(newsStory, o.newsStory)
                && Intrinsics.areEqual(storyId, o.storyId) && Intrinsics.areEqual(entryData, o.entryData)
                && pendingUpdates == o.pendingUpdates && Intrinsics.areEqual(order, o.order) && isWebView == o.isWebView;
    }

    @Override
    public int hashCode() {
        // items and newsStory are never null after the constructor checks, so they are hashed
        // directly.
        int result = items.hashCode() * 31 + newsStory.hashCode();
        // Null storyId, entryData and order each add 0. Each step multiplies by 31 first, so a
        // field's position still shapes the result.
        result = result * 31 + (storyId == null ? 0 : storyId.hashCode());
        result = result * 31 + (entryData == null ? 0 : entryData.hashCode());
        result = (result * 31 + pendingUpdates) * 31 + (order == null ? 0 : order.hashCode());
        // true adds 1 and false adds 0. configResult is left out, matching equals.
        return result * 31 + (isWebView ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ArticleListItem(items=" + items + ", newsStory=" + newsStory + ", storyId=" + storyId + ", entryData=" + entryData + ", pendingUpdates=" + pendingUpdates + ", order=" + order + ", isWebView=" + isWebView + ")";
    }
}
