/*
 * Finds the first media section in a list by walking it paired with positions and stopping at the
 * first carousel, list or grid item.
 */
package app.home.storyblocks;

import app.home.SectionCarouselItem;
import app.home.SectionGridItem;
import app.home.SectionListItem;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListExtensions {
    // Index of the first carousel, list or grid item, or null if there is none.
    public static final Integer findFirstMediaIndex(List list) {
        Object next;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterator it = CollectionsKt.withIndex((Iterable) list).iterator();
        while (true) {
            // Running off the end leaves next null, which the method turns into a null result, as
            // it does for an empty list.
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            Object value = ((IndexedValue) next).getValue();
            // Other item types are passed over; for [header, grid, carousel] the loop stops at the
            // grid and returns 1.
            if (value instanceof SectionCarouselItem || value instanceof SectionListItem || value instanceof SectionGridItem) {
                break;
            }
        }
        IndexedValue indexedValue = (IndexedValue) next;
        if (indexedValue != null) {
            return Integer.valueOf(indexedValue.getIndex());
        }
        return null;
    }
}
