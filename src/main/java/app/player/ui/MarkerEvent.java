/*
 * Empty UiEvent subtype that declares no members.
 */
package app.player.ui;

import com.sylavel.taus.common.UiEvent;

public abstract interface MarkerEvent extends UiEvent {
}
