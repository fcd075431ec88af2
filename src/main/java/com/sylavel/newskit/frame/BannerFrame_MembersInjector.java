/*
 * Sets BannerFrame's fileRepository and schedulersProvider fields from two Providers, calling
 * get() on each one at every injectMembers call. The static inject methods assign each field on
 * its own. They write the package-visible fields directly, which is why this class sits in
 * BannerFrame's package.
 */
package com.sylavel.newskit.frame;

import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.newskit.data.repository.repositories.FileRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BannerFrame_MembersInjector implements MembersInjector<BannerFrame> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public BannerFrame_MembersInjector(Provider<FileRepository> fileRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<BannerFrame> create(Provider<FileRepository> fileRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new BannerFrame_MembersInjector(fileRepositoryProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(BannerFrame instance) {
    // fileRepository is set before schedulersProvider, but neither assignment reads the other
    // field, so the order does not change the result.
    injectFileRepository(instance, fileRepositoryProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.BannerFrame.fileRepository")
  public static void injectFileRepository(BannerFrame instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.BannerFrame.schedulersProvider")
  public static void injectSchedulersProvider(BannerFrame instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
