/*
 * Builds, on a background thread, the ordered list of pages for one edition and an index from
 * article id to page position. The constructor starts the PreparePages task at once, so the
 * getters may be called while the list is still growing. For each article the task picks one page
 * type from id substrings, promo data and device resources, and may follow it with advertisement
 * pages. When the task ends normally it sets finishedLoading and notifies the callback. Context
 * and callback are transient, so they are null after deserialization until a caller sets them
 * again.
 */
package com.sylavel.app.fragment.article;

import android.content.Context;
import android.os.AsyncTask;

import com.sylavel.api.client.advertisement.AdvertisementPage;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.Page;
import com.sylavel.api.client.content.Promo;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.layout.gelcap.EditionT3;
import com.sylavel.app.config.AppSettings;
import com.sylavel.theaustralian.R;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ArticlePagesHelper implements Serializable {

    /**
     * Edition whose sections are walked in order; it is the only input the task reads besides
     * resources and settings.
     */
    EditionT3 edition;
    /**
     * Pages in display order, with article pages and their trailing ad pages interleaved.
     */
    List<Page> pages;
    /**
     * Maps each article id to the index of its own page in pages; a later article with the same id
     * overwrites the earlier entry.
     */
    Map<String, Integer> articlePositions;

    transient Context context;
    transient ArticlePagesLoadCallback pageLoadCallback;
    private transient PreparePages preparePagesTask;
    /**
     * False from task start until onPostExecute, and reset by stopLoadingPages.
     */
    boolean finishedLoading;

    public ArticlePagesHelper(EditionT3 edition, Context context, ArticlePagesLoadCallback pageLoadCallback) {
        // The task adds while the UI thread reads, so both are synchronized wrappers.
        this.articlePositions = Collections.synchronizedMap(new HashMap<String, Integer>());
        this.pages = Collections.synchronizedList(new LinkedList<Page>());
        this.edition = edition;
        this.context = context;
        this.pageLoadCallback = pageLoadCallback;
        // The task holds this helper and writes into pages and articlePositions directly.
        preparePagesTask = new PreparePages(this);
        preparePagesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public int getPageCount() {
        return pages.size();
    }

    public int getPagePosition(Page page) {
        return pages.indexOf(page);
    }

    public Page getPageAt(int pos) {
        // Returns null for any out-of-range position, including one the task has not reached yet.
        if (pages == null || pos < 0 || pos >= pages.size()) {
            return null;
        }
        return pages.get(pos);
    }

    /**
     * Returns -1 when the id is unknown, including when its article has not been processed yet.
     */
    public int getArticlePosition(String uri) {
        if (articlePositions != null) {
            Integer position = articlePositions.get(uri);
            return position != null ? position : -1;
        }
        return -1;
    }

    public EditionT3 getEdition() {
        return edition;
    }

    public void stopLoadingPages() {
        if (preparePagesTask != null) {
            // A cancelled AsyncTask gets onCancelled rather than onPostExecute, so finishedLoading
            // stays false and the callback is not called; pages added so far remain in the list.
            preparePagesTask.cancel(true);
            finishedLoading = false;
        }
    }

    public boolean isFinishedLoading() {
        return finishedLoading;
    }

    public void setPageLoadCallback(ArticlePagesLoadCallback pageLoadCallback) {
        this.pageLoadCallback = pageLoadCallback;
    }

    public interface ArticlePagesLoadCallback extends Serializable {
        void onAllPageLoaded();
    }

    /**
     * Static nested class that reaches the helper only through its field.
     */
    public static class PreparePages extends AsyncTask<Void, Void, Void> {

        final ArticlePagesHelper helper;

        public PreparePages(ArticlePagesHelper helper) {
            this.helper = helper;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            helper.finishedLoading = false;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Sections are processed in edition order, and articles within each section in index
            // order.
            List<Section> secList = helper.edition.getSections();
            for (Section sec : secList) {
                // Content is loaded before the print check, so print sections are still loaded but
                // contribute no pages.
                Articles articles = sec.loadContent();
                if (sec.isPrintEdition()) {//skip print articles
                    continue;
                }
                // The index i, the article's position within its section, is passed to every page
                // type.
                for (int i = 0; i < articles.size(); i++) {
                    Article art = articles.get(i);
                    if (!art.isLoaded()) {
                        art.retrieveAllInformation(sec.getEdition());
                    }
                    Page vi = null;
                    // Branches are tried in order on id substrings, so an id matching several
                    // keywords takes the first branch. For example, an id containing both
                    // "funngames" and "weather" becomes a game page, not a weather page.
                    if (art.getId().contains("funngames")) {
                        if (art.getId().contains("horoscopes")) {
                            vi = new ArticleWebviewPage(sec, art, i, "http://content.example/horoscopes.html");
                        } else if (art.getId().contains("cartoons")) {
                            // On tablets a cartoon is shown as a paginated page; elsewhere it is a
                            // scrolled page.
                            if (helper.context.getResources().getBoolean(R.bool.tablet)) {
                                vi = new ArticlePaginated(sec, i);

                            } else {
                                vi = new ArticleScrolled(sec, art, i);
                            }
                        } else if (art.getId().contains("tvguide")) {
                            vi = new ArticlePdfPage(sec, i, art);
                        } else if (art.getId().contains("sudoku")) {
                            vi = new ArticleWebviewPage(sec, art, i, "http://resources.example/mind-games/sudoku.html");
                        } else if (art.getId().contains("crossword-quick")) {
                            vi = new ArticleWebviewPage(sec, art, i, "https://games.example/crosswords/national.html");
                        } else if (art.getId().contains("crossword-cryptic")) {
                            vi = new ArticleWebviewPage(sec, art, i, "https://games.example/crosswords/cryptic.html");
                        } else {
                            // An unrecognised game id adds nothing: no page, no position entry and
                            // no ad pages for that article.
                            continue;
                        }

                    } else if (art.getId().contains("weather")) {
                        vi = new ArticleWebviewPage(sec, art, i, "file:///android_asset/weather/weatherDetails.html");
                    } else if (art.isPromo() && art.getBlob1() != null) {
                        vi = new ArticlePdfPage(sec, i, art);
                    } else if (helper.context.getResources().getBoolean(R.bool.is_metro) && art.isPromo()) {
                        Promo pr = art.getPromoLandscape();
                        if (pr == null) {
                            vi = new ArticleScrolled(sec, art, i);
                        } else {
                            vi = new ArticleWebviewPage(sec, art, i, pr.getHref());
                        }
                    } else if (art.getId().contains("rewards")) {
                        // Without a portrait promo href, vi stays null and that null is still
                        // added below as the article's page.
                        if ((art.getPromoPortrait() != null) && (art.getPromoPortrait().getHref() != null)) {
                            vi = new ArticleWebviewPage(sec, art, i, art.getPromoPortrait().getHref());
                        }
                    } else if (!art.getId().contains("advertising-only-article")) {
                        if (helper.context.getResources().getBoolean(R.bool.tablet)) {
                            vi = new ArticlePaginated(sec, i);
                        } else {
                            vi = new ArticleScrolled(sec, art, i);

                        }
                    } else {
                        //if advertising on then show ad, otherwise the page stays empty
                        if (AppSettings.GetInstance().showAdvertisement()) {
                            List<String> ads = art.getAdUrls();
                            if (ads != null && !ads.isEmpty()) {
                                vi = new AdvertisementPage(ads.get(0), sec);
                            } else {
                                vi = new AdvertisementPage(null, sec);
                            }
                        }
                    }
                    // The position is taken before the add, so it equals the new page's index. For
                    // example, if article A at index 0 is followed by two ad pages at 1 and 2, the
                    // next article B is recorded at 3.
                    helper.articlePositions.put(art.getId(), helper.pages.size());
                    helper.pages.add(vi);
                    if (AppSettings.GetInstance().showAdvertisement()) {
                        List<String> adLinks = art.getAdUrls();
                        if (adLinks != null) {
                            // For an advertising-only article the first link was already used for
                            // its own page above, so it is dropped here. With links [a, b], the
                            // article's page shows a and one extra ad page shows b.
                            if (!adLinks.isEmpty() && art.getId().contains("advertising-only-article")) {
                                adLinks.remove(0);// first one for top add
                            }
                            for (String adLink : adLinks) {
                                AdvertisementPage s = new AdvertisementPage(adLink, sec);
                                helper.pages.add(s);
                            }
                        }
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the UI thread only after doInBackground finishes without cancellation.
            helper.finishedLoading = true;
            if (helper.pageLoadCallback != null) {
                helper.pageLoadCallback.onAllPageLoaded();
            }
        }
    }
}
