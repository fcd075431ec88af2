package com.sylavel.app.preference;

import com.sylavel.theaustralian.R;

/**
 * The article text sizes offered on tablets, by slider position; the default (4) is the middle.
 */
enum NonMetroFontSizeOption {
    SIZE_1(0, R.dimen.article_text_size_1),
    SIZE_2(1, R.dimen.article_text_size_2),
    SIZE_3(2, R.dimen.article_text_size_3),
    SIZE_4(3, R.dimen.article_text_size_4),
    SIZE_5(4, R.dimen.article_text_size_5),
    SIZE_6(5, R.dimen.article_text_size_6),
    SIZE_7(6, R.dimen.article_text_size_7),
    SIZE_8(7, R.dimen.article_text_size_8),
    SIZE_9(8, R.dimen.article_text_size_9);

    final int progress;
    final int resourceId;

    NonMetroFontSizeOption(int progress, int resourceId) {
        this.progress = progress;
        this.resourceId = resourceId;
    }
}
