package com.sylavel.newskit.ui.pdf.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's generated request options (written here: the build runs no annotation processor); the
 * app's module adds no option of its own.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
