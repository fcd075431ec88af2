package com.sylavel.app.preference;

import com.sylavel.theaustralian.R;

/**
 * The article text sizes offered on phones, by slider position (FontSizePrefView's five names).
 */
enum MetroFontSizeOption {
    SMALL(0, R.dimen.article_text_size_1_metro),
    DEFAULT(1, R.dimen.article_text_size_2_metro),
    MEDIUM(2, R.dimen.article_text_size_3_metro),
    LARGE(3, R.dimen.article_text_size_4_metro),
    EXTRA_LARGE(4, R.dimen.article_text_size_5_metro);

    final int progress;
    final int resourceId;

    MetroFontSizeOption(int progress, int resourceId) {
        this.progress = progress;
        this.resourceId = resourceId;
    }
}
