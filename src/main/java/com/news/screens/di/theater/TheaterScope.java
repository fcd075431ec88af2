package com.news.screens.di.theater;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * The scope of a theater's subcomponent: one instance per theater activity.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface TheaterScope {
}
