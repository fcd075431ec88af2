/*
 * Describes a section index screen load. The container is a Section whose title is the builder's
 * screen name, and the context data is the page issue plus the section fields. The state is the
 * base prefix, the cleaned title and index.
 */
package com.sylavel.theaustralian.models.event;

import com.sylavel.newskit.analytics.models.ContainerInfo;

import java.util.Map;

public class AnalyticSectionloadStateEvent extends AnalyticScreenloadStateEvent {
    @Override
    public Map<String, Object> getContextData() {
        Map<String, Object> map = super.getContextData();
        if (sectionAnalyticInfo != null) {
            map.putAll(sectionAnalyticInfo.getContextData());
        }
        return map;
    }

    @Override
    public String getState() {
        StringBuilder builder = new StringBuilder(super.getState());
        // Example: the screen name Sport News gives oz|sport news|index.
        builder.append("|").append(preHandlerMenuValue(containerInfo.title));
        builder.append("|").append("index");
        return builder.toString();
    }

    private AnalyticSectionloadStateEvent(Builder builder) {
        super(builder);
    }


    public static class Builder extends AnalyticScreenloadStateEvent.Builder {
        /**
         * Sets up the section info with the "index" content type.
         */
        public AnalyticSectionloadStateEvent.Builder sectionName(String sectionName) {
            // Sets the shared sectionAnalyticInfo field that the base constructor copies;
            // sectionName must be non-null.
            sectionAnalyticInfo = new SectionAnalyticInfo.Builder().contentType("index")
                                                                   .sectionName(sectionName.toLowerCase())
                                                                   .build();
            return this;
        }

        @Override
        public AnalyticSectionloadStateEvent build() {
            return new AnalyticSectionloadStateEvent(this);
        }

        // content title is the screen name
        @Override
        public ContainerInfo getContainerInfo() {
            // Called during build(), so the screen name must be set beforehand for it to become
            // the title.
            ContainerInfo containerInfo = new ContainerInfo("Section", "");
            containerInfo.title = getScreenName();
            return containerInfo;
        }

    }
}
