/*
 * A list of Category items that also carries paging totals: totalHits is the full count reported
 * for the query and pageOffset is where this page starts. When built from a plain list, totalHits
 * defaults to that list's size and pageOffset to zero. The protected setters overwrite them when a
 * response reports real paging values.
 */
package com.sylavel.api.client.content.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "SameParameterValue", "unused"})
public final class Categories extends ArrayList<Category> implements Serializable {

    private int totalHits;
    private int pageOffset;

    public Categories() {
        this(null);
    }

    public Categories(List<Category> categories) {
        // A null or empty list leaves both totalHits and pageOffset at zero, so hasMoreCategory is
        // false.
        if(categories != null && categories.size() != 0) {
            super.addAll(categories);
            this.totalHits = categories.size();
            this.pageOffset = 0;
        }
    }

    protected final void setTotalHits(int totalHits) {
        this.totalHits = totalHits;
    }

    protected final void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public final int getOffset() {
        return this.pageOffset;
    }

    public final int getNbResult() {
        return this.size();
    }

    public final int getTotalResult() {
        return this.totalHits;
    }

    public final boolean hasMoreCategory() {
        // More pages remain while the items seen so far fall short of the total; offset 20 with 20
        // items and a total of 50 gives 40 < 50, so true.
        return (this.pageOffset + this.size() < this.totalHits);
    }
}
