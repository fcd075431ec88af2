/*
 * Stand-in for the PDF reader SDK's reader manager singleton (ReaderManagerInstance) with the embedding, endpoint and image managers the app uses (com.sollario.reader_sdk), which no registry serves.
 * Keeps the app's embedding handler; no edition is ever opened, so it is never asked for a view. Media endpoints are empty and images are not loaded.
 */
package com.sollario.reader_sdk;

import android.net.Uri;
import android.widget.ImageView;

import com.sollario.reader_sdk.component.embedding.IExternalEmbeddingHandler;
import com.sollario.reader_sdk.component.object.content.MediaObject;

public final class ReaderManagerInstance {
    private static final ReaderManagerInstance INSTANCE = new ReaderManagerInstance();

    private final EmbeddingManager embeddingManager = new EmbeddingManager();
    private final EndpointManager endpointManager = new EndpointManager();
    private final ImageManager imageManager = new ImageManager();

    private ReaderManagerInstance() {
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
        public Uri getMediaFileEndpoint(MediaObject mediaObject, int index) {
            return Uri.EMPTY;
        }
    }

    public static final class ImageManager {
        public void loadImage(ImageView imageView, String url) {
        }
    }
}
