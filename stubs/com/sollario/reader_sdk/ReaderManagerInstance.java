/*
 * Stand-in for the PDF reader SDK's reader manager singleton (ReaderManagerInstance) with the embedding, endpoint and image managers the app uses (com.sollario.reader_sdk), which no registry serves.
 * Keeps the app's embedding handler. Started with the reader server's endpoint, it serves content
 * from that server's edition list and opens an edition in the app's reader, the activity of the
 * manifest that extends PSReaderContainerActivity. Images are fetched from their address; media endpoints are empty.
 */
package com.sollario.reader_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.sollario.reader_sdk.activity.reader.PSReaderContainerActivity;
import com.sollario.reader_sdk.component.action.ActionManager;
import com.sollario.reader_sdk.component.autoclean.AutoCleaner;
import com.sollario.reader_sdk.component.bookmarks.BookmarkManager;
import com.sollario.reader_sdk.component.content.ContentManager;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.downloads2.edition.PSEditionManager;
import com.sollario.reader_sdk.component.embedding.IExternalEmbeddingHandler;
import com.sollario.reader_sdk.component.images.ImageOptions;
import com.sollario.reader_sdk.component.listener.ReaderLoadListener;
import com.sollario.reader_sdk.component.object.config.PSConfig;
import com.sollario.reader_sdk.component.object.content.ByteContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.sharing.ISharingManager;
import com.sollario.reader_sdk.component.object.content.MediaObject;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReaderManagerInstance {
    private static final ExecutorService IMAGES = Executors.newFixedThreadPool(2);
    private static final ReaderManagerInstance INSTANCE = new ReaderManagerInstance();

    private final EmbeddingManager embeddingManager = new EmbeddingManager();
    private final EndpointManager endpointManager = new EndpointManager();
    private final ImageManager imageManager = new ImageManager();
    private final ConfigManager configManager = new ConfigManager();
    private final PathManager pathManager = new PathManager();

    private Context applicationContext;
    private IContentManager contentManager;
    private PSEditionManager editionManager;
    private final ActionManager actionManager = new ActionManager();
    private final BookmarkManager bookmarkManager = new BookmarkManager();
    private ISharingManager sharingManager;

    private ReaderManagerInstance() {
    }

    /** Starts the SDK against the reader server at endpoint. */
    public void init(Context context, String endpoint) {
        applicationContext = context.getApplicationContext();
        editionManager = new PSEditionManager(applicationContext, endpoint);
        endpointManager.endpoint = endpoint.endsWith("/") ? endpoint : endpoint + "/";
        contentManager = new ContentManager(endpoint, editionManager);
    }

    private AutoCleaner autoCleaner;
    private final ClassManager classManager = new ClassManager();

    /** The app's activities that the reader opens for its own screens. */
    public ClassManager getClassManager() {
        return classManager;
    }

    public static final class ClassManager {
        private Class<?> searchClass;

        /** The activity the reader's search button opens, with the edition as "arg_edition_id"; none hides the button. */
        public Class<?> getSearchClass() {
            return searchClass;
        }

        public void setSearchClass(Class<?> searchClass) {
            this.searchClass = searchClass;
        }
    }

    /** Deletes downloaded editions older than the chosen number of days. */
    public AutoCleaner getAutoCleaner() {
        if (autoCleaner == null) autoCleaner = new AutoCleaner(applicationContext, editionManager);
        return autoCleaner;
    }

    public ActionManager getActionManager() {
        return actionManager;
    }

    public BookmarkManager getBookmarkManager() {
        return bookmarkManager;
    }

    public ISharingManager getSharingManager() {
        return sharingManager;
    }

    public void setSharingManager(ISharingManager sharingManager) {
        this.sharingManager = sharingManager;
    }

    public PSEditionManager getEditionManager() {
        return editionManager;
    }

    /** False: each edition opens in a new reader activity. */
    public boolean getUseSingleReaderInstance() {
        return false;
    }

    public boolean isInitialized() {
        return contentManager != null;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public IContentManager getContentManager() {
        return contentManager;
    }

    /** Opens the edition in the app's reader activity, at options' page. */
    public void loadReader(Activity activity, PageCollection edition, ContentOptions options, ReaderLoadListener listener) {
        loadReader(activity, edition != null ? edition.getEditionGuid() : null, options, listener);
    }

    /** Opens the edition of the given GUID in the app's reader activity, at options' page. */
    public void loadReader(Activity activity, String editionGuid, ContentOptions options, ReaderLoadListener listener) {
        try {
            Class<?> reader = readerClass(activity);
            if (reader == null || editionGuid == null) {
                throw new IllegalStateException(reader == null ? "no reader activity" : "no edition");
            }
            Intent intent = new Intent(activity, reader)
                    .putExtra(PSReaderContainerActivity.EXTRA_EDITION_GUID, editionGuid)
                    .putExtra(PSReaderContainerActivity.EXTRA_PAGE, options != null ? options.getPageNum() : 0);
            activity.startActivity(intent);
            if (listener != null) listener.loaded();
        } catch (Exception e) {
            if (listener != null) listener.failed(new ContentException(ContentException.Reason.INVALID_EDITION, "ReaderManagerInstance", e));
        }
    }

    private static Class<?> readerClass(Context context) throws Exception {
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities != null ? activities : new ActivityInfo[0]) {
            try {
                Class<?> type = Class.forName(info.name);
                if (PSReaderContainerActivity.class.isAssignableFrom(type)) return type;
            } catch (ClassNotFoundException ignored) {
                // A declared activity that is not in this build is skipped.
            }
        }
        return null;
    }

    public static ReaderManagerInstance getInstance() {
        return INSTANCE;
    }

    public EmbeddingManager getEmbeddingManager() {
        return embeddingManager;
    }

    public EndpointManager getEndpointManager() {
        return endpointManager;
    }

    public ImageManager getImageManager() {
        return imageManager;
    }

    public PathManager getPathManager() {
        return pathManager;
    }

    /** Where the reader keeps its files on the device. */
    public final class PathManager {
        public String getTempDirFor(String publicationId, String kind) {
            return new java.io.File(applicationContext.getCacheDir(), "reader/" + publicationId + "/" + kind).getPath();
        }
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    /** The reader's template config. */
    public static final class ConfigManager {
        private final PSConfig config = new PSConfig();

        public PSConfig getConfig() {
            return config;
        }
    }

    public static final class EmbeddingManager {
        private IExternalEmbeddingHandler externalHandler;

        public void setExternalHandler(IExternalEmbeddingHandler handler) {
            this.externalHandler = handler;
        }

        public IExternalEmbeddingHandler getExternalHandler() {
            return externalHandler;
        }
    }

    public static final class EndpointManager {
        private String endpoint = "";

        public Uri getMediaFileEndpoint(MediaObject mediaObject, int index) {
            return Uri.EMPTY;
        }

        /** The address of an edition's cover at the given height, on the reader server. */
        public String getImageEndpoint(String editionGuid, String page, String width, String height, long lastModified) {
            return endpoint + "reader/" + editionGuid + ".png?height=" + height + "&v=" + lastModified;
        }
    }

    public static final class ImageManager {
        public void loadImage(ImageView imageView, String url) {
        }

        /** Shows the placeholder, then the image fetched from url, or the error image. */
        public void loadImage(ImageView imageView, String url, ImageOptions options, IContentManager.IContentListener<ByteContent> listener) {
            imageView.setImageResource(options.placeholderResource);
            IMAGES.execute(() -> {
                try (InputStream in = new URL(url).openStream()) {
                    byte[] bytes = in.readAllBytes();
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (bitmap == null) throw new IllegalArgumentException("not an image: " + url);
                    imageView.post(() -> {
                        imageView.setImageBitmap(bitmap);
                        if (listener != null) listener.deliverContent(new ByteContent(bytes));
                    });
                } catch (Exception e) {
                    imageView.post(() -> {
                        imageView.setImageResource(options.errorResource);
                        if (listener != null) listener.failed(new ContentException(ContentException.Reason.CONNECTION_ERROR, "ImageManager", e));
                    });
                }
            });
        }
    }
}
