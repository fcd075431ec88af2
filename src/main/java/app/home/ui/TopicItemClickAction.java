/*
 * Click handler for one topic card that sends each click through a shared debouncer before the
 * section is opened.
 */
package app.home.ui;

import com.sylavel.api.config.model.commonconfig.TopicsItemData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import home.ui.Debouncer;

public final class TopicItemClickAction extends Lambda implements Function0 {
    public final Debouncer $debouncer;
    public final Function1 $onClick;
    public final TopicsItemData $topicsItem;

    @Override
    public Object invoke() {
        debounceClick();
        return Unit.INSTANCE;
    }

    public TopicItemClickAction(Debouncer debouncer, Function1 onClick, TopicsItemData topicsItem) {
        super(0);
        this.$debouncer = debouncer;
        this.$onClick = onClick;
        this.$topicsItem = topicsItem;
    }

    /**
     * Each click builds a fresh TopicSectionClickAction and hands it to debounce, which decides
     * whether and when that action runs.
     */
    public final void debounceClick() {
        this.$debouncer.debounce(new TopicSectionClickAction(this.$onClick, this.$topicsItem));
    }
}
