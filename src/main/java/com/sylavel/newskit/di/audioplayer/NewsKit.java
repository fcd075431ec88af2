/*
 * Runtime-retained annotation marking the default audio player providers and their injection
 * points.
 */
package com.sylavel.newskit.di.audioplayer;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented @Retention(RetentionPolicy.RUNTIME)
@interface NewsKit {
}
