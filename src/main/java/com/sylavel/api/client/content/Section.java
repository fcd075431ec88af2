package com.sylavel.api.client.content;

import android.content.Context;
import android.os.AsyncTask;

import com.sylavel.api.client.NewsKit;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * A section of content, identified by its title. It loads its articles and 
 * generates the pages used to display them.
 */
public abstract class Section implements Serializable,Cloneable{

	/** Every section has a title; the id is based on the class of the section and its title.
	 */
	protected String title;

	/**
	 * Transient, so it is 0 after deserialization and getId recomputes it.
	 */
	protected  transient int id = 0;
	protected boolean mEnableHTML = true;
	protected boolean mIsPrintEdition = false;
	
	/**
	 * If section is a list or only a container.
	 */
	protected boolean section = false;
	
	/**
	 * Define the kind of template that needs to be used to display the different information 
	 * this section contains. 
	 */
	private MetroSectionTemplate template ; 
	
	/**
	 * If this section requires a custom template to view all the articles.
	 */
	private boolean customTemplate = false;
	

	/**
	 * Kinds of section the drawer tells apart. SuperFooty is a page of its own in the section
	 * pager here, never a section, so every section is of the plain kind.
	 */
	public enum Type {
		section,
		superfooty
	}

	public String getType() {
		return Type.section.name();
	}

	/**
	 * Are we getting PrintEdition
	 * 
	 * @return Whether or not we have PrintEdition
	 */
	public boolean isPrintEdition() {
		return mIsPrintEdition;
	}

	/**
	 * Set the print edition 
	 * @param isPrintEdition
	 */
	public void setIsPrintEdition(boolean isPrintEdition) {
		mIsPrintEdition = isPrintEdition;
	}
	
	/**
	 * Get the title 
	 * Return the title attribute of the section.
	 */
	public String getTitle() {
		return title;
	}


	public Section setTitle(final String title) {
		// The cached id is not reset here, so set the title before the first getId call.
		this.title = title;
		return this;
	}

	public Object clone() throws CloneNotSupportedException{
		// Object.clone is shallow: the copy shares every referenced object with this section.
		return super.clone();
	}
	
	/**
	 * Return true if the section is the same has the given section.
	 * Verify the title of the section for now.
	 * 
	 * @param anotherSection
	 */
	public boolean isSameTitle(Section anotherSection){
		// Requires the other section's title to be non-null, since equals is called on it.
		if(anotherSection != null)return anotherSection.getTitle().equals(getTitle());
		return false;
	}

	/**
	 * ID of the section, computed from the class name and the title.
	 */
	public int getId() {
		// 0 means not computed yet; a hash that is itself 0 is recomputed on each call. The same
		// title in two subclasses gives different ids because the class name is part of the hashed
		// string.
		if (id == 0) {
			id = (this.getClass().getName() + getTitle()).hashCode();
		}
		return id;
	}

	/**
	 *  Set for HTML enabling 
	 * @param enable
	 */
	public void enableHTML(boolean enable) {

		mEnableHTML = enable;
	}

	/**
	 * Loading all pages required to display the whole section. 
	 * @return The list of pages used to get the whole section.
	 */
	public LinkedList<Page> generatesPages(Articles articles, Section section, AsyncTask loader, boolean forceRefresh){
		// Always uses the NewsKit application context, not one from the caller.
		return attemptGenerateSpecificPages(NewsKit.getContext(),articles, section, loader, forceRefresh);
	}

	protected abstract LinkedList<Page> attemptGenerateSpecificPages(Context context, Articles articles, Section section, AsyncTask loader, boolean forceRefresh);
	
	/**
	 * Returns the edition of the section.
	 */
	public abstract String getEdition();

    /**
     *
     * @return The display color of the section
     */
    public abstract int getColor();

    /**
     * Cancels the current update
     */
    public abstract void cancelIfUpdate();

    /**
     *
     * @return a boolean, if the query can update or not
     */
    public abstract boolean hasMoreArticle();
    /**
     *
     * Give a increment step
     * @param increment
     */
    public abstract void incrementOffset(int increment);

    public abstract void reset();

    public abstract void loadContent(Callback<Articles> listener);

    public abstract Articles loadContent();

    /**
     * Set the before values for all related queries. 
     * @param before
     */
	public abstract void setBefore(long before);

    /**
     * Return whether this object is a container or a section.
     * @return true, if it's a section
     */
    public abstract boolean isSection();

    public abstract boolean isLiftout();

    public boolean isFrontPage(){
        // Requires a non-null title; the match is exact and case-sensitive.
        return getTitle().equals("thefront") || getTitle().equals("frontpage")
                ||getTitle().equals("thefront-weekend") || getTitle().equals("thefront-saturday");
    }
    
    public void setTemplate(MetroSectionTemplate newTemplate){
    	this.template = newTemplate;
    }
    
    public MetroSectionTemplate getTemplate() {
    	return template;
    }
    
    public void setRequiresCustomTemplate(boolean requiresCustomTemplate){
    	this.customTemplate = requiresCustomTemplate;
    }
    
    public boolean requiresCustomTemplate() {
    	return customTemplate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality uses the exact class and the title only, consistent with hashCode; a null title
        // equals only another null title.
        if (o == null || getClass() != o.getClass()) return false;

        Section section = (Section) o;

        if (title != null ? !title.equals(section.title) : section.title != null) return false;

        return true;
    }

    
    
    @Override
    public int hashCode() {
        return title != null ? title.hashCode() : 0;
    }
}
