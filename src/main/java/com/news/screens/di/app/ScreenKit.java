/*
 * Memberless marker annotation, kept at runtime and shown in the Javadoc of elements it annotates.
 */
package com.news.screens.di.app;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@interface ScreenKit {}
