package com.sylavel.api.client.person;

import android.graphics.drawable.ColorDrawable;

import java.lang.ref.WeakReference;

/**
 * The loading colour that an ImageView shows while its image loads; it keeps the loading task,
 * so a later load into the same view can find and cancel it.
 */
class AsyncImageDrawable extends ColorDrawable {
    private final WeakReference<ImageLoadTask> loadTask;

    AsyncImageDrawable(ImageLoadTask loadTask, int color) {
        super(color);
        this.loadTask = new WeakReference<>(loadTask);
    }

    ImageLoadTask getLoadTask() {
        return loadTask.get();
    }
}
