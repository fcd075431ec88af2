/*
 * Content model for a collection: a set of descriptive fields plus a related-content list that is
 * created only when addRelatedContent is first called.
 */
package com.sylavel.api.content.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ContentCollection extends AbstractContent {

    private String title;
    private String originId;
    private String origin;
    private ContentType contentType;
    private String id;
    private List<Content> relatedContent;
    
    private Date dateLive;
    
    private ContentStatus status;
    
    private String paidStatus;
    
    private String primaryCategory;
    private List<String> domains;
    private List<String> categories;
    private List<String> authors;
    private List<String> keywords;
    
    private List<DomainLink> domainLinks;

    /**
     * Creates the list on first use, so getRelatedContent returns null until at least one item has
     * been added; null items and duplicates are stored as given.
     */
    public void addRelatedContent(Content content){
    	if(relatedContent == null)
    		relatedContent = new ArrayList<Content>();
    	
    	relatedContent.add(content);
    }
    
    public List<Content> getRelatedContent(){
    	return this.relatedContent;
    }

	@Override
	public Id getId() {
		return null;
	}

	@Override
	public ContentType getType() {
		return null;
	}
    
}
