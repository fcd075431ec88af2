/*
 * Base for paged item sources: subclasses implement fetchMore and hasMore and report each fetch
 * through done or error, which call the single listener set for each. An exception thrown by the
 * done listener is turned into an error call, so a failing consumer still ends on the error path.
 */
package com.news.screens.frames;

import io.reactivex.functions.Consumer;

public abstract class DataSource {
    private Consumer<FetchInfo> doneListener;
    private Runnable errorListener;

    /**
     * The old and new item counts describe the rows a fetch added; dataHasChanged says whether
     * they should be announced.
     */
    public static class FetchInfo {
        public final boolean dataHasChanged;
        public final int newItemCount;
        public final int oldItemCount;

        public FetchInfo(int oldItemCount, int newItemCount, boolean dataHasChanged) {
            this.oldItemCount = oldItemCount;
            this.newItemCount = newItemCount;
            this.dataHasChanged = dataHasChanged;
        }
    }

    /**
     * With no listener set, the fetch result is dropped silently.
     */
    public void done(FetchInfo fetchInfo) {
        Consumer<FetchInfo> listener = doneListener;
        if (listener != null) {
            try {
                listener.accept(fetchInfo);
            } catch (Exception e) {
                error();
            }
        }
    }

    public abstract void fetchMore();

    public void error() {
        Runnable runnable = errorListener;
        if (runnable != null) {
            runnable.run();
        }
    }

    public abstract boolean hasMore();

    public void setOnDone(Consumer<FetchInfo> listener) {
        // Only one listener is kept: a later call replaces it, and null turns it off.
        doneListener = listener;
    }

    public void setOnError(Runnable runnable) {
        errorListener = runnable;
    }
}
