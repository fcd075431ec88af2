/*
 * Looks up the display label for a section. It keeps the label configurations whose section equals
 * the given section type and joins their items in list order. It then returns data for the first
 * item whose route matches the given route, ignoring case. The result is a Quadruple of found
 * flag, background colour, text colour and label, or false with three nulls when nothing matches.
 */
package home.ui;

import app.model.Quadruple;

import com.sylavel.api.config.model.labelConfig.Color;
import com.sylavel.api.config.model.labelConfig.LabelConfigurations;
import com.sylavel.api.config.model.labelConfig.LabelItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LabelConfigFinder {

    /**
     * Shared instance; findLabel keeps no fields, so one object serves every caller.
     */
    public static final LabelConfigFinder instance = new LabelConfigFinder();


    public final Quadruple findLabel(
            List labelConfigs,
            String sectionRoute,
            String sectionType
    ) {
        Intrinsics.checkNotNullParameter(sectionRoute, "sectionRoute");
        Intrinsics.checkNotNullParameter(sectionType, "sectionType");
        List items;
        // A null configuration list is handled like an empty one and ends in the false-and-nulls
        // result at the bottom.
        if (labelConfigs != null) {
            ArrayList matchingConfigs = new ArrayList<>();
            for (Object config : (Iterable) labelConfigs) {
                // The section test is exact and case-sensitive, unlike the route test below:
                // section "News" does not match type "news", but route "Sport" does match "sport".
                if (Intrinsics.areEqual(((LabelConfigurations) config).getSection(), sectionType)) {
                    matchingConfigs.add(config);
                }
            }

            items = new ArrayList<>();
            Iterator iterator = matchingConfigs.iterator();
            while (iterator.hasNext()) {
                CollectionsKt.addAll(items, (Iterable) ((LabelConfigurations) iterator.next()).getItems());
            }
        } else {
            items = CollectionsKt.emptyList();
        }

        if (!items.isEmpty()) {
            // First item whose route matches, ignoring case
            LabelItem item = null;
            for (Object candidate : items) {
                if (StringsKt.equals(((LabelItem) candidate).getRoute(), sectionRoute, true)) {
                    item = (LabelItem) candidate;
                    break;
                }
            }

            // found is true whenever a route matched, even if that item has no colour. Example:
            // route "sport" against an item with route "Sport" and a null colour gives (true,
            // null, null, its label).
            Boolean found = item != null;
            Color color;
            String background;
            if (item != null && (color = item.getColor()) != null) {
                background = color.getBackground();
            } else {
                background = null;
            }
            Color textColor;
            String text;
            if (item != null && (textColor = item.getColor()) != null) {
                text = textColor.getText();
            } else {
                text = null;
            }
            String label = item != null ? item.getLabel() : null;
            return new Quadruple(found, background, text, label);
        }

        // Reached when no configuration matched the section, or the matching ones carried no
        // items.
        return new Quadruple(Boolean.FALSE, null, null, null);
    }
}
