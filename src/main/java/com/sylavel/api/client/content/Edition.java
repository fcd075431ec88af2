/*
 * Base for an edition that holds an ordered list of sections, which subclasses fill through the
 * abstract load and download methods. The load overloads pass their defaults on to the
 * three-argument load. loadAsync runs that load on an AsyncTask background thread, then reports
 * the outcome on the UI thread of the given Activity. A second loadAsync adapts the EditionT3
 * listener types to the same path. Static downloadEdition streams a URL into a file while
 * reporting progress, and Type maps edition names to constants.
 */
package com.sylavel.api.client.content;

import android.app.Activity;
import com.sylavel.api.layout.gelcap.EditionT3;
import android.os.AsyncTask;

import com.sylavel.api.client.exception.NewsSDKException;
import com.sylavel.api.client.storage.StorageType;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.util.LinkedList;

public abstract class Edition implements Serializable
{

    protected static final int MAX_RETRIES = 5;
    /**
     * getSections returns this list itself, so changes by callers alter the edition's sections.
     */
    protected LinkedList<Section> sections = new LinkedList<Section>();

    public LinkedList<Section> getSections()
    {
       return sections;
    }

    /**
     * Load a list of Sections for this Edition
     *
     * @param listener   A listener that allows filtering of Sections
     *
     * @throws NewsSDKException
     */

    public void load(PreferencesListener listener)
            throws NewsSDKException, ParseException {
        // Starts with retry count 0 and no downloader listener.
        this.load(listener, 0);
    }

    /**
     * Load a list of Sections for this Edition
     *
     * @param listener   A listener that allows filtering of Sections
     * @param retryCount  Retry count handed on to {@link #load(EditionDownloaderListener, PreferencesListener, int)}
     *
     * @throws NewsSDKException
     */
    public void load(PreferencesListener listener, int retryCount)
            throws NewsSDKException, ParseException {
        this.load(null, listener, retryCount);
    }

    public void loadAsync(OnEditionLoadedListener onloadedListener, Activity a, PreferencesListener preferencesListener) 
    {
        this.loadAsync(null, onloadedListener, a, preferencesListener);
    }

    /**
     * Load a list of Sections for this Edition asynchronously on a new thread
     */
    public void loadAsync(final EditionDownloaderListener editionListener,
                          final OnEditionLoadedListener onLoadedListener,
                          final Activity a,
                          final PreferencesListener preferencesListener)
    {
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>()
        {
            @Override
            protected Void doInBackground(Void... params) {
                try
                {
                    // Runs on a background thread; any exception, including a failed load, goes to
                    // the load listener instead of being thrown.
                    Edition.this.load(editionListener, preferencesListener, 0);

                    // Without an Activity nothing reports back, whether the load succeeded or
                    // failed.
                    if (a != null)
                    {
                        a.runOnUiThread(new Runnable() {
                            public void run() {
                                if(onLoadedListener != null)
                                    onLoadedListener.editionLoaded(Edition.this, null);
                            }
                        });
                    }
                }
                catch (final Exception e)
                {
                    if (a != null)
                    {
                        a.runOnUiThread(new Runnable() {
                            public void run() {
                                if(onLoadedListener != null)
                                    onLoadedListener.editionLoaded(null, e);
                            }
                        });
                    }
                }

                return null;
            }
    	};
        task.execute();
    }

    /**
     * The older form of {@link #loadAsync(EditionDownloaderListener, OnEditionLoadedListener, Activity, PreferencesListener)}:
     * progress goes to both progress listeners, the end to the load listener, and no section is
     * black-listed.
     */
    public void loadAsync(final EditionT3.ProgressListener progressListener,
                          final EditionT3.LoadListener loadListener,
                          final Activity a,
                          final EditionT3.DataLoaderProgressListener dataLoaderProgressListener)
    {
        loadAsync(new EditionDownloaderListener() {
            @Override
            public void onProgress(float percent, int count, int total) {
                // The percent value is dropped; only the count and total reach these listeners.
                if (progressListener != null)
                    progressListener.onProgress(Edition.this, count, total);
                if (dataLoaderProgressListener != null)
                    dataLoaderProgressListener.reportProgress(count, total);
            }

            // Left empty, because completion is reported through editionLoaded.
            @Override
            public void onFinished(int success, int failed) {
            }
        }, new OnEditionLoadedListener() {
            public void editionLoaded(Edition edition, Exception e) {
                if (loadListener == null)
                    return;
                // The exception is discarded, and every failure maps to ERROR_LOAD_FAILED.
                if (edition != null)
                    loadListener.onSuccess(edition);
                else
                    loadListener.onError(EditionT3.LoadListener.ERROR_LOAD_FAILED);
            }
        }, a, new PreferencesListener() {
            public boolean isSectionBlackListed(String sectionName) {
                return false;
            }
        });
    }

    /**
     * Get a section from a list of sections at a specific index
     */
    public Section getEdition(int pos)
    {
        // A position past the end gives null; a negative position makes the list throw.
        return pos < sections.size() ? sections.get(pos) : null;
    }

    public boolean download() {
        return download(null);
    }

    public abstract boolean download(EditionDownloaderListener listener);

    public abstract void load(EditionDownloaderListener editionListener, PreferencesListener prefListener, int retryCount) 
            throws NewsSDKException, ParseException;

    public interface PreferencesListener {
        boolean isSectionBlackListed(String sectionName);
    }

    public static void downloadEdition(
            String url,
            String path,
            String filename) 
            throws IOException {
        Edition.downloadEdition(url, path, filename, null);
    }

    public static void downloadEdition(
            String url,
            String path,
            String filename,
            EditionDownloaderListener listener)
            throws IOException {
        HttpURLConnection urlConnection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            File dir = new File(path);
            // Creates the directory if needed; the file path is path + filename joined directly,
            // so path must end with a separator.
            dir.mkdirs();

            URL _url = new URL(url);
            urlConnection = (HttpURLConnection) _url.openConnection();
            urlConnection.setRequestMethod("GET");

            // connect
            urlConnection.connect();

            // download content
            in = new BufferedInputStream(urlConnection.getInputStream());

            out = new BufferedOutputStream(new FileOutputStream(path + filename));

            int count, i = 0;
            float percentage = 0;
            int contentLength = urlConnection.getContentLength();
            byte data[] = new byte[1024];
            while ((count = in.read(data)) > 0) {
                out.write(data, 0, count);
                i += count;
                // An unknown length (getContentLength returns -1) reports 0; otherwise, e.g., 2048
                // of 4096 bytes gives 50.0.
                percentage = contentLength > 0 ? 100.0F * i / contentLength : 0;
                if (listener != null) {
                    // count and total are always 1 here.
                    listener.onProgress(percentage, 1, 1); // TODO get real numbers here
                }
            }

            out.flush();
            out.close();
            in.close();
        } catch (Exception e) {
            throw e;
        } finally {
            // Closing again in finally also covers the failure paths, where the closes above never
            // ran; close errors here are ignored, so the original exception propagates.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (urlConnection != null)
                urlConnection.disconnect();
        }
    }

    public boolean isWeekendEdition (StorageType storageType, String sectionName)
    {
        File f = new File(storageType.getFilePath(getSectionLogo(sectionName)));
        return f.exists();
    }

    public String getSectionLogo (String sectionName)
    {
        return sectionName + "@2x.png";
    }

    public enum Type
    {
        ARCHIVE("Archive"),
        FEATURED("Featured"),
        NOW("NOW");

        public final String name;

        private Type(String name)
        {
            this.name = name;
        }

        public static Type valuefrom(String name)
        {
            for (Type type : values()) {
                if (type.name.equals(name))
                    return type;
            }

            // Unknown or null names fall back to NOW; matching is exact and case-sensitive.
            return NOW;
        }

        public static boolean isEqual(String name)
        {
            // Membership test with the same exact match as valuefrom; false for null.
            if (name == null)
                return false;
            
            for (Type type : values()) {
                if (type.name.equals(name))
                    return true;
            }

            return false;
        }

        public final String toString()
        {
            return name;
        }
    }

	public interface OnEditionLoadedListener
	{
		public void editionLoaded(Edition edition, Exception e);
	}
}
