/*
 * Marker interface that places home-screen events under UiEvent; it declares nothing of its own.
 */
package app.home;

import com.sylavel.taus.common.UiEvent;

@SuppressWarnings("unused")
public interface HomeEvent extends UiEvent {
}
