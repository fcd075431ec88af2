/*
 * Stores and returns a catalog string and its last-update time.
 */
package com.sylavel.api.layout.gelcap.cache;

public interface CatalogCache {

    String getCatalog();

    long getCatalogLastTimeUpdated();

    void storeCatalog(String catalog, long lastTimeUpdated);

}
