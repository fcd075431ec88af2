/*
 * Video model holding description, link, subtitle, duration, paid status, reference type, an id
 * field and an image list. It overrides both original-source accessors so the value is kept in
 * this class's own field, and images can only be added one at a time.
 */
package com.sylavel.api.content.model;

import com.sylavel.api.client.content.PaidStatus;

import java.util.ArrayList;
import java.util.List;

public class Video extends AbstractContent {

    private String description;
    private String link;
    private String subtitle;
    private PaidStatus paidStatus;
    private String originalSource;
    /**
     * Holds whatever int setDuration was given; this class sets no unit for it and it stays 0
     * until set.
     */
    private int duration;
    
    private String referenceType;
    private List<Image> images;
    
    private String velmenixId;

    /**
     * Paired with the getOriginalSource override below, so reads and writes both go through this
     * class's field.
     */
    @Override
    public void setOriginalSource(String originalSource) {
        this.originalSource = originalSource;
    }

    /**
     * Creates the list on the first call, so getImages returns null rather than an empty list for
     * a video with no images.
     */
    public void addImage(Image image){
    	if(images == null)
    		images = new ArrayList<Image>();
    	
    	this.images.add(image);
    }
    
    
    public String getVelmenixId() {
		return velmenixId;
	}

	public void setVelmenixId(String velmenixId) {
		this.velmenixId = velmenixId;
	}

	public void setLink(String link) {
        this.link = link;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public String getOriginalSource() {
        return originalSource;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public PaidStatus getPaidStatus() {
        return paidStatus;
    }

    public void setPaidStatus(PaidStatus paidStatus) {
        this.paidStatus = paidStatus;
    }

	public List<Image> getImages() {
		return images;
	}

	public String getReferenceType() {
		return referenceType;
	}

	public void setReferenceType(String referenceType) {
		this.referenceType = referenceType;
	}

}
