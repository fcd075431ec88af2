/*
 * Tile injector that counts article screen loads from the event bus and returns each section's
 * tile list as it was given.
 */
package com.sylavel.theaustralian;

import com.sylavel.newskit.data.api.model.TileParams;
import com.sylavel.newskit.data.api.model.VendorExtensions;
import com.sylavel.newskit.events.EventBus;
import com.sylavel.newskit.events.ScreenLoaded;
import com.sylavel.newskit.tile.TileInjector;

import java.util.List;

class TAUSTileInjector implements TileInjector {

    private int viewedArticlesCount = 0;

    public TAUSTileInjector(EventBus eventBus) {
        // Subscribes once at construction. The counter goes up for every ScreenLoaded event whose
        // screenName is exactly article, and all other events are ignored.
        eventBus.observable().subscribe(event -> {
            if (event instanceof ScreenLoaded &&
                    "article".equals(((ScreenLoaded) event).screenName)) {
                viewedArticlesCount++;
            }
        });
    }

    @Override
    public List<TileParams> inject(int index, String sectionId, List<TileParams> tiles, VendorExtensions extensions) {
        // no tiles are injected; the list is returned unchanged
        return tiles;
    }
}
