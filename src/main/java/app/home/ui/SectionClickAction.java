package app.home.ui;

import com.sylavel.taus.common.models.config.ConfigSection;

import p40.v_2;

/**
 * Click handler for the "See More" link that hands the header's section to the caller's callback.
 */
public final class SectionClickAction extends v_2 implements o40.a_2 {
    public final o40.l_2 $onSectionClick;
    public final ConfigSection $relContentConfig;

    @Override
    public Object invoke() {
        invoke_2();
        return a40.n0_2.a;
    }

    /**
     * A null callback makes the click a no-op rather than an error.
     */
    public final void invoke_2() {
        o40.l_2 callback = this.$onSectionClick;
        if (callback != null) {
            callback.invoke(this.$relContentConfig);
        }
    }

    public SectionClickAction(o40.l_2 onSectionClick, ConfigSection configSection) {
        super(0);
        this.$onSectionClick = onSectionClick;
        this.$relContentConfig = configSection;
    }
}
