/*
 * Declares no members, so by itself it supplies no bindings or methods.
 */
package com.sylavel.newskit.di.audioplayer;

public interface AudioPlayerModule {
}
