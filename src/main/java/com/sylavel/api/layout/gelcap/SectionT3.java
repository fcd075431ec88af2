/*
 * A Section whose articles and pages both come from one pagination XML file in one edition's
 * storage, read through SectionT3ParserXML. setEdition and setPagniationFileName must be called
 * before loadContent or attemptGenerateSpecificPages, because both pass these fields to storage
 * path lookups. The section has no paging: hasMoreArticle is always false, and before and offset
 * updates are ignored.
 */
package com.sylavel.api.layout.gelcap;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.Callback;
import com.sylavel.api.client.content.Page;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.client.content.api.ArticleCacheStatus;

import java.io.Serializable;
import java.util.LinkedList;

import org.apache.commons.lang3.NotImplementedException;

public class SectionT3 extends Section implements Serializable {
    protected String paginationFileName;
    protected String edition;

    public SectionT3(String title) {
        this.title = title;
    }

    @Override
    public boolean hasMoreArticle() {
        return false;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public int getColor() {
        return 0;
    }

    @Override
    public boolean isSection() {
        return true;
    }

    @Override
    public boolean isLiftout() { return T3Dictionary.GetInstance().isLiftout(title); }

    /**
     * The context, articles, section and task arguments are not used. Pages are always built for
     * this section.
     */
    @Override
    public LinkedList<Page> attemptGenerateSpecificPages(Context context, Articles articles, Section section, AsyncTask task, boolean skipBlacklistedTemplates) {
        return SectionT3ParserXML.retrieveTemplate(this, edition, paginationFileName, skipBlacklistedTemplates);
    }

    @Override
    public void cancelIfUpdate() {}

    @Override
    public void reset() {}

    @Override
    public void loadContent(final Callback<Articles> callback) {
        // Each call starts a new thread. callback.done runs on that thread rather than the
        // caller's, always reporting CACHED together with the loaded count.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                    Articles articles = loadContent();
                    callback.done(articles, ArticleCacheStatus.CACHED, SectionT3.this, articles.size(), null);
            }
        }).start();
    }

    @Override
    public Articles loadContent() {
        return SectionT3ParserXML.retrieveArticles(edition, paginationFileName, mEnableHTML, this);
    }

    @Override
    public void setBefore(long before) {}

    @Override
    public void incrementOffset(int increment) {}

    public static SectionT3 fromString(String section, long before, int offset) {
        throw new NotImplementedException("Not implemented!");
    }

    public void setPagniationFileName(String paginationFileName) {
        this.paginationFileName = paginationFileName;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    @Override
    public String getEdition() { return edition; }

    /**
     * Equality uses only edition and pagination file name and ignores title. Two sections with
     * different titles over the same file are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SectionT3 that = (SectionT3) o;

        if (edition != null ? !edition.equals(that.edition) : that.edition != null) return false;
        if (paginationFileName != null ? !paginationFileName.equals(that.paginationFileName) : that.paginationFileName != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: both fields null gives 0. Otherwise the result is 31 times the file
        // name's hash plus the edition's hash.
        int result = paginationFileName != null ? paginationFileName.hashCode() : 0;
        result = 31 * result + (edition != null ? edition.hashCode() : 0);
        return result;
    }
}
