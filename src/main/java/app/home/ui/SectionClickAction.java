/*
 * Click handler for the "See More" link. It calls the section callback with the section it was
 * built for, and does nothing when the callback is absent.
 */
package app.home.ui;

import com.sylavel.taus.common.models.config.ConfigSection;

import kotlin.jvm.internal.Lambda;

public final class SectionClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * May be null. SectionHeader passes null unless the caller supplies onSeeMoreClick.
     */
    public final kotlin.jvm.functions.Function1 $onSectionClick;
    public final ConfigSection $relContentConfig;

    @Override
    public Object invoke() {
        invoke_2();
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke_2() {
        kotlin.jvm.functions.Function1 callback = this.$onSectionClick;
        if (callback != null) {
            callback.invoke(this.$relContentConfig);
        }
    }

    public SectionClickAction(kotlin.jvm.functions.Function1 onSectionClick, ConfigSection configSection) {
        super(0);
        this.$onSectionClick = onSectionClick;
        this.$relContentConfig = configSection;
    }
}
