/*
 * Contract for any type that exposes a Flow through getFlow.
 */
package app.events;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource {
    Flow getFlow();
}
