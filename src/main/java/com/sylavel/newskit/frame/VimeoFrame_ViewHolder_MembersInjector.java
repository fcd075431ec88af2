/*
 * Fills a VimeoFrame.ViewHolder's appConfig and cacheDir fields from Dagger providers.
 * injectMembers takes one value from each provider per call, config first, and assigns the
 * package-private fields directly, while the static inject methods each set one field on its own.
 * The holder's constructor depends on this having run, since it reads appConfig right after
 * calling inject.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.NKAppConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.io.File;

import javax.inject.Provider;

public final class VimeoFrame_ViewHolder_MembersInjector implements MembersInjector<VimeoFrame.ViewHolder> {
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<File> cacheDirProvider;

  public VimeoFrame_ViewHolder_MembersInjector(
      Provider<NKAppConfig> appConfigProvider, Provider<File> cacheDirProvider) {

    this.appConfigProvider = appConfigProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  public static MembersInjector<VimeoFrame.ViewHolder> create(
      Provider<NKAppConfig> appConfig, Provider<File> cacheDir) {

    return new VimeoFrame_ViewHolder_MembersInjector(appConfig, cacheDir);
  }

  @Override
  public void injectMembers(VimeoFrame.ViewHolder instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectCacheDir(instance, cacheDirProvider.get());
  }

  /**
   * The annotation records the full name of the field the method below writes.
   */
  @InjectedFieldSignature("com.sylavel.newskit.frame.VimeoFrame.ViewHolder.appConfig")
  public static void injectAppConfig(VimeoFrame.ViewHolder instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.VimeoFrame.ViewHolder.cacheDir")
  public static void injectCacheDir(VimeoFrame.ViewHolder instance, File cacheDir) {
    instance.cacheDir = cacheDir;
  }
}
