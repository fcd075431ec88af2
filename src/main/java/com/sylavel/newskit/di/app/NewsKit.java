package com.sylavel.newskit.di.app;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks NewsKit's default bindings, which the dynamic provider hands out unless a subclass
 * replaces them.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@interface NewsKit {}
