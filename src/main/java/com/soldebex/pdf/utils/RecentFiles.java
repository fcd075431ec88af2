/*
 * Keeps a single shared list of recently opened files on top of FileInfoManager. After each
 * successful add, it also passes the file's absolute path to RecentlyUsedCache.b.
 */
package com.soldebex.pdf.utils;

import android.content.Context;

import com.soldebex.common.RecentlyUsedCache;
import com.soldebex.pdf.model.FileInfo;

public class RecentFiles extends FileInfoManager {

    public RecentFiles() {
        super("prefs_recent_files", 50);
    }

    public static RecentFiles getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public boolean addFile(Context context, FileInfo fileInfo) {
        // A null context or file is rejected before it reaches the parent, and the method returns
        // false without touching the cache.
        if (context == null || fileInfo == null) {
            return false;
        }

        if (super.addFile(context, fileInfo)) {
            RecentlyUsedCache.b(fileInfo.getAbsolutePath());
            return true;
        }

        return false;
    }

    public static abstract class InstanceHolder {
        public static final RecentFiles instance = new RecentFiles();

        public static RecentFiles getInstance() {
            return instance;
        }
    }
}
