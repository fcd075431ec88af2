package com.sylavel.api.layout.gelcap;

/**
 * Receives edition-update progress, completion with a refresh flag, and errors.
 */
public interface OnUpdateProgressListener {
    // A listener that only shows progress follows no edition, forces no update and ignores the end.
    public default EditionT3 getEditionT3() { return null; }
    public default boolean isForceUpdate() { return false; }
    public default void onEditionUpdated(boolean isRequireRefresh) { }
    public void onUpdateProgress(int currentPercentage);
    public default void onError(Exception exception) { }
}
