package com.sylavel.taus.common.util.extentions;

import com.sylavel.api.content.model.newscontent.NewsStory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The class the Java callers name for a story's headline. ArticleExtensionsKt.kt in this package
 * holds the same rule as a Kotlin extension inside a file of another version that stays out of the
 * build; its facade is ArticleExtensionsKtKt, so the two do not clash.
 */
public final class ArticleExtensionsKt {

    private ArticleExtensionsKt() {
    }

    // A blank altHeadline falls back to headline. If both are null, the result is "".
    public static final String getHeadline(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        String altHeadline = newsStory.getAltHeadline();
        String headline = altHeadline == null || StringsKt.isBlank(altHeadline) ? newsStory.getHeadline() : altHeadline;
        return headline == null ? "" : headline;
    }
}
