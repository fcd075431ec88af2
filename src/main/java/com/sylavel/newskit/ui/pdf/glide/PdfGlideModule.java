/*
 * Configures Glide for the whole app. It replaces the source executor with a single-threaded one,
 * so source loads run one at a time in the order they are submitted. On API 21 and above it
 * registers the factory that turns a PdfGlideModel into an InputStream. PdfRenderer allows only
 * one open page at a time, which is why serial source loading matters.
 */
package com.sylavel.newskit.ui.pdf.glide;

import android.content.Context;
import android.os.Build;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.load.engine.executor.GlideExecutor;

import java.io.InputStream;

/**
 * Glide module for setting up PDF loading via Glide
 */
public class PdfGlideModule extends AppGlideModule {

    private static final String FIFO_SOURCE_EXECUTOR_NAME = "fifo-source";

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // The thread count of 1 is what makes the executor FIFO and serial. A larger pool would
        // let two pages of one renderer render at once.
        GlideExecutor fifoSourceExecutor = GlideExecutor.newSourceExecutor(
                1,
                FIFO_SOURCE_EXECUTOR_NAME,
                GlideExecutor.UncaughtThrowableStrategy.DEFAULT
        );
        builder.setSourceExecutor(fifoSourceExecutor);
    }

    @Override
    public void registerComponents(
            Context context,
            Glide glide,
            Registry registry
    ) {
        // PdfRenderer exists only from Lollipop on. On older devices no loader is registered, so
        // Glide has nothing that can load a PdfGlideModel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            registry.append(
                    PdfGlideModel.class,
                    InputStream.class,
                    new PdfModelLoaderFactory()
            );
        }
    }
}
