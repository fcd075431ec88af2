/*
 * Builds a section screen-load analytics event. The Builder stores a container info and a
 * lowercased section name, and build() passes the builder to the public constructor. Context data
 * adds the section info to the parent bundle. The state always ends with the processed container
 * title and index.
 */
package com.sylavel.theaustralian.model.event

import com.news.screens.analytics.models.ContainerInfo
import java.util.Locale

class NielsenSectionLoadEvent(builder: Builder) : AnalyticScreenloadStateEvent(builder) {

    companion object {
        const val INDEX: String = "index"
        private const val PIPE_SYMBOL: String = "|"
        private const val CONTAINER_INFO_TYPE = "Section"
    }

    class Builder : AnalyticScreenloadStateEvent.Builder() {
        private var mContainerInfo: ContainerInfo? = null
        fun setContainerInfo(containerInfo:ContainerInfo?): Builder{
            this.mContainerInfo = containerInfo
            return this
        }

        /**
         * Never returns null: with no info set, it returns a Section-typed info with empty id and
         * theater strings.
         */
        override fun getContainerInfo(): ContainerInfo? {
            return ContainerInfo(CONTAINER_INFO_TYPE,mContainerInfo?.id ?:"",mContainerInfo?.theater?: "",mContainerInfo)
        }

        fun sectionName(sectionName: String?): Builder {
            // Replaces earlier section info with content type index and the name lowercased in the
            // default locale; a null name stays null.
            this.sectionAnalyticInfo = SectionAnalyticInfo.Builder()
                .contentType(INDEX)
                .sectionName(sectionName?.lowercase(Locale.getDefault()))
                .build()
            return this
        }


        override fun build(): NielsenSectionLoadEvent {
            return NielsenSectionLoadEvent(this)
        }
    }



    override fun getContextData(): MutableMap<String, Any> {
        val analyticBundle = super.getContextData()
        sectionAnalyticInfo?.let {
            // Section values overwrite keys of the same name from the parent bundle.
            analyticBundle.putAll(it.getContextData())
        }
        return analyticBundle
    }
    override fun getState(): String {
        // There is no podcast branch here: a parent state "s" always becomes s|processed
        // title|index.
        return StringBuilder(super.getState())
            .append(PIPE_SYMBOL)
            .append(preHandlerMenuValue(containerInfo?.title))
            .append(PIPE_SYMBOL)
            .append(INDEX)
            .toString()
        }


}
