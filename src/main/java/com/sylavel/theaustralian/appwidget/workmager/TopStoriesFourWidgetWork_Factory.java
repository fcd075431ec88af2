/*
 * Creates TopStoriesFourWidgetWork from a runtime Context and WorkerParameters plus a
 * TopStoriesRepo taken from its provider. It does not implement Factory because two of the
 * arguments come from the caller.
 */
package com.sylavel.theaustralian.appwidget.workmager;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.sylavel.theaustralian.appwidget.repo.TopStoriesRepo;

import javax.inject.Provider;

public final class TopStoriesFourWidgetWork_Factory {
  private final Provider<TopStoriesRepo> topStoriesRepoProvider;

  public TopStoriesFourWidgetWork_Factory(Provider<TopStoriesRepo> topStoriesRepoProvider) {
    this.topStoriesRepoProvider = topStoriesRepoProvider;
  }

  public TopStoriesFourWidgetWork get(Context context, WorkerParameters parameters) {
    // The repository provider is asked on every call, so each worker gets whatever instance that
    // provider's scoping yields.
    return newInstance(context, parameters, topStoriesRepoProvider.get());
  }

  public static TopStoriesFourWidgetWork_Factory create(
      Provider<TopStoriesRepo> topStoriesRepoProvider) {
    return new TopStoriesFourWidgetWork_Factory(topStoriesRepoProvider);
  }

  public static TopStoriesFourWidgetWork newInstance(Context context, WorkerParameters parameters,
      TopStoriesRepo topStoriesRepo) {
    return new TopStoriesFourWidgetWork(context, parameters, topStoriesRepo);
  }
}
