/*
 * Contract for a source of app-update data that exposes state flows, a suspending fetch, an
 * UpdateResult event stream and a refresh trigger.
 */
package app.config;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface AppUpdateSource {
    StateFlow<String> getUpdateFlow();

    Object fetchUpdate(Continuation<? super Unit> continuation);

    Flow<UpdateResult> getUpdateEvents();

    StateFlow<AppUpdate> getErrors();

    void refresh();
}
