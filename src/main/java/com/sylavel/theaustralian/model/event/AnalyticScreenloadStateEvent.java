/*
 * Screen-load analytics event built through its Builder, which passes a screen name, container
 * info and trigger type to ScreenLoaded and keeps section info on the event. getContextData adds
 * only the issue-date entry, and only when a container is present; getState always reports oz.
 */
package com.sylavel.theaustralian.model.event;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.events.ScreenLoaded;
import com.sylavel.theaustralian.model.AnalyticsEnum;
import com.sylavel.theaustralian.utils.DateUtils2;
import com.sylavel.theaustralian.utils.StringUtils;

import com.annimon.stream.Optional;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AnalyticScreenloadStateEvent extends ScreenLoaded {
    SectionAnalyticInfo sectionAnalyticInfo;
    private static final String OZ = "oz";

    AnalyticScreenloadStateEvent(Builder builder) {
        super(
                builder.getScreenName(),
                builder.getContainerInfo(),
                builder.triggerEventType
        );
        this.sectionAnalyticInfo = builder.sectionAnalyticInfo;
    }

    @Override
    public Map<String, Object> getContextData() {
        final Map<String, Object> params = new HashMap<>();
        if (this.containerInfo != null) {
            // Falls back to the current time when the container has no publish date
            params.put(AnalyticsEnum.PAGE_ISSUE.getContextData(),
                    Optional.ofNullable(containerInfo.publishDate)
                            .map(Date::getTime)
                            .map(DateUtils2::formatTimestamp)
                            .orElse(DateUtils2.formatTimestamp(Calendar.getInstance().getTimeInMillis())));
        }
        return params;
    }

    @Override
    protected String preHandlerMenuValue(String menuId) {
        // An empty id maps to an empty string, anything else is lower-cased, so News becomes news.
        if (StringUtils.isEmpty(menuId)) {
            return "";
        } else {
            return menuId.toLowerCase();
        }
    }

    @Override
    public String getState() {
        // Fixed regardless of builder input.
        return OZ;
    }

    public static class Builder {
        private String screenName;
        protected SectionAnalyticInfo sectionAnalyticInfo;
        /**
         * Left unset it stays 0, which is then handed to ScreenLoaded as the trigger type.
         */
        private int triggerEventType;

        public AnalyticScreenloadStateEvent build() {
            return new AnalyticScreenloadStateEvent(this);
        }

        /**
         * Public and overridable; a subclass builder can supply container info here, otherwise
         * build passes null.
         */
        public ContainerInfo getContainerInfo() {
            return null;
        }

        protected String getScreenName() {
            return screenName;
        }

        public Builder screenName(String screenName) {
            this.screenName = screenName;
            return this;
        }

        public Builder sectionAnalyticInfo(SectionAnalyticInfo sectionAnalyticInfo) {
            this.sectionAnalyticInfo = sectionAnalyticInfo;
            return this;
        }

        public Builder triggerEventType(int triggerEventType) {
            this.triggerEventType = triggerEventType;
            return this;
        }
    }
}
