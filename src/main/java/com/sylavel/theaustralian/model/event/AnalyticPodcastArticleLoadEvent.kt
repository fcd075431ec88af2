/*
 * Builds a podcast article load analytics event on top of the article load state event. The
 * builder gathers section, container info, a pipe-separated relative category URL, episode id and
 * name, and extra entries, and build passes the builder to the private constructor, which copies
 * them into fields. getContextData takes the parent's map and splits the URL on the pipe. It fills
 * section, category and channel keys depending on the screen type in articleAnalyticInfo, then
 * merges extraInfo last so its keys overwrite earlier ones. getState prefixes the URL with the
 * masthead value and a pipe.
 */
package com.sylavel.theaustralian.model.event

import android.annotation.SuppressLint
import com.news.screens.analytics.models.ContainerInfo
import com.sylavel.theaustralian.model.AnalyticsEnum

class AnalyticPodcastArticleLoadEvent private constructor(val builder: Builder) :
    AnalyticArticleloadStateEvent(builder) {

    private val sectionName: String? = builder.sectionName
    private val relativeCategoryUrl: String? = builder.relativeCategoryUrl
    private val episodeId: String? = builder.episodeId
    private val episodeName: String? = builder.episodeName
    private val extraInfo: Map<String, Any>? = builder.extraInfo

    private fun addExtraInfo(analyticBundle: MutableMap<String, Any>) {
        if (extraInfo != null) analyticBundle.putAll(extraInfo)
    }

    @SuppressLint("DefaultLocale")
    private fun addSubcategories(
        analyticBundle: MutableMap<String, Any>,
        screenTitles: List<String>?
    ) {
        screenTitles?.let {
            // The first segment goes under the section pattern formatted with an empty suffix, the
            // second under the same pattern formatted with 2, so at least two segments are
            // expected; for example "news|sport" gives "news" and "sport".
            analyticBundle[String.format(AnalyticsEnum.APP_SECTION2.getContextData(), "")] = it[0]
            analyticBundle[String.format(AnalyticsEnum.APP_SECTION2.getContextData(), 2)] = it[1]
            // The size check guards the read of index 2 for channel and episode screens.
            val isChannel = it.size >= 3 && articleAnalyticInfo?.screenType.equals(
                CHANNEL,
                ignoreCase = true
            )
            // Example: "audio|comedy|show" on a channel or episode screen stores "comedy" as
            // category and "show" as channel, while a two-segment URL skips both keys.
            if (isChannel || (it.size >= 3 &&
                articleAnalyticInfo?.screenType.equals(EPISODE, ignoreCase = true))) {
                analyticBundle[AnalyticsEnum.AUDIO_CATEGORY.getContextData()] = it[1]
                analyticBundle[AnalyticsEnum.AUDIO_CHANNEL.getContextData()] = it[2]
            }
            // The episode id and name are lowercased, and a null value is stored as the text
            // "null", because toString is called on the null result.
            if (articleAnalyticInfo?.screenType.equals(EPISODE, ignoreCase = true)) {
                analyticBundle[AnalyticsEnum.AUDIO_EP_ID.getContextData()] =
                    episodeId?.lowercase().toString()
                analyticBundle[AnalyticsEnum.AUDIO_EP_NAME.getContextData()] =
                    episodeName?.lowercase().toString()
            }
        }
    }

    override fun getContextData(isLogged: Boolean): MutableMap<String, Any> {
        val data = super.getContextData(isLogged)
        // A null URL makes the split null, so addSubcategories adds nothing.
        val formattedState = relativeCategoryUrl?.split(PIPE_SYMBOL)
        addSubcategories(data, formattedState)
        addExtraInfo(data)
        return data
    }

    /**
     * Example: a URL of "podcasts|show" gives the masthead value followed by "|podcasts|show".
     */
    override fun getState() = "${AnalyticsEnum.MASTHEAD.getContextData()}$PIPE_SYMBOL$relativeCategoryUrl"

    @Suppress("MemberVisibilityCanBePrivate")
    data class Builder
        (
        /// the name of the section where the article is being viewed
        var sectionName: String? = null,

        var mContainerInfo: ContainerInfo? = null,
        /// the relative real path of the selected article, used instead of subCategoryName to generate the `app.section2+`
        var relativeCategoryUrl: String? = null,

        var episodeId: String? = null ,
        var episodeName: String? = null,
        var extraInfo: Map<String, Any>? = null
    ) : AnalyticArticleloadStateEvent.Builder() {

        // Wraps whatever container info was set inside a new ContainerInfo of type "Article" with
        // two empty strings, so the parent receives the wrapper and not the raw value.
        override fun getContainerInfo(): ContainerInfo =
            ContainerInfo(CONTAINER_INFO_TYPE, "", "", mContainerInfo)

        fun relativeCategoryUrl(relativeCategoryUrl: String?) =
            apply { this.relativeCategoryUrl = relativeCategoryUrl }

        fun setContainerInfo(containerInfo: ContainerInfo?) = apply { this.mContainerInfo = containerInfo }

        fun episodeId(episodeId: String?) = apply { this.episodeId = episodeId }

        fun episodeName(episodeName: String?) = apply { this.episodeName = episodeName }

        fun extraInfo(extraInfo: Map<String, Any>) = apply { this.extraInfo = extraInfo }

        // Overridden so that the chained call returns this Builder type and the podcast setters
        // stay reachable after it.
        override fun articleAnalyticInfo(articleAnalyticInfo: ArticleAnalyticInfo) =
            apply { super.articleAnalyticInfo(articleAnalyticInfo) }

        // Same reason as articleAnalyticInfo: it keeps the subclass type in a call chain.
        override fun sectionName(sectionName: String) =
            apply { super.sectionName(sectionName) }

        override fun build(): AnalyticPodcastArticleLoadEvent {
            return AnalyticPodcastArticleLoadEvent(this)
        }
    }

    companion object {
        private const val CONTAINER_INFO_TYPE = "Article"
        private const val PIPE_SYMBOL = "|"
        private const val CHANNEL = "channel"
        private const val EPISODE = "episode"
    }
}
