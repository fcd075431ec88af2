/*
 * Supplies an OfflineManager by collecting eight dependencies from their providers and handing
 * them to DataModule.provideOfflineManager. The providers are fixed at construction, through the
 * constructor or create(), and get() resolves all of them again on each call. Each OfflineManager
 * therefore receives whatever instances those providers return at that moment, shared or new
 * depending on how each provider is built.
 */
package com.sylavel.newskit.data.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.sylavel.newskit.data.DataManager;
import com.sylavel.newskit.data.NetworkReceiver;
import com.sylavel.newskit.data.OfflineManager;
import com.sylavel.newskit.data.PersistenceManager;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class DataModule_ProvideOfflineManagerFactory implements Factory<OfflineManager> {
  private final DataModule module;
  private final Provider<Application> contextProvider;
  private final Provider<AppConfig> configProvider;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<NetworkReceiver> networkReceiverProvider;
  private final Provider<BookmarkManager> bookmarkManagerProvider;
  /**
   * Feeds the module's lowPriorityScheduler parameter. If this is a
   * DataModule_LowPrioritySchedulerFactory, each get() here gives the new OfflineManager a
   * scheduler on its own new thread.
   */
  private final Provider<Scheduler> lowPrioritySchedulerProvider;
  private final Provider<PersistenceManager> persistenceManagerProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public DataModule_ProvideOfflineManagerFactory(DataModule module, Provider<Application> contextProvider, Provider<AppConfig> configProvider, Provider<DataManager> dataManagerProvider, Provider<NetworkReceiver> networkReceiverProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<Scheduler> lowPrioritySchedulerProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<SharedPreferences> preferencesProvider) {
    // These asserts run only with assertions enabled; with them off, any null provider is stored
    // and throws NullPointerException in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert networkReceiverProvider != null;
    this.networkReceiverProvider = networkReceiverProvider;
    assert bookmarkManagerProvider != null;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    assert lowPrioritySchedulerProvider != null;
    this.lowPrioritySchedulerProvider = lowPrioritySchedulerProvider;
    assert persistenceManagerProvider != null;
    this.persistenceManagerProvider = persistenceManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OfflineManager get() {  
    // Providers are queried left to right: context, config, dataManager, networkReceiver,
    // bookmarkManager, lowPriorityScheduler, persistenceManager, then preferences. If one throws,
    // the later ones are not queried and no OfflineManager is built. All eight module parameter
    // types differ, so passing arguments out of order would not compile.
    return Preconditions.checkNotNull(
        module.provideOfflineManager(contextProvider.get(), configProvider.get(), dataManagerProvider.get(), networkReceiverProvider.get(), bookmarkManagerProvider.get(), lowPrioritySchedulerProvider.get(), persistenceManagerProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point taking the same nine arguments, in the same order as the constructor.
   */
  public static Factory<OfflineManager> create(DataModule module, Provider<Application> contextProvider, Provider<AppConfig> configProvider, Provider<DataManager> dataManagerProvider, Provider<NetworkReceiver> networkReceiverProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<Scheduler> lowPrioritySchedulerProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<SharedPreferences> preferencesProvider) {  
    return new DataModule_ProvideOfflineManagerFactory(module, contextProvider, configProvider, dataManagerProvider, networkReceiverProvider, bookmarkManagerProvider, lowPrioritySchedulerProvider, persistenceManagerProvider, preferencesProvider);
  }
}
