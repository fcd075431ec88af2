/*
 * News story model: a bean of text fields, comment flags, paid status and a related-content list,
 * filled through setters and read back through getters. The related list can be replaced whole
 * with setRelatedContent or grown one item at a time with addRelatedContent, and both work on the
 * same list.
 */
package com.sylavel.api.content.model;

import com.sylavel.api.client.content.PaidStatus;

import java.util.ArrayList;
import java.util.List;

public class NewsStory extends AbstractContent {

    private boolean commentsAllowed;
    private boolean commentsShown;
    
    private boolean isRollingCoverage;
    public boolean isCommentsShown() {
		return commentsShown;
	}

	public void setCommentsShown(boolean commentsShown) {
		this.commentsShown = commentsShown;
	}

	private Image thumbnailImage;
    private String description;
    private String byline;
    private List<Content> relatedContent;
    private String body;
    private String standfirst;
    private String kicker;
    private String link;
    /**
     * Uses the client-side PaidStatus type, whereas ContentCollection keeps its paid status as a
     * plain String.
     */
    private PaidStatus paidStatus;
    private ContentStatus status;

    public Image getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(Image thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStandfirst(String standfirst) {
        this.standfirst = standfirst;
    }

    public void setKicker(String kicker) {
        this.kicker = kicker;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPaidStatus(PaidStatus paidStatus) {
        this.paidStatus = paidStatus;
    }

    public void setCommentsAllowed(boolean commentsAllowed) {
        this.commentsAllowed = commentsAllowed;
    }

    public String getBody() {
        return body;
    }

    public String getDescription() {
        return description;
    }

    public String getStandfirst() {
        return standfirst;
    }

    public String getKicker() {
        return kicker;
    }

    public String getLink() {
        return link;
    }

    public PaidStatus getPaidStatus() {
        return paidStatus;
    }

    public boolean isCommentsAllowed() {
        return commentsAllowed;
    }
    
    /**
     * Returns the held list itself, not a copy, so callers who change it change this story's
     * related content; null until set or first added to.
     */
    public List<Content> getRelatedContent(){
    	return relatedContent;
    }
    
    /**
     * Replaces the whole list; a later addRelatedContent appends to the list passed here, so that
     * list has to accept additions.
     */
    public void setRelatedContent(List<Content> relatedContent){
    	this.relatedContent = relatedContent;
    }

	public String getByline() {
		return byline;
	}

	public void setByline(String byline) {
		this.byline = byline;
	}
	
	/**
	 * Creates an ArrayList only when none is held, so it keeps a list given earlier through
	 * setRelatedContent and appends to it.
	 */
	public void addRelatedContent(Content content){
    	if(relatedContent == null)
    		relatedContent = new ArrayList<Content>();
    	
    	relatedContent.add(content);
    }

	public boolean isRollingCoverage() {
		return isRollingCoverage;
	}

	public void setRollingCoverage(boolean isRollingCoverage) {
		this.isRollingCoverage = isRollingCoverage;
	}

    public void setStatus(ContentStatus status) {
        this.status = status;
    }
}
