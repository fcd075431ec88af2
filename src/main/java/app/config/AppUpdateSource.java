package app.config;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import p70.l0_2;

public interface AppUpdateSource {
    l0_2 getUpdateFlow();

    /**
     * Suspending call; the continuation carries the caller's coroutine.
     */
    Object fetchUpdate(Continuation continuation);

    Flow getUpdateEvents();

    l0_2 getErrors();

    void refresh();
}
