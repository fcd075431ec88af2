/*
 * Runs CatalogManagerT3 against a shadowed HttpRest whose GetContent always returns an HTML page,
 * never a catalog. A direct executor runs the manager's work on the test thread, so the listener
 * calls come in before each load returns. NewsKit's singleton is set up by reflection: its
 * application, and an activity count of 1 or 0 for foreground or background. An in-memory cache
 * holds the stored catalog. The last test writes edition XML files where the storage manager
 * places them and parses a section whose first article fails.
 */
package com.sylavel.api.layout.gelcap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.MoreExecutors;
import com.sylavel.api.client.HttpRest;
import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.storage.StorageType;
import com.sylavel.api.client.exception.NewsFormatException;
import com.sylavel.api.layout.gelcap.cache.CatalogCache;
import com.sylavel.api.layout.storage.StorageManagerT3;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The edition catalog when the server answers with something that is not a catalog: the listener
 * hears of the failure (or gets the cached catalog), in the foreground and in the background; an
 * edition's section whose one article fails to load still gives the others.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CatalogManagerT3Test.ServerPage.class, instrumentedPackages = "com.sylavel.api.client.HttpRest")
public class CatalogManagerT3Test {

    /** The catalog server answers with its maintenance page. */
    @Implements(HttpRest.class)
    public static class ServerPage {
        /**
         * Stands in for the static GetContent for every URL. HttpRest is named in
         * instrumentedPackages so Robolectric instruments it and this shadow takes effect.
         */
        @Implementation
        public static String GetContent(String url) {
            return "<html><body>Down for maintenance</body></html>";
        }
    }

    /**
     * Keeps the catalog and its time exactly as stored. A new cache starts at null and 0, which is
     * an empty cache.
     */
    static class MemoryCache implements CatalogCache {
        String catalog;
        long time;

        @Override public String getCatalog() { return catalog; }
        @Override public long getCatalogLastTimeUpdated() { return time; }
        @Override public void storeCatalog(String catalog, long lastTimeUpdated) {
            this.catalog = catalog;
            this.time = lastTimeUpdated;
        }
    }

    /**
     * Holds the three arguments of one listener call.
     */
    static class Result {
        final CatalogT3 catalog;
        final Exception error;
        final CatalogInterface.ResultType type;

        Result(CatalogT3 catalog, Exception error, CatalogInterface.ResultType type) {
            this.catalog = catalog;
            this.error = error;
            this.type = type;
        }
    }

    private final List<Result> results = new ArrayList<>();
    /**
     * Records each call in order, so the tests can count calls with the list's size.
     */
    private final CatalogInterface.OnCatalogChanged listener = (catalog, e, type) -> results.add(new Result(catalog, e, type));

    /**
     * Sets a private field on the NewsKit singleton. The value stays there after the test, and an
     * unknown name throws NoSuchFieldException.
     */
    private static void field(String name, Object value) throws Exception {
        Field f = NewsKit.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(NewsKit.getInstance(), value);
    }

    /**
     * Both fields are set before construction. The direct executor service runs submitted tasks on
     * the calling thread, so no assertion needs to wait.
     */
    private CatalogManagerT3 manager(boolean foreground, MemoryCache cache) throws Exception {
        field("application", RuntimeEnvironment.getApplication());
        field("activityCount", foreground ? 1 : 0);
        return new CatalogManagerT3(RuntimeEnvironment.getApplication(), MoreExecutors.newDirectExecutorService(), cache);
    }

    @Test
    public void backgroundUpdateReportsTheFailure() throws Exception {
        MemoryCache cache = new MemoryCache();
        // Background, with an empty cache.
        manager(false, cache).updateAsync(listener);

        assertEquals(1, results.size());
        assertNull(results.get(0).catalog);
        assertTrue(results.get(0).error instanceof NewsFormatException);
        assertEquals(CatalogInterface.ResultType.ERROR, results.get(0).type);
        // The HTML answer must not be stored as the catalog.
        assertNull(cache.catalog);
    }

    @Test
    public void foregroundLoadReportsAnErrorOrServesTheCachedCatalog() throws Exception {
        // Foreground with an empty cache: there is nothing to fall back on, so an ERROR is
        // expected.
        manager(true, new MemoryCache()).loadAsync(true, listener);
        assertEquals(1, results.size());
        assertNull(results.get(0).catalog);
        assertTrue(results.get(0).error instanceof NewsFormatException);
        assertEquals(CatalogInterface.ResultType.ERROR, results.get(0).type);

        results.clear();
        MemoryCache cached = new MemoryCache();
        // Stores a minimal catalog text with the current time before the manager is built.
        cached.storeCatalog("{\"version\":3,\"items\":[]}", System.currentTimeMillis());
        manager(true, cached).loadAsync(true, listener);
        assertEquals(1, results.size());
        // With a cached catalog the listener hears EXPIRED, not ERROR. The failed fetch must leave
        // the cached text as stored.
        assertEquals(CatalogInterface.ResultType.EXPIRED, results.get(0).type);
        assertEquals("{\"version\":3,\"items\":[]}", cached.catalog);
    }

    /**
     * Creates the missing parent directories first, then writes the XML as UTF-8, replacing any
     * earlier file.
     */
    private static void write(StorageType storage, String edition, String name, String xml) throws Exception {
        File file = new File(storage.getFilePath(edition, name));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void sectionKeepsTheArticlesAfterOneThatFails() throws Exception {
        field("application", RuntimeEnvironment.getApplication());
        StorageType storage = StorageManagerT3.GetInstance(RuntimeEnvironment.getApplication());
        NewsKit.getInstance().setStorageManager(storage);
        // The page lists the promo before the story, so the failing article comes first and the
        // good one after it.
        write(storage, "e1", "news-pages.xml", "<pages><page template=\"NEWS.xml\">"
                + "<link href=\"promo.xml\" id=\"1\"/><link href=\"story.xml\" id=\"2\"/></page></pages>");
        // A promo whose picture is not stored and that names no promo to fetch it from.
        write(storage, "e1", "promo.xml", "<article><subSection>News-Promo</subSection></article>");
        write(storage, "e1", "story.xml", "<article><subSection>News</subSection><title>Budget night</title></article>");

        Articles articles = SectionT3ParserXML.retrieveArticles("e1", "news-pages.xml", false, null);

        // One article: the promo is dropped and the story after it is kept.
        assertEquals(1, articles.size());
        assertEquals("Budget night", articles.get(0).getTitle());
    }
}
