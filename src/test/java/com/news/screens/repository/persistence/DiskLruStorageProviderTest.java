/*
 * Writes a one-element list to a disk cache in a temporary folder and reads it back, first with no
 * etag and then with one. Open descriptors are counted from /proc/self/fd, so the count only means
 * something on Linux. The first write and read run before the count, so files opened once on first
 * use are already included in the baseline.
 */
package com.news.screens.repository.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.news.screens.repository.persistence.domain.DomainKeyProviderImpl;
import com.news.screens.util.time.TimeProviderImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.ArrayList;

/** Serializable values written to and read back from the disk cache leave no file open. */
public class DiskLruStorageProviderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each entry in /proc/self/fd is one descriptor this process has open. Where the directory
     * doesn't exist, list returns null and this throws.
     */
    private static int openFiles() {
        return new File("/proc/self/fd").list().length;
    }

    @Test
    public void writeAndReadSerializableCloseTheirFiles() throws Exception {
        DiskLruStorageProvider storage = new DiskLruStorageProvider(
                new DiskCacheImpl(folder.getRoot(), 1_000_000L, 3), TimeProviderImpl.INSTANCE, new DomainKeyProviderImpl());
        ArrayList<String> value = new ArrayList<>();
        value.add("story");
        storage.write("first", value, null, null);
        assertEquals(value, storage.readSerializable("first", true));
        // The baseline is taken after the first round, so only what the second write and read
        // leave open can raise the count.
        int before = openFiles();
        storage.write("second", value, null, "etag");
        assertEquals(value, storage.readSerializable("second", true));
        // Any rise over the baseline fails, and the message gives the number of descriptors still
        // open.
        assertTrue("files left open: " + (openFiles() - before), openFiles() <= before);
    }
}
