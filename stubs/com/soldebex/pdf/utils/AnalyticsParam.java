// Stand-in for the PDF renderer SDK's analytics parameters (a renderer; no registry serves it):
// only what the app calls. Each event's parameters by name.
package com.soldebex.pdf.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds each analytics event's parameter map from alternating name and value arguments, turning
 * each value into text with String.valueOf, so a null label is stored as the text "null".
 */
public class AnalyticsParam {

    private static Map<String, String> params(Object... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return map;
    }

    public static Map<String, String> documentOpenedParam(int numPages, String fileName) {
        return params("pages", numPages, "file", fileName);
    }

    public static Map<String, String> fileOpenedParam(String absFilePath, int relFilePath, int position, int pageNumber, String label, int rotation) {
        return params("path", absFilePath, "origin", relFilePath, "position", position, "page", pageNumber, "label", label, "rotation", rotation);
    }

    public static Map<String, String> resetParam(boolean modified, int pageNumber, String label) {
        return params("modified", modified, "page", pageNumber, "label", label);
    }

    public static Map<String, String> zoomParam(float zoom, int pageNumber, String label, int rotation) {
        return params("zoom", zoom, "page", pageNumber, "label", label, "rotation", rotation);
    }

    public static Map<String, String> rotationChangedParam(int pageNumber, String label, int pageRotation, boolean force) {
        return params("page", pageNumber, "label", label, "rotation", pageRotation, "force", force);
    }

    public static Map<String, String> scrollXParam(float scrollX, int pageNumber, String label, int rotation) {
        return params("scrollX", scrollX, "page", pageNumber, "label", label, "rotation", rotation);
    }

    public static Map<String, String> scrollYParam(float scrollY, int pageNumber, String label, int rotation) {
        return params("scrollY", scrollY, "page", pageNumber, "label", label, "rotation", rotation);
    }

    public static Map<String, String> pinchParam(float dpiScale, int pageNumber, String label, int rotation) {
        return params("scale", dpiScale, "page", pageNumber, "label", label, "rotation", rotation);
    }

    public static Map<String, String> swipeParam(float position, int pageNumber, String label, int rotation) {
        return params("position", position, "page", pageNumber, "label", label, "rotation", rotation);
    }

    public static Map<String, String> pageChangedParam(int pageNumber, String label, int page) {
        return params("from", pageNumber, "label", label, "to", page);
    }
}
