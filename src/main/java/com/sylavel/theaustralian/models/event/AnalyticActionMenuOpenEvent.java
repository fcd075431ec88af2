/*
 * Analytics action for opening a menu item. The builder takes a raw label, the constructor turns
 * it into a "menu_open_" name, and getContextData reports that name as the content use.
 */
package com.sylavel.theaustralian.models.event;

import android.text.Html;

import com.sylavel.theaustralian.models.AnalyticsEnum;

import java.util.Map;

public class AnalyticActionMenuOpenEvent extends AnalyticActionEvent{

    private AnalyticActionMenuOpenEvent(Builder builder) {
        super(builder);
        // Overwrites the name the parent constructor copied; for example, "Today's Paper" becomes
        // "menu_open_todayspaper".
        actionName = "menu_open_" + preHandlerMenuValue(builder.actionName);
    }

    private String preHandlerMenuValue(String actionNameValue) {
        // HTML in the label is decoded to plain text first, then the text is lowercased and
        // trimmed, and all spaces and apostrophes are removed.
        return Html.fromHtml(actionNameValue).toString().toLowerCase()
            .toLowerCase()
            .trim()
            .replaceAll("[ ']", "");
    }

    @Override
    public Map<String, Object> getContextData() {
        Map<String, Object> data = super.getContextData();
        data.put(AnalyticsEnum.CONTENT_USE.getContextData(), getActionName());
        return data;
    }

    public static class Builder extends AnalyticActionEvent.Builder{

        public Builder() {
        }

        public Builder actionName(String actionName){
            this.actionName = actionName;
            return this;
        }

        public AnalyticActionMenuOpenEvent build() {
            return new AnalyticActionMenuOpenEvent(this);
        }
    }
}
