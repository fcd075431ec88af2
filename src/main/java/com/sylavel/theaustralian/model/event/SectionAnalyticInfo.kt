/*
 * Packages a section name and content type into analytics context data. A Builder holds the values
 * until build() copies them into private fields.
 */
package com.sylavel.theaustralian.model.event

import android.annotation.SuppressLint
import com.sylavel.theaustralian.model.AnalyticsEnum.*
import java.io.Serializable
import java.util.Locale

class SectionAnalyticInfo(builder: Builder) : Serializable {

    private val sectionName: String? = builder.sectionName
    private val contentType: String? = builder.contentType

    /**
     * Lowercases with the default locale and then trims. A null value becomes an empty string, so
     * the section key is always present.
     */
    @SuppressLint("DefaultLocale")
    private fun preHandlerMenuValue(value: String?) =
        value?.lowercase(Locale.getDefault())?.trim() ?: ""

    fun getContextData(): Map<String, Any> {

        return  hashMapOf<String, Any>().apply {
            put(APP_SECTION.contextData, preHandlerMenuValue(sectionName))

            // The content type is added only when non-null and non-empty, and unlike the section
            // name it is passed through unchanged.
            contentType?.let {
                if(it.isNotEmpty()){
                    put(CONTENT_TYPE.contextData, contentType)
                }
            }
        }
    }

    class Builder {
        var sectionName: String? = null
        var contentType: String? = null

        fun sectionName(sectionName: String?) = apply { this.sectionName = sectionName }
        fun contentType(contentType: String?) = apply { this.contentType = contentType }

        fun build() = SectionAnalyticInfo(this)
    }
}
