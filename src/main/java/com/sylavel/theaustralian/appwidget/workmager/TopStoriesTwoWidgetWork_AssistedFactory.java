/*
 * Narrows WorkerAssistedFactory to creating a worker from the run-time Context and
 * WorkerParameters.
 */
package com.sylavel.theaustralian.appwidget.workmager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

public abstract interface TopStoriesTwoWidgetWork_AssistedFactory extends WorkerAssistedFactory {
    @Override
    ListenableWorker create(Context context, WorkerParameters parameters);
}
