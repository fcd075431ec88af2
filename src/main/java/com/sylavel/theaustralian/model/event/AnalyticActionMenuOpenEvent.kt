/*
 * Builds a menu-open analytics event. Its action name is the builder's menu name, normalized and
 * prefixed with "menu_open_", and the event reports that same name as its content use.
 */
package com.sylavel.theaustralian.model.event

import android.text.Html
import com.sylavel.theaustralian.model.AnalyticsEnum

class AnalyticActionMenuOpenEvent private constructor(builder: Builder) : AnalyticActionEvent(builder) {

    init {
        // For example, the builder name "Top Stories" becomes "menu_open_topstories".
        actionName = "$MENU_OPEN${preHandlerMenuValue(builder.actionName)}"
    }

    // Strips HTML, lowercases, trims and removes spaces and apostrophes.
    private fun preHandlerMenuValue(value: String): String =
            Html.fromHtml(value).toString().lowercase().trim { it <= ' ' }.replace("[ \']".toRegex(), "")


    override fun getContextData(): MutableMap<String, Any> {
        val data = super.getContextData()
        // This uses the prefixed, normalized name set in init, not the raw value from the builder.
        data.put(AnalyticsEnum.CONTENT_USE.getContextData(), getActionName())
        return data
    }

    class Builder : AnalyticActionEvent.Builder() {

        fun actionName(name: String): Builder {
            this.actionName = name
            return this
        }

        override fun build() = AnalyticActionMenuOpenEvent(this)
    }

    companion object {
        private const val MENU_OPEN = "menu_open_"
    }
}
