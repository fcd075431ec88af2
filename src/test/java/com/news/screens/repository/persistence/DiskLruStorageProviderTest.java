package com.news.screens.repository.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.news.screens.repository.persistence.disklru.DiskLruCache;
import com.news.screens.repository.persistence.domain.DomainKeyProviderImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * ScreenKit's disk storage of repository data: values with their expiry and ETag, kept on disk
 * across a reopen, dropped by domain or once expired, and trimmed to the cache's size.
 */
public class DiskLruStorageProviderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private long now = 1_000L;
    private final DomainKeyProviderImpl keys = new DomainKeyProviderImpl();

    private DiskLruStorageProvider open(File dir) {
        return new DiskLruStorageProvider(new DiskCacheImpl(dir, 1024 * 1024, 3), () -> now, keys);
    }

    @Test
    public void valueKeepsItsEtagAndExpiresAcrossAReopen() throws Exception {
        File dir = folder.newFolder();
        String key = keys.makeCacheKey("api", "THEATER", "home");
        open(dir).write(key, "{\"id\":\"home\"}", 5_000L, "etag-1");

        DiskLruStorageProvider reopened = open(dir);
        assertEquals("{\"id\":\"home\"}", reopened.read(key, false));
        assertEquals("etag-1", reopened.getEtag(key));

        now = 6_000L;
        assertTrue(reopened.isExpired(key));
        assertNull(reopened.read(key, false));
        assertEquals("{\"id\":\"home\"}", reopened.read(key, true));
        reopened.removeAllExpiredContent();
        assertFalse(reopened.exists(key));
    }

    @Test
    public void domainRemovalKeepsOtherDomainsAndSerializablesRoundTrip() throws Exception {
        DiskLruStorageProvider storage = open(folder.newFolder());
        String apiKey = keys.makeCacheKey("api", "APP", "p1");
        String userKey = keys.makeCacheKey("user", "APP", "p1");
        storage.write(apiKey, new ArrayList<>(Arrays.asList("a", "b")), null, null);
        storage.write(userKey, "kept", null, null);

        assertEquals(Arrays.asList("a", "b"), storage.readSerializable(apiKey, true));
        assertNull("no ETag stored", storage.getEtag(apiKey));

        storage.removeDomainContent("api");
        assertFalse(storage.exists(apiKey));
        assertEquals("kept", storage.read(userKey, true));
        assertEquals(1, storage.getEntryCount());
    }

    @Test
    public void cacheOverItsSizeDropsTheLeastRecentlyUsedEntry() throws Exception {
        File dir = folder.newFolder();
        DiskLruCache cache = DiskLruCache.open(dir, 1, 1, 10);
        write(cache, "old", "12345");
        new File(dir, "old.0").setLastModified(1_000L);
        write(cache, "new", "67890");
        write(cache, "newest", "abc");

        assertNull(cache.get("old"));
        assertEquals("67890", cache.get("new").getString(0));
        assertEquals(2, cache.getEntryCount());
    }

    private static void write(DiskLruCache cache, String key, String value) throws Exception {
        DiskLruCache.Editor editor = cache.edit(key);
        editor.set(0, value);
        editor.commit();
    }
}
