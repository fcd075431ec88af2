/*
 * Stand-in for the PDF reader SDK's external embedding handler (IExternalEmbeddingHandler): the app's views for a page's embedded media (com.sollario.reader_sdk), which no registry serves.
 * The reader asks it for a view per media object; null means the reader draws nothing there.
 */
package com.sollario.reader_sdk.component.embedding;

import android.content.Context;
import android.view.View;

import com.sollario.reader_sdk.component.object.content.MediaObject;

public interface IExternalEmbeddingHandler {
    View getBrightcoveEmbed(Context context, MediaObject mediaObject);

    View getLightboxVideoEmbed(Context context, MediaObject mediaObject);

    View getVideoEmbed(Context context, MediaObject mediaObject);
}
