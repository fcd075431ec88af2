package app.home;

import com.sylavel.api.content.model.newscontent.NewsStory;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValsaRa extends NewsBlock {
    public ValsaRa(NewsStory newsStory, String str, int i11, int i12, List list, int i13, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 8 sets the second int to Integer.MAX_VALUE, and bit 16 sets the list to null.
        this(newsStory, str, i11, (i13 & 8) != 0 ? Integer.MAX_VALUE : i12, (i13 & 16) != 0 ? null : list);
    }

    public ValsaRa(NewsStory newsStory, String str, int i11, int i12, List list) {
        // Mask 96 (32 + 64) leaves NewsBlock's sixth and seventh arguments at their defaults.
        super(newsStory, str, i11, i12, list, null, null, 96, null);
    }
}
