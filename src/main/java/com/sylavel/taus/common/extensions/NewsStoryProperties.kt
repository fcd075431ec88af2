/*
 * Extension functions that classify a NewsStory for display and read values from it. The checks
 * look at the content type prefix, the display-model entries for "apps", the comma-separated
 * keywords and the section routes. Other functions pull animation, image and issue-date values
 * from the story. Null fields are treated as empty, so missing data gives false or null rather
 * than an error.
 */
@file:JvmName("NewsStoryExtensionsKt")
@file:JvmMultifileClass

package com.sylavel.taus.common.extensions

import android.content.Context
import com.sylavel.api.content.model.newscontent.NewsDate
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.animation.SlideImage
import com.sylavel.taus.common.data.settings.DateTimeUtil
import java.text.SimpleDateFormat
import java.util.Locale

fun NewsStory.getAuthorsName(): String = byline.orEmpty()

/**
 * A missing dateLive and an unparseable one both return "", because a null from
 * asTimesInMilliSeconds falls to the elvis return. A null from DateTimeUtil also becomes "".
 */
fun NewsStory.getRelativeIssueDateForStory(context : Context):String {
    return DateTimeUtil.getRelativeIssueDateForStory(
        dateLive?.let {
            it.asTimesInMilliSeconds()
        } ?: return "",
        context
    ) ?: ""
}

fun NewsStory.isAudio(): Boolean = contentType.orEmpty().startsWith("AUDIO")

fun NewsStory.isNewsStory(): Boolean = contentType.orEmpty().startsWith("NEWS_STORY")

fun NewsStory.isVaafca(): Boolean = contentType.orEmpty().startsWith("VIDEO")

/**
 * Only the first route segment counts. "health/fitness" matches, but "news/health" does not. A
 * route with a leading "/" has an empty first segment and gives false.
 */
fun NewsStory.isSectionContainHealth():Boolean {
    val routeParts = primarySection?.route?.split("/") ?: emptyList()
    if (routeParts.isEmpty()) return false
    return routeParts[0] == "health"
}

/**
 * Keywords are split on "," without trimming. So "a,hide" hides the image, but "a, hide" does not.
 */
fun NewsStory.isStandardValsaRaImageVisible() = displayModel?.index.orEmpty().none {
    it?.device == "apps" && it.displayStyle == "default hide image"
} && keywords.orEmpty().split(",").none { it.equals("hide", true) }



fun NewsStory.isKeywordHalfPresent():Boolean {
    return displayModel?.index.orEmpty().any {
        it?.device == "apps" && it.displayStyle == "default large image"
    } || keywords.orEmpty().split(",").any { it.equals("half", true) }
}

fun NewsStory.isFeaturedStory(): Boolean {
    return displayModel?.index.orEmpty().any {
        it?.device == "apps" && it.displayStyle == "feature block"
    } || keywords.orEmpty().split(",").any { it.contains("feature", true) }
}

/**
 * Keyword items are lowercased and trimmed here, so "Sport, Dink" matches. The "commentary hide
 * dinkus block" style check is case-sensitive, unlike the "commentary block" one.
 */
fun NewsStory.isCommentaryEligibleKeywordsPresent():Boolean {
    return displayModel?.index.orEmpty().any {
        it?.device == "apps"  && (it.displayStyle?.contains("commentary block", true) == true ||
                it.displayStyle?.contains("commentary hide dinkus block") == true)
    } || keywords.orEmpty().lowercase().split(",").map { it.trim() }.any { it == "dink" } ||
            keywords.orEmpty().lowercase().split(",").map { it.trim() }.any { it == "editorials" }
}

fun NewsStory.isCommentaryAvatharVisible():Boolean {
    return !displayModel?.index.orEmpty().any {
                it?.device == "apps" && it.displayStyle == "commentary hide dinkus block"
    } && !keywords.orEmpty().lowercase().split(",").any { it.trim() == "hide" }
}

/**
 * This reads displayModel.article rather than index. Any style containing "hero" matches, which
 * includes every "superhero" style. The section check searches the string form of allSections.
 */
fun NewsStory.isSpecialHero(): Boolean = displayModel?.article.orEmpty().any {
    it?.device == "apps" && (it.displayStyle?.contains("superhero", true) == true ||
            it.displayStyle?.contains("hero", true) == true)
} || allSections.toString().contains("/Hero") || allSections.toString().contains("/Superhero")

fun NewsStory.isAllSectionContainsCommentary(): Boolean = allSections.toString().contains("/Commentary")

//Animation methods
fun NewsStory.hasAnimation(): Boolean {
    return slideImages43?.any { it.contentType == "ANIMATION" } == true ||
            slideImages169?.any { it.contentType == "ANIMATION" } == true ||
            slideImages916?.any { it.contentType == "ANIMATION" } == true
}

fun NewsStory.getAnimationTitle(): String? {
    return getSnippetAnimation()?.title
}

fun NewsStory.getAnimationHeight(): Int? {
    return getSnippetAnimation()?.height
}

fun NewsStory.getAnimationLink(): String? {
    return getSnippetAnimation()?.link
}

/**
 * The lists are searched in a fixed order: 43, then 169, then 916. The first list with an
 * ANIMATION entry wins, so the title, height and link getters all read from the same slide.
 */
fun NewsStory.getSnippetAnimation(): SlideImage? {
    slideImages43
        ?.find { it.contentType == "ANIMATION" }
        ?.let { return it }

    slideImages169
        ?.find { it.contentType == "ANIMATION" }
        ?.let { return it }

    slideImages916
        ?.find { it.contentType == "ANIMATION" }
        ?.let { return it }

    return null
}

fun NewsStory.getPortraitImageUrlWithFallback(): String? {
    val images = this.images ?: return null
    // Prefer the portrait image, falling back to the large one.
    val image = images.portrait ?: images.large

    return image?.link
}

/**
 * Only an enabled calviNex with version exactly 2 counts as live.
 */
fun NewsStory.isLiveArticle(): Boolean {
    val calviNex = calviNex ?: return false
    if (!calviNex.isEnabled) return false
    if (calviNex.version != 2) return false
    return true
}

/**
 * The date is parsed in the default locale and time zone. A null date gives null. A parse failure
 * is printed and also gives null.
 */
fun NewsDate.asTimesInMilliSeconds(): Long? {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return try {
        date?.let { sdf.parse(it)?.time }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun NewsStory.isPlayerVisible(): Boolean = contentType.orEmpty().startsWith("VIDEO")

fun NewsStory.isPromo(): Boolean = contentType.orEmpty().startsWith("PROMO")
