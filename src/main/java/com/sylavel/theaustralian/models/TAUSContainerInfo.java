/*
 * Extends the newskit container info with a section key, section name, header image URL and
 * original source, built from either a newskit or a ScreenKit container. Both copying constructors
 * pass type and id to the super constructor and copy the shared fields. The constructors here
 * never set headerImageUrl or originalSource.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.analytics.models.ContainerInfo;

public class TAUSContainerInfo extends ContainerInfo{
    public String sectionKey;
    public String sectionName;
    public String headerImageUrl;
    public String originalSource;

    /**
     * Authors and tags are assigned by reference, so the copy and the source share those objects.
     */
    public TAUSContainerInfo(ContainerInfo ci) {
        super(ci.type, ci.id);
        this.title = ci.title;
        this.label = ci.label;
        this.template = ci.template;
        this.publishDate = ci.publishDate;
        this.shareUrl = ci.shareUrl;
        this.sourceInitiation = ci.sourceInitiation;
        this.authors = ci.authors;
        this.tags = ci.tags;
        // Section key and name are copied only from a source that is already a TAUSContainerInfo.
        // A plain ContainerInfo leaves them null.
        if (ci instanceof TAUSContainerInfo){
            this.sectionKey = ((TAUSContainerInfo) ci).sectionKey;
            this.sectionName = ((TAUSContainerInfo) ci).sectionName;
        }
    }

    /**
     * The container of a ScreenKit page: its fields, the publish date in the feed's form
     * ("yyyy-MM-dd'T'HH:mm:ss'Z'", UTC) and the initiation of the same name.
     */
    public TAUSContainerInfo(com.news.screens.analytics.models.ContainerInfo ci) {
        super(ci.type, ci.id);
        this.title = ci.title;
        this.label = ci.label;
        this.template = ci.template;
        // A null date leaves publishDate unset. A fresh formatter is built per call, so no
        // SimpleDateFormat state is shared. An instant at 09:05:07 UTC formats with a time part of
        // T09:05:07Z.
        if (ci.publishDate != null) {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US);
            format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            this.publishDate = format.format(ci.publishDate);
        }
        this.shareUrl = ci.shareUrl;
        if (ci.sourceInitiation != null) {
            // valueOf matches by constant name. It throws IllegalArgumentException if the
            // ScreenKit value has no constant of the same name here.
            this.sourceInitiation = SourceInitiation.valueOf(ci.sourceInitiation.name());
        }
        this.authors = ci.authors;
        this.tags = ci.tags;
    }

    /**
     * Sets only type and id and leaves every other field at its default.
     */
    public TAUSContainerInfo(String type, String id) {
        super(type, id);
    }
}
