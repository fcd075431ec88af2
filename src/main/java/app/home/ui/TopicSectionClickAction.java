/*
 * Turns a tapped topic into a ConfigSection and passes it to the click callback.
 */
package app.home.ui;

import com.sylavel.api.config.model.commonconfig.Content;
import com.sylavel.api.config.model.commonconfig.TopicsItemData;
import com.sylavel.taus.common.models.config.ConfigSection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TopicSectionClickAction extends Lambda implements Function0 {
    public final Function1 $onClick;
    public final TopicsItemData $topicsItem;

    @Override
    public Object invoke() {
        openSection();
        return Unit.INSTANCE;
    }

    public TopicSectionClickAction(Function1 onClick, TopicsItemData topicsItem) {
        super(0);
        this.$onClick = onClick;
        this.$topicsItem = topicsItem;
    }

    /**
     * Nothing happens when no callback was given. The section's first value is the topic's content
     * value, or null when the topic has no content, and its second is the topic title; every other
     * field is left to its default.
     */
    public final void openSection() {
        Function1 onClick = this.$onClick;
        if (onClick != null) {
            TopicsItemData topicsItem = this.$topicsItem;
            Content content = topicsItem.getContent();
            onClick.invoke(new ConfigSection(content != null ? content.getValue() : null, topicsItem.getTitle(), null, null, null, null, null, null, null, null, null, null, null, null, 16380, null));
        }
    }
}
