package app.home;

import com.sylavel.api.content.model.newscontent.NewsStory;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TwoValsaRa extends NewsBlock {
    public TwoValsaRa(NewsStory newsStory, NewsStory newsStory2, String str, int i11, int i12, List list, int i13, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 16 sets the fourth int to Integer.MAX_VALUE, and bit 32 sets the list to null.
        this(newsStory, newsStory2, str, i11, (i13 & 16) != 0 ? Integer.MAX_VALUE : i12, (i13 & 32) != 0 ? null : list);
    }

    public TwoValsaRa(NewsStory newsStory, NewsStory newsStory2, String str, int i11, int i12, List list) {
        // The second story becomes NewsBlock's sixth argument. Mask 64 leaves its seventh at the
        // default.
        super(newsStory, str, i11, i12, list, newsStory2, null, 64, null);
    }
}
