/*
 * Caches entries on local disk, one folder per key under a root folder, each holding a data file
 * (text or a serialized object), an expires file holding a millisecond timestamp, and an etag
 * file. Each write first removes the key's folder. It then writes the data and, only if that
 * succeeded, the expires and etag files, each through a temporary file renamed into place. Reads
 * return null unless the data file exists and, when expired entries are not wanted, the timestamp
 * has not passed. Object reads are limited to classes from a package allow-list.
 */
package com.news.screens.repository.persistence;

import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class LocalFileStorageProvider implements StorageProvider {

    /**
     * One 1024-character copy buffer per thread, reused by every text read on that thread, so
     * concurrent readers never share it.
     */
    private final static ThreadLocal<char[]> charBuffers = new ThreadLocal<char[]>() {
        @Override protected char[] initialValue() {
            return new char[1024];
        }
    };

    // Packages whose classes may be deserialized from stored data
    private Set<String>        allowedPackages = new HashSet<>(Arrays.asList("java", "com.news.screens", "com.sylavel.newskit"));

    private final File         rootDirectory;

    /**
     * Seeded with the construction time in milliseconds and incremented on each write, so
     * successive temp files are named "temp" plus N, then N+1, and so on.
     */
    private long               tempFileCounter = System.currentTimeMillis();

    private DomainKeyProvider domainKeyProvider;

    /**
     * Replaces the default allow-list entirely with the given set.
     */
    public LocalFileStorageProvider(File rootDirectory, Set<String> allowedPackages, DomainKeyProvider domainKeyProvider){
        this.rootDirectory = rootDirectory;
        this.allowedPackages = allowedPackages;
        this.domainKeyProvider = domainKeyProvider;
    }

    /**
     * Keeps the default allow-list of three package prefixes.
     */
    public LocalFileStorageProvider(File rootDirectory, DomainKeyProvider domainKeyProvider) {
        this.rootDirectory = rootDirectory;
        this.domainKeyProvider = domainKeyProvider;
    }

    /**
     * Going through keyDirectory creates the key's folder as a side effect, which the atomic
     * writers rely on because their temp file is placed in that folder.
     */
    private File dataFile(final String key) {
        return new File(keyDirectory(key), "data");
    }

    private File etagFile(final String key) {
        return new File(new File(rootDirectory, key), "etag");
    }

    private File expiresFile(final String key) {
        return new File(new File(rootDirectory, key), "expires");
    }

    private File keyDirectory(String key) {
        final File keyDirectory = new File(rootDirectory, key);
        // mkdirs also returns false when the folder already exists, so this warning is logged for
        // existing keys too.
        if (!keyDirectory.mkdirs()) {
            timber.log.Timber.w("Failed to create the folder %s", keyDirectory);
        }
        return keyDirectory;
    }

    /**
     * Example: content "1000" with current time 1001 is expired. An empty file (written when no
     * timestamp was given) makes readLine return null, parseLong then throws
     * NumberFormatException, and the entry counts as never expiring.
     */
    private boolean isTimestampExpired(File expiresFile) throws IOException {
        if (!expiresFile.exists()) {
            return false;
        }
        final BufferedReader reader = new BufferedReader(new FileReader(expiresFile));
        try {
            final long expiresTime = Long.parseLong(reader.readLine());
            return System.currentTimeMillis() > expiresTime;
        } catch (NumberFormatException exception) {
            timber.log.Timber.d(exception);
            return false;
        } finally {
            reader.close();
        }
    }

    @Override
    public boolean exists(String key) {
        synchronized (this) {
            // Builds the path directly instead of via dataFile so that a plain query does not
            // create the key's folder.
            return new File(new File(rootDirectory, key), "data").exists();
        }
    }

    @Override
    public int getEntryCount() {
        // Each child of the root is one key folder.
        return rootDirectory.listFiles().length;
    }

    @Override
    public String getEtag(String key) throws IOException {
        final File etagFile = etagFile(key);
        if (!etagFile.exists()) {
            return null;
        }
        final BufferedReader reader = new BufferedReader(new FileReader(etagFile));
        try {
            // An empty etag file, written when no etag was given, yields null here because
            // readLine finds no line.
            return reader.readLine();
        } catch (NumberFormatException exception) {
            timber.log.Timber.d(exception);
            return null;
        } finally {
            reader.close();
        }
    }

    @Override
    public boolean isExpired(String key) throws IOException {
        final File expiresFile = expiresFile(key);
        // A missing expires file counts as expired, while an empty or unparsable one counts as
        // fresh.
        return !expiresFile.exists() || isTimestampExpired(expiresFile);
    }

    @Override
    public String read(String key, boolean returnExpired) throws IOException {
        synchronized (this) {
            if (!exists(key) || (!returnExpired && isExpired(key))) {
                return null;
            }
            final File dataFile = dataFile(key);
            if (!dataFile.exists()) {
                return null;
            }
            final FileReader reader = new FileReader(dataFile);
            // The file length in bytes only sets the writer's initial capacity; multi-byte
            // characters make it larger than needed.
            final StringWriter writer = new StringWriter((int)dataFile.length());
            try {
                final BufferedReader readerBuffer = new BufferedReader(reader);
                final char[] buffer = charBuffers.get();
                int read;
                // read returns -1 at end of stream, which ends the loop.
                while ((read = readerBuffer.read(buffer)) > 0) {
                    writer.write(buffer, 0, read);
                }
                writer.close();
            } finally {
                reader.close();
            }

            return writer.toString();
        }
    }

    @Override
    public Serializable readSerializable(String key, boolean returnExpired) throws IOException {
        if (!exists(key) || (!returnExpired && isExpired(key))) {
            return null;
        }
        final File dataFile = dataFile(key);
        if (!dataFile.exists()) {
            return null;
        }
        // The allow-list is handed to the stream that performs deserialization; both streams are
        // closed by try-with-resources.
        try (FileInputStream reader = new FileInputStream(dataFile);
             ObjectInputStream ois = new WhitelistObjectInputStream(reader, allowedPackages)) {
            return (Serializable)ois.readObject();
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Override
    public synchronized void remove(String key) {
        // keyDirectory recreates the folder if absent, so exists is true here; deleteRecursively
        // empties it and the following delete removes the folder itself.
        final File keyDirectory = keyDirectory(key);
        if (keyDirectory.exists()) {
            deleteRecursively(keyDirectory);
            if (keyDirectory.isDirectory() && keyDirectory.exists()) {
                keyDirectory.delete();
            }
        }
    }

    @Override
    public void removeAllExpiredContent() {
        // Each child name of the root is treated as a key; this loop holds no lock itself, but
        // each remove call takes it.
        for (File f : rootDirectory.listFiles()) {
            try {
                String fileKey = f.getName();
                if(isExpired(fileKey)){
                    this.remove(fileKey);
                }
            } catch (IOException e) {
                timber.log.Timber.e(e, "Failed deleting file: %s", f.getPath());
            }
        }
    }

    @Override
    public void removeAllPersistedContent() {
        synchronized (this) {
            // Because deleteRecursively only empties a directory argument, the root folder itself
            // is kept and can receive new entries.
            deleteRecursively(rootDirectory);
        }
    }

    @Override
    public void removeDomainContent(String domain) {
        for (File f : rootDirectory.listFiles()) {
            String fileKey = f.getName();
            // Each folder name is mapped to its domain by the provider and matched by equals.
            if(domainKeyProvider.getDomainFromKey(fileKey).equals(domain)){
                this.remove(fileKey);
            }
        }
    }

    /**
     * For a directory, its children are deleted depth-first and the directory itself is kept; a
     * plain file is deleted directly.
     */
    private void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                if (child.isDirectory()) {
                    deleteRecursively(child);
                }
                // Runs after the recursive call, so a subdirectory is already empty when its
                // delete is attempted.
                if (!child.delete()) {
                    timber.log.Timber.w("Failed to delete the file %s", child);
                }
            }
        } else if (!fileOrDirectory.delete()) {
            timber.log.Timber.w("Failed to delete the file %s", fileOrDirectory);
        }
    }

    // Writes to a temporary file first, then renames it over the target
    private boolean writeObjectAtomically(File targetFile, Serializable data) throws IOException {
        boolean success = false;
        // The temp file sits beside the target, so the rename stays within one folder.
        final File tempFile = new File(targetFile.getParentFile(), "temp" + tempFileCounter++);
        final ObjectOutputStream dostr = new ObjectOutputStream(new FileOutputStream(tempFile));
        try {
            try {
                dostr.writeObject(data);
                success = true;
            } catch (IOException exception) {
                timber.log.Timber.e(exception, "error writing");
                throw exception;
            }
        } finally {
            // Closing before the rename flushes every byte to the temp file; on a failed write the
            // temp file is deleted and the exception propagates.
            dostr.close();
            if (!success) {
                tempFile.delete();
            }
        }
        // Reached only after a successful write, since failures rethrow, so the method returns
        // true whenever it returns.
        tempFile.renameTo(targetFile);
        return success;
    }

    // Writes to a temporary file first, then renames it over the target
    private boolean writeStringAtomically(File targetFile, String data) throws IOException {
        boolean success = false;
        final File tempFile = new File(targetFile.getParentFile(), "temp" + tempFileCounter++);
        // FileWriter and the FileReader used in read both use the platform default charset, so
        // text round-trips on the same platform.
        final FileWriter outputStream = new FileWriter(tempFile);
        try {
            try {
                outputStream.write(data);
                success = true;
            } catch (Exception exception) {
                timber.log.Timber.e(exception, "error writing");
                throw exception;
            }
        } finally {
            outputStream.close();
            if (!success) {
                tempFile.delete();
            }
        }
        tempFile.renameTo(targetFile);
        return success;
    }

    @Override
    public synchronized void write(String key, String value, Long expiresTimestamp, String etagValue) throws IOException {
        if(Util.isEmpty(key)){
            throw new IllegalArgumentException("Key is empty");
        }

        // Removing first means a null or empty value acts as a delete, and no expires or etag file
        // survives from the previous entry.
        this.remove(key);

        if(value == null || Util.isEmpty(value)){
            return;
        }

        if(writeStringAtomically(dataFile(key), value)){
            // A null timestamp becomes an empty expires file, read back as never expiring; a null
            // etag becomes an empty etag file, read back as null.
            writeStringAtomically(expiresFile(key), expiresTimestamp == null ? "" : Long.toString(expiresTimestamp));
            writeStringAtomically(etagFile(key), etagValue == null ? "" : etagValue);
        }
    }

    @Override
    public synchronized void write(String key, Serializable value, Long expiresTimestamp, String etagValue) throws IOException {
        if(Util.isEmpty(key)){
            throw new IllegalArgumentException("Key is empty");
        }

        this.remove(key);

        // Only null is treated as no value here; there is no emptiness check as in the text
        // variant.
        if(value == null){
            return;
        }

        if(writeObjectAtomically(dataFile(key), value)){
            writeStringAtomically(expiresFile(key), expiresTimestamp == null ? "" : Long.toString(expiresTimestamp));
            writeStringAtomically(etagFile(key), etagValue == null ? "" : etagValue);
        }
    }


}
