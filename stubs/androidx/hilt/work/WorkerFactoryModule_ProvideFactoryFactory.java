/*
 * Stands for androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory of
 * androidx.hilt:hilt-work, which no registry here serves: the public way a component builds the
 * HiltWorkerFactory from its map of worker factories.
 */
package androidx.hilt.work;

import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

public final class WorkerFactoryModule_ProvideFactoryFactory {
    private WorkerFactoryModule_ProvideFactoryFactory() {
    }

    public static HiltWorkerFactory provideFactory(Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        return new HiltWorkerFactory(workerFactories);
    }
}
