package com.sylavel.newskit.frame;

import com.annimon.stream.function.Function;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.Layouts;

import java.util.List;

/**
 * The frame layouts of a screen's layouts, as ScreenFrame maps them into its layout map.
 */
final class DummyDataMapper {

    static final Function<Layouts, List<FrameLayout>> mapper = Layouts::getFrameLayouts;

    private DummyDataMapper() {
    }
}
