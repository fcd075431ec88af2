package com.sylavel.newskit.di.audioplayer;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Scope of the Audio Player subcomponent.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface AudioPlayerScope {
}
