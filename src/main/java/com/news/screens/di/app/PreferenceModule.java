/*
 * Declares an empty interface with no members, so implementers owe no methods.
 */
package com.news.screens.di.app;

public interface PreferenceModule {
}
