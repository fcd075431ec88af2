/*
 * Declares TopStoriesTwoWidgetWork_AssistedFactory as the WorkerAssistedFactory for this worker.
 */
package com.sylavel.theaustralian.appwidget.workmager;

import androidx.hilt.work.WorkerAssistedFactory;

public interface TopStoriesTwoWidgetWork_HiltModule {
  WorkerAssistedFactory<?> bind(TopStoriesTwoWidgetWork_AssistedFactory factory);
}
