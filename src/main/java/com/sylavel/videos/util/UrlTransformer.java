/*
 * Single-method callback that maps one string argument to another string.
 */
package com.sylavel.videos.util;

public interface UrlTransformer {
    String transformUrl(String arg);
}
