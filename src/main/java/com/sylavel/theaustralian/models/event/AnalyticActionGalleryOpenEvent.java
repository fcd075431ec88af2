/*
 * Analytics action for opening a media gallery. The builder turns a section name into section
 * info, and getContextData merges that info into the inherited map before it sets the gallery-open
 * content use.
 */
package com.sylavel.theaustralian.models.event;

import com.sylavel.theaustralian.models.AnalyticsEnum;
import com.sylavel.theaustralian.utils.TextUtils;

import java.util.Map;

public class AnalyticActionGalleryOpenEvent extends AnalyticActionEvent{
    private SectionAnalyticInfo sectionAnalyticInfo;

    private AnalyticActionGalleryOpenEvent(Builder builder) {
        super(builder);
        sectionAnalyticInfo = builder.sectionAnalyticInfo;
    }

    @Override
    public Map<String, Object> getContextData() {
        Map<String, Object> data = super.getContextData();

        if (sectionAnalyticInfo != null) {
            data.putAll(sectionAnalyticInfo.getContextData());
        }

        // Set after the merge, so it wins over any content-use value that came from the section
        // info.
        data.put(AnalyticsEnum.CONTENT_USE.getContextData(), "media_gallery_open");
        return data;
    }

    public static class Builder extends AnalyticActionEvent.Builder{
        private SectionAnalyticInfo sectionAnalyticInfo;

        public Builder(){
            this.actionName = "tausmediabucket";
        }

        /**
         * A null or blank section is ignored, which leaves the info null so getContextData skips
         * it. Otherwise the name is lowercased, so "Sport" becomes "sport", and the content type
         * is set to empty.
         */
        public Builder sectionName(String section) {
            if (TextUtils.isNotBlank(section)) {
                sectionAnalyticInfo = new SectionAnalyticInfo.Builder().contentType("").sectionName
                        (section.toLowerCase()
                        ).build();
            }

            return this;
        }

        public AnalyticActionGalleryOpenEvent build() {
            return new AnalyticActionGalleryOpenEvent(this);
        }
    }
}
