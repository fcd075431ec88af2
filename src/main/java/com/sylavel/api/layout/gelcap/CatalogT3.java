/*
 * Holds the catalog as a version number and a list of editions, filled by Gson from JSON in
 * fromString. It finds an edition either by its type name or by the storage folder that its first
 * URL maps to.
 */
package com.sylavel.api.layout.gelcap;

import android.content.Context;

import com.google.gson.Gson;
import com.sylavel.api.client.content.Edition;
import com.sylavel.api.layout.storage.StorageManagerT3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents catalog of all editions that are served from server. Also utility functions are added
 * as well.
 */
public class CatalogT3 implements Serializable, Catalog {

    private static Logger log = LoggerFactory.getLogger(CatalogT3.class);

    /**
     * Gson builds the object through the no-argument constructor, so these defaults remain when
     * the JSON omits the fields.
     */
    protected int version = 0;
    protected List<EditionT3> items = new ArrayList<EditionT3>();

    public EditionT3 getEdition(Edition.Type type) {
        for (EditionT3 edition : items) {
            // Returns the first match in list order, or null when no edition has that type name.
            if (type.name.equals(edition.type)) {
                return edition;
            }
        }
        return null;
    }

    public EditionT3 getEdition(Context context, String firstUrlOfEdition) {
        for (EditionT3 edition : items) {
            // Two URLs match when StorageManagerT3 maps them to the same folder path, so differing
            // URLs can still match.
            if (StorageManagerT3.GetInstance(context).getFolderPath(edition.first).equals(StorageManagerT3.GetInstance(context).getFolderPath(firstUrlOfEdition))) {
                return edition;
            }
        }
        return null;
    }

    public List<EditionT3> getItems() {
        return items;
    }

    public static CatalogT3 fromString( String string ) {
        CatalogT3 catalog = null;
        try {
            // Gson yields null for null or empty input, and a parse exception is logged, so in
            // every failure case the caller gets null and must check for it.
            catalog = new Gson().fromJson(string, CatalogT3.class);
        } catch (Exception e) {
            log.warn("invalid catalog json passed: " + string);
            log.error("Error in parsing catalog: ErrMsg: " + e.getMessage(), e);
        }
        return catalog;
    }
}
