/*
 * Holds a section's content as a list of SubSection queries in searches, built from a title or
 * from JSON through Gson. Paging, offset resets, before dates and total hits are applied to each
 * subsection in turn. loadContent picks a favourites query for an authenticated user or a search
 * over this section, then runs it in the background and forwards the result to the caller. Gson
 * and Java serialization skip the transient fields, so the factories set them after parsing.
 */
package com.sylavel.api.client.content;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.api.ArticleCacheStatus;
import com.sylavel.api.client.content.api.CategorySearch;
import com.sylavel.api.client.content.api.QueryManyArticle;
import com.sylavel.api.client.content.api.QuerySearchArticles;
import com.sylavel.api.person.User;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The class {@link SectionContent} has a list of {@link SubSection}, which will be displayed. Every
 * instance of {@link SubSection} represents one part of the section.
 *
 */
public class SectionContent extends Section implements Serializable  {

	private static final Logger logger = LoggerFactory.getLogger(SectionContent.class);

    public static final String FAVOURITES = "favourites";
    protected transient String bundleID;
    protected transient int count;

    /**
     * Adds the given subsections, skipping null ones.
     * @param subSections : the new subsection to add.
     * @return this section.
     */
    public SectionContent addSearch(SubSection ... subSections){
    	// A null or empty argument changes nothing; null elements are skipped, and this is
    	// returned for chaining.
    	if(subSections != null && subSections.length > 0){
    		for(SubSection subSection : subSections){
    			if(subSection != null){
    				searches.add(subSection);
    			}
    		}
    	}
    	return this;
    }
    
    public boolean removeSearch(SubSection subSection){
    	if(subSection != null){
    		for(SubSection search : searches){
    			if(search.equals(subSection)){
    				// Only the first equal element goes, and returning at once stops the for-each
    				// before the changed list throws ConcurrentModificationException.
    				return searches.remove(search);
    			}
    		}
    	}
    	return false;
    }
    
    public String getBundleID() {
        return bundleID;
    }

    public int getCount() { return count; }

    public int getSearchSize()  { return searches.size(); }

    public SubSection getSearch(int i)  {return searches.get(i); }
    
    protected transient long created;
    public long getCreated() {
        return created;
    }

    public boolean hasMoreArticle(){
        // True as soon as one subsection has more; an empty list gives false.
        for(SubSection section : searches){
            if(section.hasMoreArticle()) return true;
        }
        return false;
    }

    public int countArticlesLeft(){
        int count = 0;
        // For example 3 and 5 left give 8; an empty list gives 0.
        for(SubSection section : searches){
            count += section.findNumberArticlesLeft();
        }
        return count;
    }

    public void updateTotalHit(Map<Long, Long> totalHits) {
        // Each key updates the first subsection with that id, e.g. {7: 120} sets 120 on subsection
        // 7; unmatched keys are ignored.
        for (long index : totalHits.keySet()){
            for(SubSection subSection : searches){
                if(index == subSection.id){
                    subSection.setTotalHit(totalHits.get(index));
                    break;
                }
            }
        }
    }

    /**
    * Calls all the queries in the searches field to increment the offset to load an additional set of articles.
    */
    public void incrementOffset(final int increment) {
        for(SubSection section : searches){
            // Each subsection's page size is set to the increment before its offset is advanced by
            // that same increment.
            section.setPageSize(increment);
            section.incrementOffset(increment);
        }
    }

	public void resetOffset() {
        for(SubSection section : searches){
            section.setOffset(0);
        }
	}

    @Override
     public String toString() {
    	 final Gson gsonFromJsonText = new Gson();

         // Transient fields are left out, so the JSON carries no count, created, bundleID or
         // query.
         String searchToString = gsonFromJsonText.toJson(this);

         return searchToString;
    }
	
    /**
     * Retrieve a parse object from a string
     * @param response
     * @param created
     * @param count
     */
    public static SectionContent fromString(String response, long created, int count) {

    	final Gson gsonFromJsonText = new Gson();
    	final SectionContent sectionContent = gsonFromJsonText.fromJson(response, SectionContent.class);

        // Gson never fills these transient fields, so they come from the arguments.
        sectionContent.count = count;
        sectionContent.created = created;

        return sectionContent;
    }

    public static SectionContent fromCategoryInfo(final String searchString, final String section, final int count, final String bundleID, final String domains) {

        SectionContent content;
        try {
            // Parsed only as a check: text that is not a JSON object throws JSONException and
            // becomes a raw category search.
            new JSONObject(searchString);
            content = new Gson().fromJson(searchString, SectionContent.class);
            for(int i = 0 ; i < content.getSearchSize() ; i++){
                // Every subsection parsed from JSON is set to include the body and related items.
                content.getSearch(i).includeBody(true).includeRelated(true);
            }
        }catch (JSONException x){
            // The fallback holds one CategorySearch from the raw string, which as subsection 0
            // receives domains parsed from JSON array text.
            content = new SectionContent(section);
            content.addSearch(new CategorySearch(searchString));

            final Gson gsonFromJsonText = new Gson();
            content.getSearch(0).setDomains(gsonFromJsonText.fromJson(domains, String[].class));
        }

        content.count = count;
        content.bundleID = bundleID;

        return content;
    }

	protected transient QuerySearchArticles query = null;

	/**
	 * toList and getSubSections return this very list, so changes through them change this
	 * section.
	 */
	protected List<SubSection> searches = new ArrayList<SubSection>();
	
    protected List<SubSection> toList() {
        return searches;
    }

    public SectionContent(final String title) {
        this.title = title;
    }

    protected String color;
	
    @Override
	public int getColor() {
		int rtr = 0;
		
		try {
            // Any 0x is dropped and # is added, e.g. 0xFF0000 becomes #FF0000; a null or
            // unparsable color yields 0.
            rtr = Color.parseColor("#" + color.replace("0x", ""));
        } catch (Exception x) {
            x.printStackTrace();
        }
		
		return rtr;
	}

    @Override
    public boolean isSection(){
    	return section;
    }

    @Override
    public boolean isLiftout(){
    	return false;
    }

    public LinkedList<Page> attemptGenerateSpecificPages(Context context, Articles articles, Section section, AsyncTask loader, boolean forceRefresh){
		LinkedList<Page> pages = new LinkedList<Page>();
		// Context, articles, loader and forceRefresh are unused; the page wraps the section
		// argument.
		pages.add(new SearchSectionListPage(section));
		return pages;
	}

    @Override
    public String getEdition() {
        return null;
    }

    @Override
    public void cancelIfUpdate() {
        // query is null until loadContent runs, and only a running query is cancelled.
        if (query != null && query.isRunning()) {
            query.cancel();
        }
    }

    @Override
    public void reset() {
        resetOffset();
    }

    @Override
    public void loadContent(final Callback<Articles> callback) {
        // Passed to getInBackground; it stays true unless the favourites query is built.
        boolean searchApiPopulateComparator = true;
        if (getTitle().equals(LOAD_CONTENT_FAVOURITES)) {

            // Cleared first so any failure on the favourites path leaves null and falls back
            // below.
            query = null;
            User user = NewsKit.getInstance().getUser();
            if (user != null && user.isAuthenticated()) {
                try {
                    String favourites = (String) user.getPreferences().get("favourites");
                    Gson gson = new Gson();
                    // The preference is JSON text parsed into a set of strings; any exception here
                    // keeps the search fallback.
                    Set<String> favourites1 = gson.fromJson(favourites,
                            new TypeToken<Set<String>>() {
                            }.getType());
                    query = new QueryManyArticle(favourites1);
                    searchApiPopulateComparator = false;
                }
                catch (Exception e) {
                    e.printStackTrace();
                    searchApiPopulateComparator = true;
                }
            }
        } else {

            query = new QuerySearchArticles(this);
            if(isSection()) {
                query.setComparator(null);
            }
        }

        // Reached when there is no authenticated user or the favourites could not be read.
        if (query == null) {
            query = new QuerySearchArticles(this);
        }

        query.getInBackground( searchApiPopulateComparator, false, new Callback<Articles>() {
            @Override
            public void done(Articles data, ArticleCacheStatus cacheStatus, Section section, int responseCode, Exception exception) {
                callback.done(data, cacheStatus, section, responseCode, exception);
            }
        });
    }

    @Override
    public Articles loadContent() {
        // This synchronous form loads nothing and always returns null.
        return null;
    }

    @Override
    public void setBefore(final long before) {
        // looping in case there was an error creating one of the searches
        for (int i = 0; i < getSearchSize(); i++) {
            getSearch(i).setOffset(0);
            // A ParseException is logged and the loop goes on; that subsection keeps its offset at
            // 0.
            try {
                getSearch(i).before(before);
            } catch (ParseException x) {
            	if (logger.isErrorEnabled()) {
            		logger.error("Failed to parse search", x);	
				}
            	
            }
        }

    }

    public List<SubSection> getSubSections() {
        return searches;
    }

    /**
     * Compared case-sensitively with the title in loadContent; differs in case from FAVOURITES.
     */
    public static final String LOAD_CONTENT_FAVOURITES  = "Favourites";
    
}
