/*
 * Base for home-list rows, holding only a string item id. The mask constructor resolves the id and
 * labels, then chains through the marker constructor to the two-argument one, which stores just
 * the id. Subclasses here pass mask 3 to get a random UUID.
 */
package app.home;

import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HomeItem {
    public final String itemId;

    // Bit 1 of defaults: generate a random item id; bit 2: drop the labels
    public HomeItem(String itemId, List labels, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? UUID.randomUUID().toString() : itemId, (defaults & 2) != 0 ? null : labels, null);
    }

    public final String getItemId() {
        return itemId;
    }

    public HomeItem(String itemId, List labels, DefaultConstructorMarker marker) {
        this(itemId, labels);
    }

    public HomeItem(String itemId, List<String> labels) {
        this.itemId = itemId;
    }

}
