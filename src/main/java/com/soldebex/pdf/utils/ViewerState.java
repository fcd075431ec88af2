/*
 * Holds one shared record of the document being viewed and reports viewer actions as analytics
 * events built from that record. Each event method reads the current fields before changing them,
 * so every event carries the state left by earlier calls such as onDocumentOpened. reset ends the
 * timed event that onDocumentOpened began, sends a final event and restores the defaults.
 */
package com.soldebex.pdf.utils;

public class ViewerState {
    public static ViewerState instance;
    public static final Object lock = new Object();

    public String label;
    public int pageNumber;
    public int position;
    public int rotation;
    public boolean modified;

    public static ViewerState getInstance() {
        // The instance is created under the lock so that concurrent first calls build only one;
        // the read after the block returns whichever instance was stored.
        synchronized (lock) {
            if (instance == null) {
                instance = new ViewerState();
            }
        }
        return instance;
    }

    public ViewerState() {
        label = "unknown";
        rotation = -1;
        modified = false;

        // clear() defines the empty state: page, position and rotation -1, label "unknown" and
        // modified false, which the assignments above repeat.
        clear();
    }

    public final void clear() {
        pageNumber = -1;
        label = "unknown";
        position = -1;
        rotation = -1;
        modified = false;
    }

    public final void setLabel(String fileName) {
        label = fileName;
    }

    public final void setPageNumber(int number) {
        pageNumber = number;
    }

    public void setRotation(int erotation) {
        rotation = erotation;
    }

    public void setPosition(int p) {
        position = p;
    }

    public void onDocumentOpened(int numPages, String fileName) {
        // Starts timed event 40, which stays open until reset() ends it; pageNumber receives the
        // document's page count here.
        AnalyticsHandlerAdapter.getInstance().sendTimedEvent(40, AnalyticsParam.documentOpenedParam(numPages, fileName));

        setLabel(fileName);
        setPageNumber(numPages);
    }

    public void onFileOpened(String absFilePath, int relFilePath) {
        AnalyticsHandlerAdapter.getInstance().sendEvent(41, AnalyticsParam.fileOpenedParam(absFilePath, relFilePath, position, pageNumber, label, rotation));

        modified = true;
    }

    public void reset() {
        AnalyticsHandlerAdapter.getInstance().endTimedEvent(40);
        AnalyticsHandlerAdapter.getInstance().sendEvent(44, AnalyticsParam.resetParam(modified, pageNumber, label));

        clear();
    }

    public void onZoom(float zoom) {
        AnalyticsHandlerAdapter.getInstance().sendEvent(52, AnalyticsParam.zoomParam(zoom, pageNumber, label, rotation));

        modified = true;
    }

    public void onRotationChanged(int pageRotation, boolean force) {
        AnalyticsHandlerAdapter.getInstance().sendEvent(54, AnalyticsParam.rotationChangedParam(pageNumber, label, pageRotation, force));

        setRotation(pageRotation);

        modified = true;
    }

    public void onScrollX(float scrollX) {
        AnalyticsHandlerAdapter.getInstance().sendEvent(60, AnalyticsParam.scrollXParam(scrollX, pageNumber, label, rotation));

        modified = true;
    }

    /**
     * Shares event code 60 with onScrollX; only the parameter builder tells the two axes apart.
     */
    public void onScrollY(float scrollY) {
        AnalyticsHandlerAdapter.getInstance().sendEvent(60, AnalyticsParam.scrollYParam(scrollY, pageNumber, label, rotation));

        modified = true;
    }

    public void onPinch(float dpiScale) {
        AnalyticsHandlerAdapter.getInstance().sendEvent(53, AnalyticsParam.pinchParam(dpiScale, pageNumber, label, rotation));

        modified = true;
    }

    public void onSwipe(float position) {
        AnalyticsHandlerAdapter.getInstance().sendEvent(51, AnalyticsParam.swipeParam(position, pageNumber, label, rotation));

        modified = true;
    }

    public void onPageChanged(int page) {
        AnalyticsHandlerAdapter.getInstance().sendEvent(55, AnalyticsParam.pageChangedParam(pageNumber, label, page));
        // Rotation is set back to -1 on a page change, while pageNumber keeps its previous value.
        setRotation(-1);

        modified = true;
    }

}
