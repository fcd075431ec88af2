/*
 * Stands for androidx.hilt.work.WorkerAssistedFactory of androidx.hilt:hilt-work, which no
 * registry here serves. Same name and signature.
 */
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters workerParameters);
}
