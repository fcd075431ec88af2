package com.sylavel.app.menu;

/**
 * Interface to update the caller if the toggle is changed
 */
public interface RowFullScreen$OnFullScreen
{

    /**
     * Method to handle the toggle updating
     *
     * @param fullScreen
     *            Whether the toggle is set or not
     */
    public abstract void setToFullScreen(boolean fullScreen);
}
