/*
 * Builds a "key entries" block from EntryData and splices it into an article's item list, placing
 * it right after the last BodyText and first removing any KeyEntryItem elements already in the
 * list. buildKeyEntryItems makes the block: a header, a date, time rows sorted latest first, then
 * a toggle. insertKeyEntries does the splicing and is the shared step behind every entry point
 * here. addKeyEntriesToState applies it to a single-article state. updateKeyEntriesInItem applies
 * it to one article, found by uuid, inside a route's list through EntryLookupKt.updateItemModels.
 * Both copy the item list before changing it and return a copied state.
 */
package app.calvinex;

import com.sylavel.api.content.model.calvinex.Content;
import com.sylavel.api.content.model.calvinex.ContentKt;
import com.sylavel.api.content.model.calvinex.EntryData;
import com.sylavel.api.content.model.calvinex.EntryDataKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import app.article.body.ArticleListItem;
import app.article.body.BodyText;
import article.DateItem;
import article.HeaderItem;
import article.KeyEntryItem;
import article.TimeItem;
import article.ToggleItem;
import app.player.ui.ArticleState;
import app.player.ui.ToggleState;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class EntryListBuilderKt {

    public static final List addKeyEntries(List $this$addKeyEntries, EntryData entryData, ToggleState existingToggleState) {
        return insertKeyEntries($this$addKeyEntries, entryData, existingToggleState);
    }

    /**
     * Returns, in order, a HeaderItem, a DateItem for the entry data's own time, one TimeItem per
     * visible entry and a ToggleItem; with no valid entries the result is only the header, date
     * and toggle.
     */
    public static final List buildKeyEntryItems(EntryData entryData, ToggleState existingToggleState) {
        List items = new ArrayList();
        List<Content> allEntries = EntryDataKt.getValidKeyEntries(entryData);
        // Without a known state, more than four entries start collapsed to four
        ToggleState toggleState = existingToggleState == null ? allEntries.size() > 4 ? ToggleState.StateOn.INSTANCE : ToggleState.StateUnknown.INSTANCE : existingToggleState;
        // StateOn caps the rows at four; any other state shows every entry. Example: 6 entries and
        // a null state give StateOn, so 4 rows; passing StateUnknown for the same 6 entries shows
        // all 6.
        int visibleItems = toggleState instanceof ToggleState.StateOn ? 4 : allEntries.size();
        // Compares t2 against t, so the order is descending; with zero-padded 24-hour strings,
        // "14:05" sorts before "09:30".
        List<Content> list = CollectionsKt.sortedWith(allEntries, new Comparator<Content>() {
            @Override
            public final int compare(Content t, Content t2) {
                String strFormattedTime = ContentKt.getFormattedTime(t2, "HH:mm aa");
                return ComparisonsKt.compareValues(strFormattedTime, ContentKt.getFormattedTime(t, "HH:mm aa"));
            }
        });
        items.add(new HeaderItem("What you need to know"));
        items.add(new DateItem(EntryDataKt.getFormattedTime(entryData, "MMM dd, yyyy")));
        Iterable<Content> visibleEntries = CollectionsKt.take(list, visibleItems);
        // The capacity hint only sizes the list; take has already limited the entries to
        // visibleItems.
        Collection timeItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleEntries, 10));
        int index = 0;
        for (Object item : visibleEntries) {
            int nextIndex = index + 1;
            // Guards against the int index wrapping negative.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Content content = (Content) item;
            String strFormattedTime = ContentKt.getFormattedTime(content, "hh:mm aa");
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the lowercasing independent of the device's default locale.
            String str = strFormattedTime.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
            String strHeadline = content.getHeadline();
            if (strHeadline == null) {
                strHeadline = "";
            }
            // Only the final visible row gets true: with visibleItems 4, that is index 3. take
            // never returns fewer than visibleItems, because visibleItems is at most the entry
            // count.
            timeItems.add(new TimeItem(str, strHeadline, index == visibleItems - 1));
            index = nextIndex;
        }
        items.addAll((List) timeItems);
        // The toggle is appended even when there are no rows, carrying the state chosen above.
        items.add(new ToggleItem(toggleState));
        return items;
    }

    /**
     * Changes the given list in place and returns that same list, so the caller must pass a
     * mutable list.
     */
    public static final List insertKeyEntries(List $this$insertKeyEntries, EntryData entryData, ToggleState existingToggleState) {
        // Drop key entry items from an earlier pass before adding the new ones
        Collection keyEntryItems = new ArrayList();
        for (Object element : $this$insertKeyEntries) {
            if (element instanceof KeyEntryItem) {
                keyEntryItems.add(element);
            }
        }
        $this$insertKeyEntries.removeAll(keyEntryItems);
        int index = 0;
        Iterable iterable = $this$insertKeyEntries;
        Collection destination = new ArrayList();
        for (Object element : iterable) {
            if (element instanceof BodyText) {
                destination.add(element);
            }
        }
        // The block goes after the last BodyText: [A, Body, B] gives index 1 and an insert at 2.
        // With no BodyText the index stays 0 and the block lands at position 1; an empty list then
        // makes addAll(1, ...) throw IndexOutOfBoundsException.
        BodyText bodyText = (BodyText) CollectionsKt.lastOrNull((List) destination);
        if (bodyText != null) {
            int insertionIndex = $this$insertKeyEntries.indexOf(bodyText);
            index = insertionIndex;
        }
        int insertionIndex2 = index + 1;
        $this$insertKeyEntries.addAll(insertionIndex2, buildKeyEntryItems(entryData, existingToggleState));
        return $this$insertKeyEntries;
    }

    /**
     * toMutableList inserts into a new list, so the items list of the existing model is not
     * changed by the insert.
     */
    public static final ArticleState.ArticleDetailWithId addKeyEntriesToState(ArticleState.ArticleDetailWithId $this$addKeyEntriesToState, EntryData entryData, ToggleState existingToggleState) {
        Intrinsics.checkNotNullParameter($this$addKeyEntriesToState, "<this>");
        Intrinsics.checkNotNullParameter(entryData, "entryData");
        List items = $this$addKeyEntriesToState.getArticleModel().getItems();
        List items2 = insertKeyEntries(CollectionsKt.toMutableList(items), entryData, existingToggleState);
        ArticleListItem previousState = $this$addKeyEntriesToState.getArticleModel();
        // Mask 126 marks the other six copy parameters as defaults, so only the items change.
        return $this$addKeyEntriesToState.copy(ArticleListItem.copy$default(previousState, items2, null, null, null, 0, null, false, 126, null));
    }

    /**
     * When the route's list is null, no update runs and the returned route gets an empty list.
     */
    public static final ArticleState.ArticleDetailsRoute updateKeyEntriesInItem(ArticleState.ArticleDetailsRoute $this$updateKeyEntriesInItem, final EntryData entryData, String uuid, final ToggleState existingToggleState) {
        Intrinsics.checkNotNullParameter($this$updateKeyEntriesInItem, "<this>");
        Intrinsics.checkNotNullParameter(entryData, "entryData");
        List list = $this$updateKeyEntriesInItem.getArticleUiModels();
        List it = list != null ? CollectionsKt.toMutableList(list) : null;
        List list2 = it;
        if (list2 != null) {
            EntryLookupKt.updateItemModels(list2, uuid, new Function1<List, List>() {
                @Override
                public final List invoke(List it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return addKeyEntries(it, entryData, existingToggleState);
                }
            });
        }
        // Mask 6 keeps the route's other two fields and replaces only the list with the updated
        // copy.
        return ArticleState.ArticleDetailsRoute.copy$default($this$updateKeyEntriesInItem, it != null ? it : CollectionsKt.emptyList(), 0, null, 6, null);
    }
}
