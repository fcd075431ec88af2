package com.sylavel.article

import app.article.body.BodyImage
import app.article.body.BodyText
import app.article.body.BodyTweet
import app.article.body.BodyVideo
import app.article.body.BodyWebData
import app.article.body.BodyYoutube
import app.article.body.ContentModel
import app.webview.model.ArticleWebViewData
import com.sylavel.api.content.model.newscontent.Body
import com.sylavel.api.content.model.newscontent.Custom
import com.sylavel.api.content.model.newscontent.Image
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.Paragraph
import com.sylavel.api.content.model.newscontent.Video
import com.sylavel.taus.common.util.TYPE_TWITTER_TWEET
import com.sylavel.taus.common.util.TYPE_YOUTUBE_FORMAT1
import com.sylavel.taus.common.util.extractYouTubeVideoIdFromWebContent
import com.sylavel.taus.common.util.handleIframeContentWithSrcHigherPriority

/**
 * The block model whose row of the article page (ArticleContentItems) shows this block of [story]'s
 * body; null for a video without an origin id and for a kind that no row shows. A custom embed is a
 * tweet or a YouTube video by its HTML, else a web page: its src if it has one, else its HTML.
 */
fun Body.toContentModel(story: NewsStory): ContentModel? = when (this) {
    is Paragraph -> BodyText(text, null)
    is Image -> BodyImage(link, caption, width, height, null, null)
    is Video -> originId?.let {
        BodyVideo(caption, duration, image.orEmpty(), null, it, null, null, aspectRatio, accessType, contentType, description, image, it,
            title, null, originalSource, creditedSource, sharelink, ctaRelatedLinkTxt, ctaRelatedLinkURL, keywords, videoTypes,
            primarySection, null, capiId, primarySection?.route, null)
    }
    is Custom -> body.orEmpty().let { html ->
        when {
            html.contains(TYPE_TWITTER_TWEET) -> BodyTweet(null, html, false, story.link.orEmpty(), story, story.id.orEmpty())
            html.contains(TYPE_YOUTUBE_FORMAT1) -> BodyYoutube(null, extractYouTubeVideoIdFromWebContent(html), html)
            else -> BodyWebData(ArticleWebViewData(story.id, false, handleIframeContentWithSrcHigherPriority(), !src.isNullOrBlank(),
                story.link.orEmpty(), model, false, null))
        }
    }
    else -> null
}
