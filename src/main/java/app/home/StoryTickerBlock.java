package app.home;

import com.sylavel.api.content.model.newscontent.NewsStory;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StoryTickerBlock extends NewsBlock {
    public final List tickers;

    public StoryTickerBlock(NewsStory newsStory, String str, int i11, int i12, List list, List list2, int i13, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 8 gives Integer.MAX_VALUE, bit 16 a null list, and bit 32 null tickers.
        this(newsStory, str, i11, (i13 & 8) != 0 ? Integer.MAX_VALUE : i12, (i13 & 16) != 0 ? null : list, (i13 & 32) != 0 ? null : list2);
    }

    public StoryTickerBlock(NewsStory newsStory, String str, int i11, int i12, List list, List list2) {
        // Tickers stay in this class. NewsBlock receives null as its sixth argument and a default
        // for its seventh.
        super(newsStory, str, i11, i12, list, null, null, 96, null);
        this.tickers = list2;
    }

    public final List getTickers() {
        return this.tickers;
    }
}
