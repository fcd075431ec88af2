/*
 * Represents one downloadable edition parsed from catalogue JSON, and fetches and assembles it on
 * local storage. load makes sure the edition's folder exists, downloading the base group first for
 * a fresh edition. It then brings an already complete but stale edition up to the current
 * revision, and builds its sections from the issue layout file and refreshes dictionaries. update
 * does the downloading: it reads the remote manifest, keeps files newer than the per-group
 * revisions stored in GelcapPreferences, fetches them in parallel through FileCallable, and
 * records the new revision when enough arrived. Stored revisions and the download flags are the
 * state these methods share across calls and runs.
 */
package com.sylavel.api.layout.gelcap;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.sylavel.api.client.HttpRest;
import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.client.analytics.SessionContext;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Edition;
import com.sylavel.api.client.content.EditionDownloaderListener;
import com.sylavel.api.client.exception.NewsFormatException;
import com.sylavel.api.client.exception.NewsHttpException;
import com.sylavel.api.client.exception.NewsSDKException;
import com.sylavel.api.client.util.TimeUtils;
import com.sylavel.api.layout.storage.StorageManagerT3;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Public fields are filled by Gson from catalogue JSON; first serves both as the storage folder
 * key and as the issue date passed to update.
 */
public class EditionT3 extends Edition implements java.io.Serializable, Comparable<EditionT3> {
    /**
     * File names read from the edition's folder by T3Dictionary after load has built the sections.
     */
    public static final String DICTIONNARY_SECTION = "issue.xml";
    public static final String DICTIONNARY_SUB_SECTION = "subsectionMap.plist";
    /**
     * Layout file whose sections drive load; an empty parse result is treated as a corrupted
     * edition.
     */
    public static final String ISSUE_LAYOUT_FILE = "issue-layout.xml";

    public static final String TYPE_NOW = "NOW";
    public static final String TYPE_ARCHIVE = "Archive";

    static Logger log = LoggerFactory.getLogger(EditionT3.class);

    /**
     * Passed to Edition.Type.valuefrom to pick the preference slot that revisions and flags are
     * stored under; the value "Featured" also marks a magazine.
     */
    public String type = null;
    public String key = null;
    public String label = null;
    public String ts = null;
    /**
     * Revision the catalogue reports for this edition; written into preferences after a successful
     * update and compared with the stored ARTICLE revision to decide whether the local copy is
     * current.
     */
    public long rev = 0;
    /**
     * Key for the storage folder, and the issue date handed to update, the dictionaries and the
     * storage sub folder.
     */
    public String first = null;
    /**
     * Path, relative to the catalogue domain and edition code, from which update fetches the
     * manifest.
     */
    public String manifest = null;
    /**
     * Gson maps the JSON key "group-name" onto this field, both when reading and when writing.
     */
    @SerializedName("group-name")
    public String group = null;

    public EditionT3() {

    }

    /**
     * Serialises the instance with Gson, so the JSON can be fed back through fromString.
     */
    @Override
    public String toString() {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        return json;
    }

    /**
     * Returns null rather than throwing when Gson fails, after logging the input and the error, so
     * callers must check for null.
     */
    public static EditionT3 fromString(String json) {
        EditionT3 o;
        try {
            Gson gson = new Gson();
            o = gson.fromJson(json, EditionT3.class);
        } catch (Exception ex) {
            o = null;
            log.warn("invalid edition json passed: " + json);
            log.error("Error in parsing edition: ErrMsg: " + ex.getMessage(), ex);
        }
        return o;
    }

    /**
     * Order matters: the edition is created and its base downloaded before the revision check, and
     * sections are read only after the folder is known to exist. A missing layout restarts the
     * load after wiping the edition, with tried counting the retries.
     */
    @Override
    public void load(EditionDownloaderListener progressListener, PreferencesListener refListener, int tried) throws NewsSDKException, ParseException {

        if (!exists()) {
            //if the edition is fresh, ensure the catalogue is up to date
            //otherwise work with what we have
            initialiseEditionInPreferences();
            download(progressListener);
        }


        // Runs only for an edition marked complete whose stored ARTICLE revision differs from rev;
        // it asks for all three groups from their stored revisions, so the update can mark the
        // edition complete again.
        if (isFullyDownloaded(NewsKit.getContext()) && !isFullyDownloadedAndUpToDate(NewsKit.getContext())) {
            Map<GroupToDownload, Long> currentRev = new HashMap<GroupToDownload, Long>();
            // check if the revision is up to date if possible
            Edition.Type editionType = Edition.Type.valuefrom(this.type);
            String privateFolderPath = StorageManagerT3.GetInstance(NewsKit.getContext()).getFolderPath(first);
            currentRev.put(GroupToDownload.SECTION, GelcapPreferences.getLastRevision(NewsKit.getContext(), privateFolderPath, GroupToDownload.SECTION, editionType));
            currentRev.put(GroupToDownload.ARTICLE, GelcapPreferences.getLastRevision(NewsKit.getContext(), privateFolderPath, GroupToDownload.ARTICLE, editionType));
            currentRev.put(GroupToDownload.BASE, GelcapPreferences.getLastRevision(NewsKit.getContext(), privateFolderPath, GroupToDownload.BASE, editionType));
            update(first, progressListener, currentRev);


        }

        // The initial download reports failure only through its return value, which is not
        // checked, so existence is checked again before parsing.
        if (!exists()) {
            throw new NewsSDKException("Edition does not exist!");
        }

        List<IssueLayoutsParserXML.SectionParser> list = IssueLayoutsParserXML.retrieveSections(first, ISSUE_LAYOUT_FILE);

        // No sections means the layout file was missing or unreadable; tried counts earlier
        // attempts, so once tried reaches 5 the load gives up instead of deleting and retrying
        // again.
        if (list.size() == 0) {
            //initialise edition for downloading
            if (tried >= 5) {
                throw new NewsSDKException("Downloading edition failed.");
            }

            AnalyticsTracker.getInstance().logException(new RuntimeException("Edition corrupted, cannot find the issue-layout.xml"), "Reloading edition because layout file is missing.", false);

            // Revisions are reset to zero before the folder is deleted, so the next download
            // fetches every file rather than only newer ones.
            initialiseEditionInPreferences();
            // delete edition
            StorageManagerT3.GetInstance(NewsKit.getContext()).deleteEdition(this);

            // reload edition
            load(refListener, tried + 1);


        } else {
            //load up the sections
            for (IssueLayoutsParserXML.SectionParser section : list) {
                // Sections that refListener blacklists by name are skipped.
                if (refListener != null && refListener.isSectionBlackListed(section.name) == false) {
                    SectionT3 sec = new SectionT3(section.name);
                    sec.setPagniationFileName(section.fileName);
                    sec.setEdition(this.first);

                    //sometimes empty sections exist, they have no article or chapters?
                    //avoid adding these
                    List<com.sylavel.api.client.content.Page> pages = sec.generatesPages(null, sec, null, true);
                    // pages are empty, hence ignore this section
                    if (pages.size() == 0) {
                        continue;
                    }

                    this.sections.add(sec);
                }
            }

            //this method updates the T3 download folder for sub folder named with the issue date so late stage code picks the right one
            StorageManagerT3.GetInstance(NewsKit.getContext()).setSubFolder(this.first);

            //once the sections are generated, the dictionaries will also be generated
            T3Dictionary.GetInstance().updateSubSection(this.first, DICTIONNARY_SUB_SECTION);
            T3Dictionary.GetInstance().updateSection(this.first, DICTIONNARY_SECTION);


            // ts is parsed at second precision, which can throw the ParseException that load
            // declares; the relative issue time goes into the analytics session context.
            long timeInseconds = TimeUtils.getTimestamp(ts, TimeUtils.DateTimeFormats.PRECISION_SECONDS);
            String issuedate = TimeUtils.getRelativeIssueTime(timeInseconds);
            AnalyticsTracker.getInstance().updateContext(SessionContext.ContextKey.APP_ISSUE_DATE, issuedate);
        }
    }

    /**
     * If a folder does not find an edition folder prepare new folder
     */
    private void initialiseEditionInPreferences() {
        // Zeroing all three group revisions and clearing the complete flag makes the next update
        // treat every manifest file as new.
        String privateFolderPath = StorageManagerT3.GetInstance(NewsKit.getContext()).getFolderPath(first);
        GelcapPreferences.setLastRevision(NewsKit.getContext(), privateFolderPath, GroupToDownload.ARTICLE, 0, Edition.Type.valuefrom(type));
        GelcapPreferences.setLastRevision(NewsKit.getContext(), privateFolderPath, GroupToDownload.BASE, 0, Edition.Type.valuefrom(type));
        GelcapPreferences.setLastRevision(NewsKit.getContext(), privateFolderPath, GroupToDownload.SECTION, 0, Edition.Type.valuefrom(type));
        GelcapPreferences.editionIsFullyDownloaded(NewsKit.getContext(), privateFolderPath, Edition.Type.valuefrom(type), false);
    }

    /**
     * Downloads the base group from its last stored revision and,
     * on success, stores the edition's revision for it.
     */
    @Override
    public boolean download(EditionDownloaderListener downloadListener) {
        // The folder is created before the download so the fetched files have somewhere to land.
        StorageManagerT3.GetInstance(NewsKit.getContext()).createFolder(first);
        boolean result = false;

        // this is for downloading Base group
        String privateFolderPath = StorageManagerT3.GetInstance(NewsKit.getContext()).getFolderPath(first);
        Map<GroupToDownload, Long> currentRev = new HashMap<GroupToDownload, Long>();
        // Only BASE is requested here, so monitorDownloadEdition toggles the first-edition flag
        // and update does not mark the edition fully downloaded.
        currentRev.put(GroupToDownload.BASE, GelcapPreferences.getLastRevision(NewsKit.getContext(), privateFolderPath, GroupToDownload.BASE, Edition.Type.valuefrom(type)));
        if (update(first, downloadListener, currentRev)) {
            // Runs only when update stored a revision; the loop covers just the BASE key put
            // above.
            for (GroupToDownload g : currentRev.keySet()) {
                GelcapPreferences.setLastRevision(NewsKit.getContext(), privateFolderPath, g, rev, Edition.Type.valuefrom(type));
            }
            result = true;
        }
        return result;

    }

    /**
     * Checks only that the folder for first is present on storage, not that its download is
     * complete.
     */
    public boolean exists() {
        return StorageManagerT3.GetInstance(NewsKit.getContext()).editionExists(first);
    }

    public boolean isFullyDownloadedAndUpToDate(Context m_context) {
        // check if the stored edition is fully downloaded and at the current revision
        String privateFolderPath = StorageManagerT3.GetInstance(NewsKit.getContext()).getFolderPath(first);
        boolean editionExist = StorageManagerT3.GetInstance(NewsKit.getContext()).editionExists(first);
        long lastRevision = GelcapPreferences.getLastRevision(m_context, privateFolderPath, GroupToDownload.ARTICLE, Edition.Type.valuefrom(type));
        boolean isUpToDate = GelcapPreferences.isEditionFullyDownloaded(m_context, privateFolderPath, Edition.Type.valuefrom(type));

        // All three must hold: folder present, stored ARTICLE revision equal to rev, and complete
        // flag set. For example, rev 12 with a stored revision of 10 returns false even when the
        // flag is set.
        return editionExist && rev == lastRevision && isUpToDate;
    }

    public boolean isFullyDownloaded(Context m_context) {
        // check if the stored edition is fully downloaded
        String privateFolderPath = StorageManagerT3.GetInstance(NewsKit.getContext()).getFolderPath(first);
        // Reads only the complete flag, not the revision, so a stale but complete edition still
        // returns true.
        return GelcapPreferences.isEditionFullyDownloaded(m_context, privateFolderPath, Edition.Type.valuefrom(type));
    }

    /**
     * Returns true only when the loop finished and enough files arrived for the revision to be
     * stored. The handled failure paths report onFinished and clear the download flag before
     * returning false, and other throwables are rethrown after the same cleanup.
     */
    public boolean update(String issuedate, EditionDownloaderListener downloadListener, final Map<GroupToDownload, Long> currentRevisions) {
        ExecutorService executorService;
        CompletionService<Boolean> completionService;

        //start download EDITION, set preferences to true
        monitorDownloadEdition(currentRevisions, true);

        int totalNumberOfObjects = 0;
        int numberOfObjectsDownloaded = 0;
        boolean loopCompleted = false;
        boolean revisionStored = false;
        String edition = issuedate;

        try {

            // The returned map has download URLs as keys and file names as values, and holds only
            // files newer than the requested groups' revisions.
            Map<String, String> files = EditionT3.Manifest.extractManifest(CatalogManagerT3.CATALOG_DOMAIN + "/" + CatalogManagerT3.EDITION_CODE + "/" + manifest, currentRevisions);
            totalNumberOfObjects = files.size();
            // At most six files download at once; the pool is shut down in the finally block
            // whatever happens.
            executorService = Executors.newFixedThreadPool(MAX_NUMBER_OF_THREADS);
            try {
                completionService = new ExecutorCompletionService<Boolean>(executorService);

                List<Future<Boolean>> futureList = new ArrayList<>();
                for (String fileName : files.keySet()) {
                    // The loop variable holds a URL key; together with the issue date as folder
                    // and the mapped file name, this matches FileCallable's url, folderPath,
                    // fileName order.
                    FileCallable task = new FileCallable(this, fileName, edition, files.get(fileName));
                    Future<Boolean> f = completionService.submit(task);
                    futureList.add(f);
                }


                float percent = 0;

                // One take per submitted task, in completion order rather than submission order.
                for (int i = 0; i < files.keySet().size(); i++) {
                    // percent counts attempts, including failed and timed-out ones, so progress
                    // keeps moving; the third of 12 files reports 25.0.
                    percent++;

                    try {
                        // Waits for the next finished task; a false result still advances progress
                        // but not numberOfObjectsDownloaded.
                        Boolean result = completionService.take().get(HTTP_TIME_OUT, TimeUnit.SECONDS);
                        if (result)
                            numberOfObjectsDownloaded++;

                        if (downloadListener != null) {
                            downloadListener.onProgress(percent / totalNumberOfObjects * 100, numberOfObjectsDownloaded, totalNumberOfObjects);
                        }

                    } catch (InterruptedException e) {
                        //NOOP//
                    } catch (TimeoutException e) {
                        // Timeouts, like interruptions above, skip that file without ending the
                        // loop, which lowers the success ratio checked in the finally block.
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        // A task that threw ends the whole download: this exception leaves the
                        // loop, the finally block stores nothing, and the NewsSDKException catch
                        // below returns false.
                        throw new NewsSDKException(e.getMessage());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                }
                // Reached only when every take was handled without an ExecutionException; the
                // finally block relies on this flag.
                loopCompleted = true;

            } finally {

                executorService.shutdown();
                // This runs in the finally block, but stores nothing when the loop throws. A
                // revision is stored when the loop finished and more than 80% of files
                // arrived or there were fewer than 10 files. For example, 9 of 10 gives 0.9 and
                // passes, 8 of 10 gives 0.8 and fails, and an empty manifest (0 of 0) passes on
                // the count test.
                if (loopCompleted && ((float) numberOfObjectsDownloaded / totalNumberOfObjects > 0.8f || totalNumberOfObjects < 10)) {
                    // less likely to have a perfect edition or at least 80% of total items downloaded
                    // update the revision in private folder to download only the incremental data

                    revisionStored = true;
                    Type type = Type.valuefrom(this.type);
                    // The folder path comes from the NewsKit storage manager, keyed by the issue
                    // date passed in, which load and download pass as first.
                    String privateFolderPath = NewsKit.getInstance().getStorageManager().getFolderPath(edition);

                    for (GroupToDownload groupToDownload : currentRevisions.keySet()) {
                        GelcapPreferences.setLastRevision(NewsKit.getContext(), privateFolderPath, groupToDownload, rev, type);
                    }

                    if (currentRevisions.containsKey(GroupToDownload.ARTICLE) && currentRevisions.containsKey(GroupToDownload.BASE) && currentRevisions.containsKey(GroupToDownload.SECTION)) {
                        // all groups were requested, so the edition is now complete
                        GelcapPreferences.editionIsFullyDownloaded(NewsKit.getContext(), privateFolderPath, type, true);
                    }

                    // The last-updated time is written only when at least one file was fetched and
                    // Type.isEqual accepts this edition's type.
                    if (numberOfObjectsDownloaded > 0) {

                        if (Type.isEqual(this.type)) {
                            GelcapPreferences.setLastTimeUpdated(NewsKit.getContext(), privateFolderPath, System.currentTimeMillis());

                        }
                    }
                }
            }

        } catch (NewsHttpException e) {
            e.printStackTrace();
            if (downloadListener != null) {
                downloadListener.onFinished(numberOfObjectsDownloaded, totalNumberOfObjects);
            }

            monitorDownloadEdition(currentRevisions, false);
            return false;

        } catch (NewsSDKException e) {
            e.printStackTrace();
            if (downloadListener != null) {
                downloadListener.onFinished(numberOfObjectsDownloaded, totalNumberOfObjects);

            }
            monitorDownloadEdition(currentRevisions, false);
            return false;

        } catch (NewsFormatException e) {
            e.printStackTrace();
            if (downloadListener != null) {
                downloadListener.onFinished(numberOfObjectsDownloaded, totalNumberOfObjects);

            }
            monitorDownloadEdition(currentRevisions, false);
            return false;

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            if (downloadListener != null) {
                // Missing or bad manifests end here, including a non-numeric revision, whose
                // NumberFormatException is an IllegalArgumentException; the total passed is 0.
                downloadListener.onFinished(numberOfObjectsDownloaded, 0);

            }
            monitorDownloadEdition(currentRevisions, false);
            return false;
        } catch (Throwable e) {
            // report the end of the download before passing the failure on
            if (downloadListener != null) {
                downloadListener.onFinished(numberOfObjectsDownloaded, totalNumberOfObjects);
            }
            monitorDownloadEdition(currentRevisions, false);
            // Rethrown unchanged after cleanup, so callers see errors that update does not handle
            // itself.
            throw e;
        }

        if (downloadListener != null) {
            downloadListener.onFinished(numberOfObjectsDownloaded, totalNumberOfObjects);
        }
        //end download EDITION, set preferences to false
        monitorDownloadEdition(currentRevisions, false);
        // False when the loop finished but too few files arrived, even though some of them may now
        // be on disk.
        return revisionStored;
    }

    /**
     * Only a request naming ARTICLE, BASE and SECTION counts as a full edition; any other set,
     * such as download's BASE alone, toggles the first-edition flag.
     */
    private static void monitorDownloadEdition(final Map<GroupToDownload, Long> currentRevisions, boolean value) {
        if (currentRevisions.containsKey(GroupToDownload.ARTICLE) && currentRevisions.containsKey(GroupToDownload.BASE) && currentRevisions.containsKey(GroupToDownload.SECTION)) {
            GelcapPreferences.downloadingFullEdition(NewsKit.getContext(), value);

        } else {
            GelcapPreferences.downloadingFirstEdition(NewsKit.getContext(), value);
        }
    }

    @Override
    public int compareTo(EditionT3 another) {
        // Orders editions by comparing their ts strings lexically.
        return this.ts.compareTo(another.ts);
    }

    @Override
    public boolean equals(Object o) {
        // Compares key, label, ts and rev, the same fields hashCode mixes, so equal editions hash
        // alike; type, first, manifest and group are ignored.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EditionT3 editionT3 = (EditionT3) o;

        if (rev != editionT3.rev) return false;
        if (key != null ? !key.equals(editionT3.key) : editionT3.key != null) return false;
        if (label != null ? !label.equals(editionT3.label) : editionT3.label != null) return false;
        return !(ts != null ? !ts.equals(editionT3.ts) : editionT3.ts != null);

    }

    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (ts != null ? ts.hashCode() : 0);
        // Folds the 64-bit rev into an int by xoring its high and low halves.
        result = 31 * result + (int) (rev ^ (rev >>> 32));
        return result;
    }

    /**
     * Runs update on a new thread and returns false at once, so the return value says nothing
     * about the outcome; callers learn it through the listener.
     */
    public boolean updateAsync(final String editionCode, final EditionDownloaderListener downloadListener, final Map<GroupToDownload, Long> currentRevisions) {
        Thread t = new Thread(new Runnable() {
            public void run() {
                update(editionCode, downloadListener, currentRevisions);
            }
        });
        t.start();
        return false;
    }

    /**
     * The edition's identity: the address of its first file, which reloading passes back.
     */
    public String getUniqueName() {
        return first;
    }

    /**
     * Download progress of an edition loaded through {@link Edition#loadAsync(ProgressListener, LoadListener, android.app.Activity, DataLoaderProgressListener)}.
     */
    public interface ProgressListener {
        void onProgress(Edition edition, int downloaded, int size);
    }

    /**
     * End of such a load, on the activity's thread: the loaded edition, or an error code.
     */
    public interface LoadListener {
        int ERROR_LOAD_FAILED = -1;

        void onSuccess(Edition edition);

        void onError(int errorCode);
    }

    /**
     * Files loaded so far out of all of the edition's files.
     */
    public interface DataLoaderProgressListener {
        void reportProgress(int downloaded, int total);
    }

    public boolean isMagazine() {
        // An edition whose type is "Featured", compared without case, is a magazine and is
        // excluded from the weekend and Saturday checks below.
        return "Featured".equalsIgnoreCase(type);
    }

    public boolean isWeekendEdition() {
        // The group values "Weekend" and "Sunday" both count as weekend.
        return ("Weekend".equalsIgnoreCase(group) || "Sunday".equalsIgnoreCase(group)) && !isMagazine();
    }

    public boolean isSaturdayEdition() {
        return "Saturday".equalsIgnoreCase(group) && !isMagazine();
    }

    public static class Manifest {
        /**
         * Filled by Gson from the manifest JSON; each group holds a table flattened row by row.
         */
        protected List<Group> groups = new ArrayList<Group>();

        public static class Group {
            /**
             * Column names looked up in cols to find where each row keeps its URL, revision and
             * file name.
             */
            public static final String COLUMN_URL = "url";
            public static final String COLUMN_REVISION = "revision";
            public static final String COLUMN_FILE = "file";
            public String name;
            public List<String> cols = new ArrayList<>();
            /**
             * Cells of all rows in one list; each row has cols.size() entries, in the order that
             * cols gives.
             */
            public List<String> files = new ArrayList<>();

            public boolean isBlackList(String fileName) {
                // Files ending in .jpml, rss.xml or .ejs are left out of the download map.
                return fileName.endsWith(".jpml") || fileName.endsWith("rss.xml") || fileName.endsWith(".ejs");
            }

            /**
             * Walks the rows with a stride of cols.size(), keeping rows whose revision exceeds
             * currentRevision. For example, cols [file, revision, url] and files [a.xml, 7, u1,
             * b.ejs, 9, u2] with currentRevision 5 keep only u1 mapped to a.xml, since b.ejs is
             * blacklisted. A column name absent from cols leaves its index at 0. Keys are URLs, so
             * a repeated URL keeps the last file name.
             */
            public Map<String, String> extractItemsToDownload(long currentRevision, String base) {
                Map<String, String> itemsToDownload = new HashMap<>();
                int size = cols.size();
                int colNumberForFile = 0;
                int colNumberForRev = 0;
                int colNumberForUrl = 0;

                for (int i = 0; i < cols.size(); i++) {
                    String col = cols.get(i);
                    if (col.equals(Group.COLUMN_FILE))
                        colNumberForFile = i;
                    else if (col.equals(Group.COLUMN_REVISION))
                        colNumberForRev = i;
                    else if (col.equals(Group.COLUMN_URL))
                        colNumberForUrl = i;
                }

                int index = 0;
                while (index < files.size()) {
                    String url = files.get(index + colNumberForUrl);
                    String fileName = files.get(index + colNumberForFile);
                    // Long.valueOf throws NumberFormatException for a non-numeric revision, which
                    // aborts the whole manifest extraction.
                    long specifiedRev = Long.valueOf(files.get(index + colNumberForRev));
                    // Strictly greater: a file at exactly the stored revision is already held.
                    if (currentRevision < specifiedRev) {
                        // we only add the files which don't exist in black list

                        if (!this.isBlackList(fileName)) {
                            // T3 uses "localhost" instead of catalog in url
                            if (isUrlCorrupted(url)) {
                                // Rebuilt from the manifest's own folder, so a manifest at
                                // x/y/m.json yields x/y/ followed by the file name.
                                url = base + fileName;
                            }
                            itemsToDownload.put(url, fileName);
                        }
                    }
                    index += size;
                }

                return itemsToDownload;
            }

            // used to check if the url of the file is right or it's corrupted?
            private boolean isUrlCorrupted(String url) {
                // Null URLs and those starting with the local, file or listed host prefixes are
                // treated as unusable.
                return url == null || url.startsWith("http://localhost") || url.startsWith("file:") || url.startsWith("http://prd-t3gel");
            }
        }

        /**
         * Same contract as EditionT3.fromString: null on any Gson failure, after logging.
         */
        public static Manifest fromString(String json) {
            Manifest o;
            try {
                Gson gson = new Gson();
                o = gson.fromJson(json, Manifest.class);
            } catch (Exception ex) {
                o = null;
                log.warn("invalid manifest json passed: " + json);
                log.error("Error in parsing manifest: ErrMsg: " + ex.getMessage(), ex);
            }
            return o;
        }

        public static HashMap<String, String> extractManifest(String url, Map<GroupToDownload, Long> currentRevisions) throws NewsHttpException, NewsFormatException {

            HashMap<String, String> fileMap = new HashMap<>();
            // A null body or unparsable JSON throws IllegalArgumentException, so update stores no
            // revision.
            String manifestBody = HttpRest.GetContent(url);
            if (manifestBody == null) {
                throw new IllegalArgumentException("no manifest body: " + url);
            }
            if (manifestBody != null) {
                Manifest manifest = Manifest.fromString(manifestBody);
                if (manifest == null) {
                    throw new IllegalArgumentException("invalid manifest: " + url);
                }
                if (manifest != null) {
                    // retrieve the base of url
                    String base = url.substring(0, url.lastIndexOf("/") + 1);
                    // Each requested group is matched by name against every manifest group and
                    // filtered by its own stored revision; a later match overwrites an earlier
                    // entry for the same URL, and manifest groups that were not requested are
                    // ignored.
                    for (GroupToDownload group : currentRevisions.keySet()) {
                        for (Group managerGroup : manifest.groups) {
                            if (managerGroup.name.equals(group.getName()))
                                fileMap.putAll(managerGroup.extractItemsToDownload(currentRevisions.get(group), base));
                        }
                    }
                }
            }

            return fileMap;
        }
    }

    /**
     * getName values are compared with the manifest's group names in extractManifest.
     */
    public enum GroupToDownload {
        BASE("base"), MINI("mini"), SECTION("section"), ARTICLE("article");

        final String name;

        GroupToDownload(String name) {
            this.name = name;
        }

        public final String getName() {
            return name;
        }
    }

    /**
     * One file download run on update's pool; its Boolean is the result of Article.download.
     */
    public static class FileCallable implements Callable<Boolean> {

        final EditionT3 owner;
        private final String url;
        private final String folderPath;
        private final String fileName;

        public FileCallable(EditionT3 owner, final String url, final String folderPath, final String fileName) {
            this.owner = owner;
            this.url = url;
            this.folderPath = folderPath;
            this.fileName = fileName;
        }

        @Override
        public Boolean call() {
            return Article.download(this.url, NewsKit.getInstance().getStorageManager(), folderPath, this.fileName);
        }
    }

    /**
     * Thread count of the pool that update creates.
     */
    private static final int MAX_NUMBER_OF_THREADS = 6;
    /**
     * Seconds update waits on each completed task's result.
     */
    private static final long HTTP_TIME_OUT = 5;
}
