@file:JvmName("ArticleExtensionsKt")

package com.sylavel.taus.common.util.extentions

import com.sylavel.api.content.model.newscontent.NewsStory

// The facade the Java callers name (ArticleExtensionsKt.getHeadline). ArticleExtensionsKt.kt in
// this package holds the same function inside a file of another version that stays out of the
// build; when that file comes in, its getHeadline replaces this one.

fun NewsStory.getHeadline(): String {
    return when {
        this.altHeadline.isNullOrBlank().not() -> this.altHeadline
        else -> this.headline
    } ?: ""
}
