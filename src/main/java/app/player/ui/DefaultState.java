/*
 * Stateless UiState with one shared instance, compared by identity.
 */
package app.player.ui;

import com.sylavel.taus.common.UiState;

public final class DefaultState implements UiState {
    public static final DefaultState instance = new DefaultState();
}
