/*
 * Resolves where edition files live on disk and removes them. A single shared instance fixes a
 * base folder once, from the first Context it receives. Edition ids become subfolder names through
 * getCurrentSubFolder and image URLs become file names through getImageName, so the path builders
 * join base folder, optional subfolder and file name. getFilePath(String) depends on the subfolder
 * stored by setSubFolder, so that call must come first when a subfolder is wanted. Deletion works
 * recursively on one edition's folder or on the whole base folder, and catalog deletion also
 * resets the catalog and can report progress to a listener.
 */
package com.sylavel.api.layout.storage;

import android.content.Context;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.Edition;
import com.sylavel.api.client.storage.StorageType;
import com.sylavel.api.layout.gelcap.CatalogManagerT3;
import com.sylavel.api.layout.gelcap.EditionT3;

import java.io.File;

public class StorageManagerT3 extends StorageType {

    /**
     * Created lazily by GetInstance and then kept for the life of the process.
     */
    protected static StorageManagerT3 instance = null;
    /**
     * Already-normalised subfolder name used by getFilePath(String); null means files go straight
     * into the base folder.
     */
    protected String currentSubFolder = null;
    /**
     * Set once in the constructor and never changed, so later changes in which storage is
     * available do not move the folder.
     */
    private String basePath = null;

    private StorageManagerT3(final Context context) {
        //use external storage only when no internal edition folder exists yet and external storage is available
        final File internal = new File(context.getFilesDir(), "edition");
        final File external = context.getExternalFilesDir("edition");
        if (external != null && !internal.exists()) {
            basePath = external.getAbsolutePath();
        } else {
            basePath = internal.getAbsolutePath();
        }
    }

    /**
     * Only the first caller's Context is used; the argument is ignored once the instance exists.
     */
    public static StorageManagerT3 GetInstance(final Context ctx) {
        if (instance == null) {
            //Singleton instantiated
            instance = new StorageManagerT3(ctx);
        }
        return instance;
    }

    @Override
    public String getFolderPath() {
        return basePath;
    }

    @Override
    public String getFilePath(final String imageKey) {
        final String imageName = getImageName(imageKey);
        // Example: base "/x/edition", subfolder "abc" and key "pic.png" give
        // "/x/edition/abc/pic.png"; with no subfolder the result is "/x/edition/pic.png".
        return getFolderPath() + "/" + (currentSubFolder != null ? currentSubFolder + "/" : "") + imageName;
    }

    @Override
    public String getFilePath(String downloadFoldername, String imageKey) {
        final String imageName = getImageName(imageKey);
        // No separator is added here because getFolderPath(String) always ends in "/".
        return getFolderPath(downloadFoldername) + imageName;
    }

    public void createFolder(String downloadFoldername) {
        File folder = new File(this.getFolderPath(downloadFoldername));
        // mkdirs also creates a missing base folder; its result is ignored, so an existing folder
        // is not treated as an error.
        folder.mkdirs();
    }

    @Override
    public String getFolderPath(String downloadFoldername) {
        // The name is normalised the same way setSubFolder does it, so both paths agree on folder
        // names.
        String subFolder = this.getCurrentSubFolder(downloadFoldername);
        return this.getFolderPath() + "/" + (subFolder != null ? subFolder + "/" : "");
    }

    public boolean editionExists(String downloadFoldername) {
        File folder = new File(getFolderPath(downloadFoldername));
        return folder.exists();
    }

    public boolean deleteEdition(Edition edAField) {
        boolean isEdition = false;

        // Only EditionT3 carries a folder name; the return value tells whether the edition had
        // that type, not whether deletion succeeded.
        if (edAField instanceof EditionT3) {
            isEdition = true;
            final String downloadFolder = ((EditionT3) edAField).first;
            deleteFolder(new File(getFolderPath(downloadFolder)));
        }

        return isEdition;
    }

    public void deleteFolder(File appFiles) {
        if (appFiles.exists()) {
            // Children are removed first because File.delete only removes empty directories.
            for (final File file : appFiles.listFiles()) {
                if (file.isDirectory()) {
                    deleteFolder(file);
                } else {
                    if (file.exists())
                        file.delete();
                }
            }
            appFiles.delete();
        }
    }

    public void deleteCatalog(final OnDeleteListener deleteListener) throws InterruptedException {
        File catalogFolder = new File(this.getFolderPath());
        // Wipes the whole base folder, including every edition subfolder, before the catalog is
        // reset.
        deleteFolder(catalogFolder);
        CatalogManagerT3.resetCatalog(NewsKit.getContext());

        if (deleteListener != null) {
            // Progress starts only after deletion has finished: 101 calls from 0 to 100, 20 ms
            // apart, so the calling thread blocks about two seconds before onDone(true).
            for (int i = 0; i <= 100; i++) {
                deleteListener.onProgress(i);
                Thread.sleep(20);
            }

            deleteListener.onDone(true);
        }
    }

    public void deleteCatalog() throws InterruptedException {
        deleteCatalog(null);
    }

    /**
     * Derives a local file name from an image URL.
     * For ".png" URLs the last path segment is used; otherwise the last path segment before the query
     * plus the "format=" parameter as extension, falling back to the last path segment.
     * Strings not starting with "http" are returned unchanged.
     *
     * @param urlString the url to be converted to an image name
     * @return the image name
     */
    public static String getImageName(String urlString) {
        String result = null;

        // A null input skips every branch and is returned as null.
        if (urlString != null) {
            if (urlString.startsWith("http")) {
                String format = null;
                String image = urlString;
                if (urlString.endsWith(".png")) {
                    image = urlString.substring(urlString.lastIndexOf("/") + 1, urlString.length());
                } else {
                    if (urlString.contains("format=")) {
                        // 7 is the length of "format="; the value runs to the next "&" or to the
                        // end of the string.
                        int start = urlString.indexOf("format=") + 7;
                        int end = urlString.indexOf("&", start);
                        if (end == -1) {
                            end = urlString.length();
                        }
                        format = urlString.substring(start, end);
                    }

                    if (urlString.contains("/") && urlString.contains("?")) {
                        result = urlString.substring(urlString.lastIndexOf("/") + 1, urlString.indexOf("?"));
                    }

                    if (urlString.contains("/")) {
                        if (result != null && format != null) {
                            image = result + "." + format;//return the image name with extension
                        } else {
                            image = urlString.substring(urlString.lastIndexOf("/") + 1, urlString.length());//just get the image at least
                        }
                    }
                }
                urlString = image;
            }
        }

        return urlString;
    }

    public String getCurrentSubFolder(final String edition, boolean isHiResUrl) {
        String foldername = edition;

        if (edition.startsWith("NOW")) {
            if (edition.contains("/")) {

                // 3 is the length of "NOW"; hi-res ids skip the prefix
                if (isHiResUrl) {
                    // Example: "NOWabc1234/p" has "/" at index 10, so the end index is 6: hi-res
                    // gives "abc", otherwise "NOWabc".
                    foldername = foldername.substring(3 + foldername.indexOf("NOW"), foldername.indexOf("/") - 4);
                } else {
                    foldername = foldername.substring(foldername.indexOf("NOW"), foldername.indexOf("/") - 4);
                }
            }
        } else if (edition.startsWith("ITP")) {
            // 3 is the length of "ITP"; hi-res ids skip the prefix
            if (edition.contains("/")) {
                if (isHiResUrl) {
                    // Example: "ITPxyz1/p" has "/" at index 7, so the end index is 6: hi-res gives
                    // "xyz", otherwise "ITPxyz".
                    foldername = foldername.substring(3 + foldername.indexOf("ITP"), foldername.indexOf("/") - 1);
                } else {
                    foldername = foldername.substring(foldername.indexOf("ITP"), foldername.indexOf("/") - 1);
                }
            }
        }
        // Ids without a recognised prefix or without "/" keep their full text; every dot and slash
        // is then stripped, so "a.b/c" becomes "abc".
        return foldername.replaceAll("\\.", "").replaceAll("/", "");
    }

    public String getCurrentSubFolder(final String edition) {
        return getCurrentSubFolder(edition, false);
    }

    public void setSubFolder(String folder) {
        if (folder == null) {
            currentSubFolder = null;
        } else {
            // Stored already normalised, so getFilePath(String) can join it without further
            // processing.
            currentSubFolder = getCurrentSubFolder(folder);
        }
    }

    /**
     * Receives the timed progress ticks and the final status from deleteCatalog.
     */
    public interface OnDeleteListener {

        void onDone(final boolean status);

        void onProgress(int percentComplete);
    }

}
