package com.radaee.pdf;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the Radaee PDF SDK's document (a PDF renderer, not served). Open answers as the SDK
 * does: 0 when the file opens, -10 when it cannot be read, -3 when it is no PDF; pages are
 * rendered by Android's PdfRenderer.
 */
public class Document {
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    public int Open(String path, String password) {
        Close();
        File file = path == null ? null : new File(path);
        if (file == null || !file.canRead()) {
            return -10;
        }
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            return 0;
        } catch (IOException | RuntimeException e) {
            Close();
            return -3;
        }
    }

    public boolean is_opened() {
        return renderer != null;
    }

    public PdfRenderer getRenderer() {
        return renderer;
    }

    public void Close() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
            descriptor = null;
        }
    }
}
