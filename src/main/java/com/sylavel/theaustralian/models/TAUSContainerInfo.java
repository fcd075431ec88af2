package com.sylavel.theaustralian.models;

import com.sylavel.newskit.analytics.models.ContainerInfo;

public class TAUSContainerInfo extends ContainerInfo{
    public String sectionKey;
    public String sectionName;
    public String headerImageUrl;
    public String originalSource;

    /**
     * Base fields are copied by reference, so lists such as authors and tags are shared.
     * headerImageUrl and originalSource are never copied.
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
        // Section key and name carry over only when the source is already a TAUSContainerInfo.
        if (ci instanceof TAUSContainerInfo){
            this.sectionKey = ((TAUSContainerInfo) ci).sectionKey;
            this.sectionName = ((TAUSContainerInfo) ci).sectionName;
        }
    }

    public TAUSContainerInfo(String type, String id) {
        super(type, id);
    }
}
