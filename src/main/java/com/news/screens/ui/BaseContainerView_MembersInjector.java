/*
 * Fills BaseContainerView's package-private dependency fields for Dagger's MembersInjector
 * contract. One javax.inject Provider per dependency is held; injectMembers asks each for an
 * instance and writes it through a matching static setter, which can also be called on its own.
 * repositoryBuilder has a static setter but no provider here, so injectMembers leaves that field
 * as it is.
 */
package com.news.screens.ui;

import com.news.screens.SKAppConfig;
import com.news.screens.frames.FrameInjector;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.io.Serializable;

import javax.inject.Provider;

public final class BaseContainerView_MembersInjector<T extends Serializable> implements MembersInjector<BaseContainerView<T>> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether instances are
   * shared between views depends on the provider's binding.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<FrameInjector> frameInjectorProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  /**
   * Stores the providers in the same order create receives them.
   */
  public BaseContainerView_MembersInjector(Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<NetworkReceiver> networkReceiverProvider, Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.frameInjectorProvider = frameInjectorProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.userManagerProvider = userManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; the type parameter only fixes
   * which BaseContainerView type the injector accepts.
   */
  public static <T extends Serializable> MembersInjector<BaseContainerView<T>> create(
      Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<NetworkReceiver> networkReceiverProvider, Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider) {
    return new BaseContainerView_MembersInjector<T>(appConfigProvider, requestParamsBuilderProvider, frameInjectorProvider, schedulersProviderProvider, networkReceiverProvider, userManagerProvider, paywallManagerProvider);
  }

  /**
   * Each static setter assigns one field directly, which works because the fields are
   * package-private and this class shares the package; the annotation records the field the setter
   * targets.
   */
  @InjectedFieldSignature("com.news.screens.ui.BaseContainerView.appConfig")
  public static <T extends Serializable> void injectAppConfig(BaseContainerView<T> instance,
      SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.news.screens.ui.BaseContainerView.requestParamsBuilder")
  public static <T extends Serializable> void injectRequestParamsBuilder(
      BaseContainerView<T> instance, RequestParamsBuilder requestParamsBuilder) {
    instance.requestParamsBuilder = requestParamsBuilder;
  }

  @InjectedFieldSignature("com.news.screens.ui.BaseContainerView.frameInjector")
  public static <T extends Serializable> void injectFrameInjector(BaseContainerView<T> instance,
      FrameInjector frameInjector) {
    instance.frameInjector = frameInjector;
  }

  @InjectedFieldSignature("com.news.screens.ui.BaseContainerView.schedulersProvider")
  public static <T extends Serializable> void injectSchedulersProvider(
      BaseContainerView<T> instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  @InjectedFieldSignature("com.news.screens.ui.BaseContainerView.networkReceiver")
  public static <T extends Serializable> void injectNetworkReceiver(BaseContainerView<T> instance,
      NetworkReceiver networkReceiver) {
    instance.networkReceiver = networkReceiver;
  }

  @InjectedFieldSignature("com.news.screens.ui.BaseContainerView.userManager")
  public static <T extends Serializable> void injectUserManager(BaseContainerView<T> instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.news.screens.ui.BaseContainerView.paywallManager")
  public static <T extends Serializable> void injectPaywallManager(BaseContainerView<T> instance,
      PaywallManager paywallManager) {
    instance.paywallManager = paywallManager;
  }

  /**
   * Not called from injectMembers; this field is set only when something calls this setter
   * directly.
   */
  @InjectedFieldSignature("com.news.screens.ui.BaseContainerView.repositoryBuilder")
  public static <T extends Serializable> void injectRepositoryBuilder(BaseContainerView<T> instance,
      com.news.screens.repository.RepositoryBuilder repositoryBuilder) {
    instance.repositoryBuilder = repositoryBuilder;
  }

  /**
   * Assigns seven fields in a fixed order, calling get() on each provider once; a provider that
   * throws stops the remaining assignments. The constructor calls inject() first, so these fields
   * must be filled before anything reads them.
   */
  @Override
  public void injectMembers(BaseContainerView<T> instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    injectFrameInjector(instance, frameInjectorProvider.get());
    injectSchedulersProvider(instance, schedulersProviderProvider.get());
    injectNetworkReceiver(instance, networkReceiverProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPaywallManager(instance, paywallManagerProvider.get());
  }
}
