/*
 * Holds the same story and optional callback as ArticleCardClick and behaves the same way.
 * HorizontalValsaRa attaches it to the padded text area inside each card, so taps there are
 * handled here instead of by the card-wide handler.
 */
package article.ui.components;

import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.api.content.model.newscontent.PrimarySection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ArticleTextClick extends Lambda implements Function0 {
    public final Function2<String, String, Unit> $onClick;
    public final NewsStory $story;

    public ArticleTextClick(Function2<String, String, Unit> function2, NewsStory newsStory) {
        super(0);
        this.$onClick = function2;
        this.$story = newsStory;
    }

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        Function2<String, String, Unit> onClick = this.$onClick;
        if (onClick != null) {
            String id = this.$story.getId();
            // As in ArticleCardClick, a null id becomes "" and the route is null when the story
            // has no primary section. Nothing runs when the callback is null.
            String storyId = id == null ? "" : id;
            PrimarySection primarySection = this.$story.getPrimarySection();
            onClick.invoke(storyId, primarySection != null ? primarySection.getRoute() : null);
        }
    }
}
