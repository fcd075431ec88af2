/*
 * Base screen-load analytics event that passes a screen name and a builder-supplied container to
 * ScreenLoaded and carries optional section info. The constructor calls getContainerInfo on the
 * builder, which subclass builders override, and subclass events extend getContextData and
 * getState. The base context holds only the page issue, taken from the container's publish date
 * or, failing that, the current time.
 */
package com.sylavel.theaustralian.models.event;

import android.text.Html;

import com.annimon.stream.Optional;
import com.sylavel.newskit.analytics.models.ContainerInfo;
import com.sylavel.newskit.events.ScreenLoaded;
import com.sylavel.theaustralian.models.AnalyticsEnum;
import com.sylavel.theaustralian.utils.DateUtils;
import com.sylavel.theaustralian.utils.TextUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class AnalyticScreenloadStateEvent extends ScreenLoaded {
    SectionAnalyticInfo sectionAnalyticInfo;

    AnalyticScreenloadStateEvent(Builder builder) {
        // getContainerInfo is a virtual call on the builder, so a subclass builder's override
        // supplies the container; the base builder returns null, which leaves the context without
        // a page issue.
        this(builder.getScreenName(), builder.getContainerInfo());
        sectionAnalyticInfo = builder.sectionAnalyticInfo;
    }

    private AnalyticScreenloadStateEvent(String screenName, ContainerInfo containerInfo) {
        super(screenName, containerInfo);
    }

    public Map<String, Object> getContextData() {
        Map<String, Object> result = new HashMap<>();
        //pageIssue
        if (containerInfo != null) {
            // If publishDate is null or a mapping step yields null, the fallback uses the current
            // time; that fallback is computed on every call, even when it goes unused.
            String publishedDate = Optional.ofNullable(containerInfo.publishDate)
                                           .map(DateUtils::getTimeInMils)
                                           .map(DateUtils::getRelativeIssueTime)
                                           .orElse(DateUtils.getRelativeIssueTime(Calendar.getInstance()
                                                                                          .getTimeInMillis()));
            result.put(AnalyticsEnum.PAGE_ISSUE.getContextData(), publishedDate);
        }
        return result;
    }

    // oz|{screen name}|{content type}|{screen name/title}
    public String getState() {
        return "oz";
    }

    public static class Builder {
        SectionAnalyticInfo sectionAnalyticInfo;
        private String screenName;

        public Builder screenName(String screenName) {
            this.screenName = screenName;
            return this;
        }

        public AnalyticScreenloadStateEvent build() {
            return new AnalyticScreenloadStateEvent(this);
        }

        public ContainerInfo getContainerInfo() {
            return null;
        }

        String getScreenName() {
            return screenName;
        }
    }

    /**
     * Blank or null input becomes empty; otherwise HTML markup is turned into plain text, then
     * lower-cased and trimmed.
     */
    protected String preHandlerMenuValue(String value) {
        //fix value contain html code
        //&lt;strong&gt;RN&lt;/strong&gt; Publication remix
        value = TextUtils.isBlank(value) ? "" : Html.fromHtml(value).toString();
        value = value.toLowerCase();
        return value.toLowerCase().trim();
    }
}
