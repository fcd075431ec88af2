/*
 * Builds a section screen-load analytics event. The Builder collects a container info, a
 * lowercased section name and a relative category URL, and build() passes the builder to the
 * private constructor. getContextData and getState then read those values. Both take a podcast
 * path when the container id equals "podcast" in any letter case, and a generic title path
 * otherwise.
 */
package com.sylavel.theaustralian.model.event

import com.news.screens.analytics.models.ContainerInfo
import com.sylavel.theaustralian.model.AnalyticsEnum
import java.util.Locale

class AnalyticSectionloadStateEvent private constructor(builder: Builder) :
        AnalyticScreenloadStateEvent(builder) {

    /**
     * Copied once from the builder at construction, so later builder changes do not reach this
     * event. It is read only on the podcast path.
     */
    private var relativeCategoryUrl: String? = builder.relativeCategoryUrl

    companion object {
        const val INDEX: String = "index"

        private const val PIPE_SYMBOL: String = "|"
        private const val PODCAST_ID = "podcast"
        private const val CONTAINER_INFO_TYPE = "Section"
    }

    class Builder : AnalyticScreenloadStateEvent.Builder() {
        /**
         * Defaults to an empty string, which split turns into one empty subcategory; setting null
         * instead yields no subcategories.
         */
        var relativeCategoryUrl: String? = ""
        private var mContainerInfo: ContainerInfo? = null

        fun setContainerInfo(containerInfo:ContainerInfo?): Builder{
            this.mContainerInfo = containerInfo
            return this
        }
        fun relativeCategoryUrl(relativeCategoryUrl: String?): Builder {
            this.relativeCategoryUrl = relativeCategoryUrl
            return this
        }

        /**
         * Never returns null. Even when setContainerInfo was never called, it returns a
         * Section-typed info with empty id and theater strings, and the stored info (null in that
         * case) as its last argument.
         */
        override fun getContainerInfo(): ContainerInfo? {
            return ContainerInfo(CONTAINER_INFO_TYPE,mContainerInfo?.id ?:"",mContainerInfo?.theater?: "",mContainerInfo)
        }

        fun sectionName(sectionName: String?): Builder {
            // Replaces any earlier section info. The content type is fixed to index, and the name
            // is lowercased in the default locale; a null name stays null.
            this.sectionAnalyticInfo = SectionAnalyticInfo.Builder()
                    .contentType(INDEX)
                    .sectionName(sectionName?.lowercase(Locale.getDefault()))
                    .build()
            return this
        }


        override fun build(): AnalyticSectionloadStateEvent {
            return AnalyticSectionloadStateEvent(this)
        }
    }

    private fun addSubcategories(analyticBundle: MutableMap<String, Any>, screenTitles: List<String>?) {
        // subcategories - with numeric suffixes after the first one
        screenTitles?.let { arrayList ->
            for (i in 0 until arrayList.size) {
                // The key suffix is empty for the first title, then the 1-based position. For
                // example, titles [a, b, c] fill keys formatted with "", 2 and 3. A null list adds
                // nothing.
                analyticBundle[java.lang.String.format(
                        AnalyticsEnum.APP_SECTION2.contextData, if (i > 0) i + 1 else ""
                )] = arrayList[i]
            }
        }
    }

    override fun getContextData(): MutableMap<String, Any> {
        val analyticBundle = super.getContextData()
        sectionAnalyticInfo?.let {
            // putAll lets section values overwrite keys of the same name from the parent bundle.
            analyticBundle.putAll(it.getContextData())
        }
        var screenTitles: List<String>? = null
        // podcast subcategory
        if (containerInfo?.id.equals(PODCAST_ID, ignoreCase = true)) {
            // Splits on the literal pipe, so "news|daily" gives [news, daily]; a null URL leaves
            // the list null.
            screenTitles = relativeCategoryUrl?.split("|")
        }
        addSubcategories(analyticBundle, screenTitles)
        return analyticBundle
    }
    override fun getState(): String {
        // A null id compares unequal and takes the else branch. For example, a parent state "s"
        // with URL "news|daily" gives "s|news|daily".
        return if (containerInfo?.id.equals(PODCAST_ID, ignoreCase = true)) {
            // podcast subcategory
            StringBuilder(super.getState())
                    .append(PIPE_SYMBOL)
                    .append(relativeCategoryUrl)
                    .toString()
        } else {
            // The container title goes through preHandlerMenuValue before joining, giving parent
            // state|processed title|index.
            StringBuilder(super.getState())
                    .append(PIPE_SYMBOL)
                    .append(preHandlerMenuValue(containerInfo?.title))
                    .append(PIPE_SYMBOL)
                    .append(INDEX)
                    .toString()
        }
    }


}
