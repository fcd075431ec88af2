/*
 * Supplies the low-priority Scheduler by calling DataModule.lowPriorityScheduler on every get(),
 * so each call yields a scheduler backed by a new single thread.
 */
package com.sylavel.newskit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class DataModule_LowPrioritySchedulerFactory implements Factory<Scheduler> {
  private final DataModule module;

  public DataModule_LowPrioritySchedulerFactory(DataModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Scheduler get() {  
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.lowPriorityScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(DataModule module) {  
    return new DataModule_LowPrioritySchedulerFactory(module);
  }
}
