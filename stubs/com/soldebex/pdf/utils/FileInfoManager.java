// Stand-in for the PDF renderer SDK's file list base (a renderer; no registry serves it): only what
// the app calls. Keeps the newest files first, each path once, at most the given number, in the
// shared preferences under the given key.
package com.soldebex.pdf.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.soldebex.pdf.model.FileInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileInfoManager {
    private final String prefsKey;
    private final int maxSize;

    public FileInfoManager(String prefsKey, int maxSize) {
        this.prefsKey = prefsKey;
        this.maxSize = maxSize;
    }

    public boolean addFile(Context context, FileInfo fileInfo) {
        SharedPreferences prefs = context.getSharedPreferences(prefsKey, Context.MODE_PRIVATE);
        String saved = prefs.getString(prefsKey, "");
        List<String> paths = new ArrayList<>(saved.isEmpty() ? new ArrayList<String>() : Arrays.asList(saved.split("\n")));
        paths.remove(fileInfo.getAbsolutePath());
        paths.add(0, fileInfo.getAbsolutePath());
        while (paths.size() > maxSize) {
            paths.remove(paths.size() - 1);
        }
        prefs.edit().putString(prefsKey, String.join("\n", paths)).apply();
        return true;
    }
}
