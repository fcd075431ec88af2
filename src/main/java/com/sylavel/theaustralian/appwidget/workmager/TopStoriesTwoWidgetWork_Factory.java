/*
 * Creates TopStoriesTwoWidgetWork from a caller-supplied Context and WorkerParameters plus a
 * TopStoriesRepo from its provider. It is not a Factory because two of its arguments arrive at
 * call time.
 */
package com.sylavel.theaustralian.appwidget.workmager;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.sylavel.theaustralian.appwidget.repo.TopStoriesRepo;

import javax.inject.Provider;

public final class TopStoriesTwoWidgetWork_Factory {
  private final Provider<TopStoriesRepo> topStoriesRepoProvider;

  public TopStoriesTwoWidgetWork_Factory(Provider<TopStoriesRepo> topStoriesRepoProvider) {
    this.topStoriesRepoProvider = topStoriesRepoProvider;
  }

  public TopStoriesTwoWidgetWork get(Context context, WorkerParameters parameters) {
    // The provider is queried on each call, so whether workers share a repository depends on its
    // scoping.
    return newInstance(context, parameters, topStoriesRepoProvider.get());
  }

  public static TopStoriesTwoWidgetWork_Factory create(
      Provider<TopStoriesRepo> topStoriesRepoProvider) {
    return new TopStoriesTwoWidgetWork_Factory(topStoriesRepoProvider);
  }

  public static TopStoriesTwoWidgetWork newInstance(Context context, WorkerParameters parameters,
      TopStoriesRepo topStoriesRepo) {
    return new TopStoriesTwoWidgetWork(context, parameters, topStoriesRepo);
  }
}
