/*
 * Describes one article query: filter lists, a time window formatted by TimeUtils, a page size and
 * paging state. Setters return this so a query can be built in one chained expression. Paging
 * compares offset plus pageSize with totalHit, which the caller records through setTotalHit.
 * Paging state, the include flags and id are transient, so Java serialization keeps only the
 * filters, title, editors' pick flag and pageSize.
 */
package com.sylavel.api.client.content;

import com.sylavel.api.client.util.TimeUtils;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public class SubSection implements Serializable, Cloneable {

    protected transient int offset = 0;
    protected String title = null;
    protected String[] contentType = null;
    protected String[] domains = null;
    protected String[] categories = null;
    protected String[] searches = null;
    protected String[] keywords = null;
    protected String[] authors = null;
    protected String[] bylines = null;
    protected String[] origins = null;
    protected String[] origin_ids = null;
    protected String[] searchTitles = null;
    protected String[] searchSubtitles = null;
    protected String[] searchDescriptions = null;
    protected String since = null;
    protected String before = null;
    /**
     * No setter here changes it; isEditorsPicks exposes it, and the editors' pick search of
     * section pages reads that per article.
     */
    protected boolean isEditorsPicks = false;
    /**
     * Default of 20 is what hasMoreArticle and findNumberArticlesLeft use unless setPageSize
     * changes it.
     */
    protected int pageSize = 20;

    protected transient long totalHit = 0;
    protected transient boolean includeRelated = false;
    protected transient boolean includeBody = false;

    /**
     * Creation time in milliseconds, so instances built in the same millisecond share an id; being
     * transient it reads 0 after deserialization, which neither runs this constructor nor restores
     * transient fields.
     */
    public final transient long id;

    public SubSection() {
        id = System.currentTimeMillis();
    }

    /**
     * Stores each type's getID in argument order; calling with no arguments leaves an empty array
     * rather than null.
     */
    public SubSection setContentTypes(ContentType... contentTypes) {
        contentType = new String[contentTypes.length];
        int i = 0;
        for (ContentType ct : contentTypes) {
            contentType[i++] = ct.getID();
        }
        return this;
    }

    public SubSection since(long millis) {
        return setSince(millis);
    }

    /**
     * Kept as the text TimeUtils.getTime produces, not as millis, so getSince returns that text.
     */
    protected SubSection setSince(long millis) {
        this.since = TimeUtils.getTime(millis);
        return this;
    }

    /**
     * Callers must catch or rethrow the checked ParseException named in this signature.
     */
    public SubSection before(long millis) throws java.text.ParseException {
        return setBefore(millis);
    }

    protected SubSection setBefore(long millis) {
        this.before = TimeUtils.getTime(millis);
        return this;
    }

    /**
     * The varargs setters keep the array they receive, so later changes a caller makes to an array
     * passed directly show through here.
     */
    public SubSection setDomains(String... domains) {
        this.domains = domains;
        return this;
    }

    public SubSection setAuthors(String... authors) {
        this.authors = authors;
        return this;
    }

    public SubSection setBylines(String... bylines) {
        this.bylines = bylines;
        return this;
    }

    public SubSection setOrigins(String... origins) {
        this.origins = origins;
        return this;
    }

    public SubSection setOriginIDs(String... origin_ids) {
        this.origin_ids = origin_ids;
        return this;
    }

    public SubSection setSearchTitles(String... searchTitles) {
        this.searchTitles = searchTitles;
        return this;
    }

    public SubSection setSearchDescriptions(String... searchDescriptions) {
        this.searchDescriptions = searchDescriptions;
        return this;
    }

    public SubSection setSearchSubtitles(String... searchSubtitles) {
        this.searchSubtitles = searchSubtitles;
        return this;
    }

    public SubSection setKeywords(String... keywords) {
        this.keywords = keywords;
        return this;
    }

    public SubSection includeRelated(boolean includeRelated) {
        this.includeRelated = includeRelated;
        return this;
    }

    public SubSection includeBody(boolean includeBody) {
        this.includeBody = includeBody;
        return this;
    }

    public SubSection setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public SubSection setCategories(String... categories) {
        this.categories = categories;
        return this;
    }

    public SubSection setSearches(String... searches) {
        this.searches = searches;
        return this;
    }

    public SubSection setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }


    public String[] getContentType() {
        return contentType;
    }


    public String[] getOrigin_ids() {
        return origin_ids;
    }

    public String getSince() {
        return since;
    }

    public String getBefore() {
        return before;
    }

    public boolean isIncludeRelated() {
        return includeRelated;
    }

    public boolean isIncludeBody() {
        return includeBody;
    }

    public int getOffset() {
        return offset;
    }

    public String[] getDomains() {
        return domains;
    }


    public String[] getCategories() {
        return categories;
    }

    public String[] getSearches() {
        return searches;
    }

    public String[] getKeywords() {
        return keywords;
    }

    public String[] getAuthors() {
        return authors;
    }

    public String[] getBylines() {
        return bylines;
    }

    public String[] getOrigins() {
        return origins;
    }


    public String[] getSearchTitles() {
        return searchTitles;
    }

    public String[] getSearchSubtitles() {
        return searchSubtitles;
    }


    /**
     * Shallow copy through Object.clone: the filter arrays are shared with the clone, while
     * offset, totalHit and id are copied as values.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String[] getSearchDescriptions() {
        return searchDescriptions;
    }

    public int getPageSize() {
        return pageSize;
    }


    public long getTotalHit() {
        return totalHit;
    }

    public void setTotalHit(long totalHit) {

        this.totalHit = totalHit;
    }

    /**
     * Example: pageSize 20 and totalHit 45 give true at offset 0 and at 20 (40 < 45) and false at
     * offset 40 (60 is not below 45).
     */
    public boolean hasMoreArticle() {
        return offset + pageSize < totalHit;
    }

    public long findNumberArticlesLeft() {
        // Clamped at zero: with totalHit 45 and pageSize 20, offset 0 leaves 25 and offset 40
        // gives max(0, -15) = 0.
        return Math.max(0, totalHit - (offset + pageSize));
    }

    public void incrementOffset(int i) {
        this.offset += i;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * Distinct instances are equal only when both titles are non-null and equal, so untitled
     * sub-sections never equal each other; hashCode uses the title alone, which agrees with this.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o != null && o instanceof SubSection) {
            SubSection subSection = (SubSection) o;

            if (subSection.getTitle() != null && getTitle() != null) {
                if (subSection.getTitle().equals(getTitle())) return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return title != null ? title.hashCode() : 0;
    }

    public boolean isEditorsPicks() {
        return isEditorsPicks;
    }

    public SubSection setTitle(String title) {
        this.title = title;
        return this;
    }
}
