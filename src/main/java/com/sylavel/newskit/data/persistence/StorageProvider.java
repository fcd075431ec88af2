package com.sylavel.newskit.data.persistence;

import java.io.IOException;

/**
 * Contract for a keyed store of strings and image bytes, each with an optional expiry epoch time.
 */
public interface StorageProvider {

    /**
     * Reads a string value by key
     * @param key The item key
     * @return The value. 'null' if not found
     */
    String read(String key) throws IOException;

    /**
     * Reads an image value by key
     * @param key The item key
     * @return The value. 'null' if not found
     */
    byte[] readImage(String key) throws IOException;

    /**
     * Saves a value
     * @param key The item key
     * @param value The item value
     * @param expires Expiry epoch time. Pass 'null' for no age limit
     */
    void write(String key, String value, Long expires) throws IOException;

    /**
     * Saves an image
     * @param key The item key
     * @param value The image in bytes
     * @param expires Expiry epoch time. Pass 'null' for no age limit
     */
    void write(String key, byte[] value, Long expires) throws IOException;
}
