package com.sylavel.api.layout.gelcap;

/**
 * Receives edition-update progress, completion with a refresh flag, and errors.
 */
public interface OnUpdateProgressListener {
    public EditionT3 getEditionT3();
    public boolean isForceUpdate();
    public void onEditionUpdated(boolean isRequireRefresh);
    public void onUpdateProgress(int currentPercentage);
    public void onError(Exception exception);
}
