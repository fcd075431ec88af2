// Stand-in for the PDF renderer SDK's file model (a renderer; no registry serves it): only what the
// app calls.
package com.soldebex.pdf.model;

import java.io.File;

public class FileInfo {
    private final File file;

    public FileInfo(File file) {
        this.file = file;
    }

    public String getAbsolutePath() {
        return file.getAbsolutePath();
    }
}
