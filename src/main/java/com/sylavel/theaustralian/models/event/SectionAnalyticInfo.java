/*
 * Holds a section name and content type, set through its builder, and turns them into section
 * context data used by the screen and share events.
 */
package com.sylavel.theaustralian.models.event;

import android.text.Html;

import com.sylavel.theaustralian.models.AnalyticsEnum;
import com.sylavel.theaustralian.utils.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SectionAnalyticInfo implements Serializable{
    private String sectionName;
    private String contentType;

    SectionAnalyticInfo(Builder builder) {
        this.sectionName = builder.sectionName;
        this.contentType = builder.contentType;
    }

    /**
     * Same cleanup as the screen event's helper: null or blank becomes empty, HTML is reduced to
     * plain text, then the result is lower-cased and trimmed.
     */
    private String preHandlerMenuValue(String value) {
        //fix value contain html code
        //&lt;strong&gt;RN&lt;/strong&gt; Publication remix
        value = TextUtils.isBlank(value) ? "" : Html.fromHtml(value).toString();
        value = value.toLowerCase();
        return value.toLowerCase().trim();
    }

    public Map<String, Object> getContextData() {
        Map<String, Object> map = new HashMap<>();

        // The section key is always present, holding an empty string when the name is null or
        // blank.
        map.put(AnalyticsEnum.APP_SECTION.getContextData(), preHandlerMenuValue(sectionName));

        // Article screens pass an empty content type, so they skip this entry and set their own.
        if (TextUtils.isNotBlank(contentType)) {
            map.put(AnalyticsEnum.CONTENT_TYPE.getContextData(), contentType);
        }
        return map;
    }

    public static class Builder {
        private String sectionName;
        private String contentType;

        public Builder sectionName(String sectionName) {
            this.sectionName = sectionName;
            return this;
        }

        public Builder contentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public SectionAnalyticInfo build() {
            return new SectionAnalyticInfo(this);
        }
    }
}
