/*
 * Reads and writes per-article data (EntryData, order and ConfigResult) on an ArticleState. For an
 * ArticleDetailWithId the uuid is ignored and its single article model is used. For an
 * ArticleDetailsRoute the article is looked up by content id through findItemById. The getters
 * return null, or 0 for the order, when the state is of another type, the route's list is null or
 * no item matches. The setters change the found model in place and do nothing when no item is
 * found. updateItemModels instead replaces a list element with a copy whose items come from a
 * callback.
 */
package app.calvinex;

import com.sylavel.api.content.model.calvinex.EntryData;

import java.util.Iterator;
import java.util.List;

import app.article.body.ArticleListItem;
import network.ConfigResult;
import app.player.ui.ArticleState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class EntryLookupKt {

    /**
     * Follows the same lookup as the other getters and returns null whenever no article matches.
     */
    public static final EntryData findEntryData(ArticleState $this$findEntryData, String uuid) {
                EntryData entryDataFindEntryData;
        Intrinsics.checkNotNullParameter($this$findEntryData, "<this>");
        if ($this$findEntryData instanceof ArticleState.ArticleDetailWithId) {
            entryDataFindEntryData = ((ArticleState.ArticleDetailWithId) $this$findEntryData).getArticleModel().getEntryData();
        } else if ($this$findEntryData instanceof ArticleState.ArticleDetailsRoute) {
            ArticleState.ArticleDetailsRoute route = (ArticleState.ArticleDetailsRoute) $this$findEntryData;
            List<ArticleListItem> articleUiModels = route.getArticleUiModels();
            ArticleListItem it = articleUiModels != null ? findItemById(articleUiModels, uuid) : null;
            entryDataFindEntryData = it != null ? it.getEntryData() : null;
        } else {
            entryDataFindEntryData = null;
        }
        return entryDataFindEntryData;
    }

    /**
     * A missing article and an article whose order is null both give 0, so callers cannot tell
     * either from a real order of 0.
     */
    public static final int findEntryOrder(ArticleState $this$findEntryOrder, String uuid) {
                Integer order;
        Intrinsics.checkNotNullParameter($this$findEntryOrder, "<this>");
        if ($this$findEntryOrder instanceof ArticleState.ArticleDetailWithId) {
            order = ((ArticleState.ArticleDetailWithId) $this$findEntryOrder).getArticleModel().getOrder();
        } else if ($this$findEntryOrder instanceof ArticleState.ArticleDetailsRoute) {
            ArticleState.ArticleDetailsRoute route = (ArticleState.ArticleDetailsRoute) $this$findEntryOrder;
            List<ArticleListItem> articleUiModels = route.getArticleUiModels();
            if (articleUiModels != null) {
                ArticleListItem it = findItemById(articleUiModels, uuid);
                order = it != null ? it.getOrder() : null;
            } else {
                order = null;
            }
        } else {
            order = null;
        }
        Integer it2 = order;
        return it2 != null ? it2.intValue() : 0;
    }

    /**
     * Returns the stored ConfigResult, or null when there is none or no article matches.
     */
    public static final ConfigResult findEntryResponse(ArticleState $this$findEntryResponse, String uuid) {
                ConfigResult response;
        Intrinsics.checkNotNullParameter($this$findEntryResponse, "<this>");
        if ($this$findEntryResponse instanceof ArticleState.ArticleDetailWithId) {
            response = ((ArticleState.ArticleDetailWithId) $this$findEntryResponse).getArticleModel().getConfigResult();
        } else if ($this$findEntryResponse instanceof ArticleState.ArticleDetailsRoute) {
            ArticleState.ArticleDetailsRoute route = (ArticleState.ArticleDetailsRoute) $this$findEntryResponse;
            List<ArticleListItem> articleUiModels = route.getArticleUiModels();
            ArticleListItem it = articleUiModels != null ? findItemById(articleUiModels, uuid) : null;
            response = it != null ? it.getConfigResult() : null;
        } else {
            response = null;
        }
        return response;
    }

    /**
     * Linear scan that returns the first item whose content id equals uuid; areEqual is null-safe,
     * so a null uuid matches an item whose id is null.
     */
    public static final ArticleListItem findItemById(List<ArticleListItem> $this$findItemById, String uuid) {
        ArticleListItem next;
        Intrinsics.checkNotNullParameter($this$findItemById, "<this>");
        Iterator<ArticleListItem> it = $this$findItemById.iterator();
        while (true) {
            if (it.hasNext()) {
                Object item = it.next();
                ArticleListItem it2 = (ArticleListItem) item;
                if (Intrinsics.areEqual(it2.getContent().getId(), uuid)) {
                    next = it2;
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        return next;
    }

    /**
     * Sets the entry data on the existing model object rather than returning a new state; an
     * unmatched uuid is ignored.
     */
    public static final void updateEntryData(ArticleState $this$updateEntryData, EntryData entryData, String uuid) {
        Intrinsics.checkNotNullParameter($this$updateEntryData, "<this>");
        Intrinsics.checkNotNullParameter(entryData, "entryData");
        if ($this$updateEntryData instanceof ArticleState.ArticleDetailWithId) {
            ((ArticleState.ArticleDetailWithId) $this$updateEntryData).getArticleModel().setEntryData(entryData);
        } else if ($this$updateEntryData instanceof ArticleState.ArticleDetailsRoute) {
            ArticleState.ArticleDetailsRoute route = (ArticleState.ArticleDetailsRoute) $this$updateEntryData;
            List<ArticleListItem> articleUiModels = route.getArticleUiModels();
            ArticleListItem it = articleUiModels != null ? findItemById(articleUiModels, uuid) : null;
            if (it != null) {
                it.setEntryData(entryData);
            }
        }
    }

    /**
     * Same in-place rule as updateEntryData, applied to the ConfigResult.
     */
    public static final void updateEntryResponse(ArticleState $this$updateEntryResponse, ConfigResult response, String uuid) {
        Intrinsics.checkNotNullParameter($this$updateEntryResponse, "<this>");
        Intrinsics.checkNotNullParameter(response, "response");
        if ($this$updateEntryResponse instanceof ArticleState.ArticleDetailWithId) {
            ((ArticleState.ArticleDetailWithId) $this$updateEntryResponse).getArticleModel().setConfigResult(response);
        } else if ($this$updateEntryResponse instanceof ArticleState.ArticleDetailsRoute) {
            ArticleState.ArticleDetailsRoute route = (ArticleState.ArticleDetailsRoute) $this$updateEntryResponse;
            List<ArticleListItem> articleUiModels = route.getArticleUiModels();
            ArticleListItem it = articleUiModels != null ? findItemById(articleUiModels, uuid) : null;
            if (it != null) {
                it.setConfigResult(response);
            }
        }
    }

    /**
     * The callback receives a mutable copy of the matched item's items. Its returned list goes
     * into a copy of that item, which is set at the same position, so the receiving list must
     * support set.
     */
    public static final void updateItemModels(List<ArticleListItem> $this$updateItemModels, String uuid, Function1<? super List, ? extends List> updateUiModels) {
        Intrinsics.checkNotNullParameter($this$updateItemModels, "<this>");
        Intrinsics.checkNotNullParameter(updateUiModels, "updateUiModels");
        ArticleListItem articleListItem = findItemById($this$updateItemModels, uuid);
        if (articleListItem != null) {
            List updatedList = (List) updateUiModels.invoke(CollectionsKt.toMutableList(articleListItem.getItems()));
            // indexOf uses equals and returns the first equal element; since the item came from
            // this list it is normally found, and -1 skips the write.
            Integer index = Integer.valueOf($this$updateItemModels.indexOf(articleListItem));
            if (!((index != null ? index.intValue() : -1) == -1)) {
                // Mask 126 keeps every other field of the item and replaces only its items.
                $this$updateItemModels.set(index.intValue(), ArticleListItem.copy$default(articleListItem, updatedList, null, null, null, 0, null, false, 126, null));
            }
        }
    }
}
