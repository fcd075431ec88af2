/*
 * Stores string and image values on disk, one folder per key under a base folder, holding a "data"
 * file and an "expires" file with an epoch-millisecond limit. Reads go through exists, so an
 * expired entry reads as null, though its files stay on disk until the key is written again.
 * Writes first remove the key's folder, then write each file to a temp file and rename it onto the
 * target. Public methods lock on this instance, and read and readImage reenter that lock through
 * exists.
 */
package com.sylavel.newskit.data.persistence;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.news.screens.util.Util;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;

public class LocalFileStorageProvider implements StorageProvider {

    /**
     * Seeded with the current time and incremented for each temp file, so temp names do not repeat
     * within one instance; it is only touched from write, under the instance lock.
     */
    private long tempFileNameBase = System.currentTimeMillis();

    private final File baseFolder;

    /**
     * One 1024-char buffer per thread, reused by read for each chunk.
     */
    private final ThreadLocal<char[]> ioBuffer = new ThreadLocal<char[]>() {
        @Override
        protected char[] initialValue() {
            return new char[1024];
        }
    };

    public LocalFileStorageProvider(File baseFolder) {
        this.baseFolder = baseFolder;
    }

    private File dataFileForKey(String key) {
        return new File(folderForKey(key), "data");
    }

    private File expiresFileForKey(String key) {
        return new File(folderForKey(key), "expires");
    }

    /**
     * Creates the key folder as a side effect, so dataFileForKey and expiresFileForKey create it
     * too, while exists and isExpired(String) build the same paths directly and create nothing on
     * lookup.
     */
    private File folderForKey(String key) {
        File f = new File(baseFolder, key);
        f.mkdirs();
        return f;
    }

    /**
     * A missing file means no expiry. An empty file, as written for a null expires, gives a null
     * first line, which parseLong rejects with NumberFormatException, so the entry never expires.
     * With expires 1000, time 1000 is not expired and 1001 is.
     */
    private boolean isExpired(File expiresFile) throws IOException {
        boolean expired = false;
        if (expiresFile.exists()) {
            BufferedReader reader = new BufferedReader(new FileReader(expiresFile));
            try {
                long expires = Long.parseLong(reader.readLine());
                expired = System.currentTimeMillis() > expires;
            } catch (NumberFormatException nfe) {
                // No expiry marked
            } finally {
                reader.close();
            }
        }
        return expired;
    }

    private boolean isExpired(String key) throws IOException {
        return isExpired(new File(new File(baseFolder, key), "expires"));
    }

    /**
     * The folder passed in is not deleted here; remove deletes it afterwards.
     */
    private void removeRecursive(File f) {
        if (!f.isDirectory())
            f.delete();
        else
            for (File child : f.listFiles())
                if (child.isDirectory())
                    removeRecursive(child);
                else
                    child.delete();
    }

    public boolean exists(String key) throws IOException {
        synchronized (this) {
            if (isExpired(key)) {
                return false;
            }
            File file = new File(new File(baseFolder, key), "data");
            return file.exists();
        }
    }

    @Override
    public synchronized String read(String key) throws IOException {
        String value = null;
        if (exists(key) && !isExpired(key)) {
            File dataFile = dataFileForKey(key);
            if (dataFile.exists()) {
                // File length in bytes is only the initial capacity; text is decoded with the
                // platform default charset, the same one FileWriter uses in safeWrite.
                StringWriter output = new StringWriter((int) dataFile.length());
                FileReader dataReader = new FileReader(dataFile);
                try {
                    BufferedReader reader = new BufferedReader(dataReader);
                    char[] cBuf = ioBuffer.get();
                    int cLen;
                    while ((cLen = reader.read(cBuf)) > 0) {
                        output.write(cBuf, 0, cLen);
                    }
                    output.close();
                } finally {
                    dataReader.close();
                }
                value = output.toString();
            }
        }

        return value;
    }

    @Override
    public synchronized byte[] readImage(String key) throws IOException {
        byte[] value = null;
        if (exists(key) && !isExpired(key)) {
            File dataFile = dataFileForKey(key);
            if (dataFile.exists()) {
                // An I/O error while reading is printed, not thrown, and the array is still
                // returned.
                value = new byte[(int)dataFile.length()];
                try {
                    BufferedInputStream bis = new BufferedInputStream(new FileInputStream(dataFile));
                    bis.read(value, 0, value.length);
                    bis.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return value;
    }

    public void remove(String key) {
        synchronized (this) {
            File folder = folderForKey(key);
            if (folder.exists()) {
                removeRecursive(folder);
                if (folder.isDirectory() && folder.exists())
                    folder.delete();
            }
        }
    }

    private void safeWrite(File file, String value) throws IOException {
        // The text goes to a temp file in the target's folder and is moved by renameTo, so the
        // target appears only once fully written.
        File tempFile = new File(file.getParentFile(), "temp" + tempFileNameBase++);
        FileWriter writer = new FileWriter(tempFile);
        try {
            writer.write(value);
        } finally {
            writer.close();
        }
        tempFile.renameTo(file);
    }

    private void safeWrite(File file, byte[] bytes) throws IOException {
        File tempFile = new File(file.getParentFile(), "temp" + tempFileNameBase++);
        // Bytes are decoded and re-encoded, so the stored file is the compressed bitmap rather
        // than the caller's bytes; an undecodable or empty array throws before any temp file
        // exists.
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null)
            throw new IOException("Image bytes could not be decoded");
        // Chosen from the whole absolute path: a key like "logo.png", or a base folder whose path
        // contains "png", gives PNG; anything else JPEG, both at quality 100.
        Bitmap.CompressFormat format = file.getAbsolutePath().contains("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream writer = null;
        try {
            writer = new FileOutputStream(tempFile);
            // Bytes that don't decode are refused above; an exception here is printed, the temp
            // file deleted and the exception rethrown, so the target is left as it was.
            bitmap.compress(format, 100, writer);
        } catch (Exception e) {
            e.printStackTrace();
            tempFile.delete();
            throw e;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        tempFile.renameTo(file);
    }

    @Override
    public synchronized void write(String key, String value, Long expires) throws IOException {
        if (Util.isEmpty(key))
            throw new IllegalArgumentException("Key is empty");

        // Clearing first drops any earlier data and expiry, so an empty or null value acts as a
        // delete.
        remove(key);

        if (!Util.isEmpty(value)) {
            // Expiry is written before data, so if the data write fails no data file exists and
            // exists reports false.
            safeWrite(expiresFileForKey(key), expires == null ? "" : Long.toString(expires));
            safeWrite(dataFileForKey(key), value);
        }
    }

    @Override
    public synchronized void write(String key, byte[] value, Long expires) throws IOException {
        if (Util.isEmpty(key))
            throw new IllegalArgumentException("Key is empty");

        remove(key);

        // Only null skips writing; an empty array fails to decode and throws IOException after
        // removal and after the new expires file is written.
        if (value != null) {
            safeWrite(expiresFileForKey(key), expires == null ? "" : Long.toString(expires));
            safeWrite(dataFileForKey(key), value);
        }
    }
}
