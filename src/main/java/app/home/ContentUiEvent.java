/*
 * Marker interface that narrows UiEvent to content events and declares no members.
 */
package app.home;

import com.sylavel.taus.common.UiEvent;

public interface ContentUiEvent extends UiEvent {
}
