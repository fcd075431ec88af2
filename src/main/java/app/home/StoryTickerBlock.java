/*
 * Extends NewsBlock with a list of tickers that is kept only in this class.
 */
package app.home;

import com.sylavel.api.content.model.newscontent.NewsStory;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StoryTickerBlock extends NewsBlock {
    public final List tickers;

    public StoryTickerBlock(NewsStory story, String title, int index, int limit, List items, List tickers, int i13, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 8 gives Integer.MAX_VALUE for limit, bit 16 gives null items and bit 32 gives null
        // tickers.
        this(story, title, index, (i13 & 8) != 0 ? Integer.MAX_VALUE : limit, (i13 & 16) != 0 ? null : items, (i13 & 32) != 0 ? null : tickers);
    }

    public StoryTickerBlock(NewsStory story, String title, int index, int limit, List items, List tickers) {
        // Mask 96 leaves NewsBlock's sixth and seventh arguments at their defaults.
        super(story, title, index, limit, items, null, null, 96, null);
        this.tickers = tickers;
    }

    public final List getTickers() {
        return this.tickers;
    }
}
