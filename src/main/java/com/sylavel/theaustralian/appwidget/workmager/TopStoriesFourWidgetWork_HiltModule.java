/*
 * Declares TopStoriesFourWidgetWork_AssistedFactory as the WorkerAssistedFactory for this worker.
 */
package com.sylavel.theaustralian.appwidget.workmager;

import androidx.hilt.work.WorkerAssistedFactory;

public interface TopStoriesFourWidgetWork_HiltModule {
  WorkerAssistedFactory<?> bind(TopStoriesFourWidgetWork_AssistedFactory factory);
}
