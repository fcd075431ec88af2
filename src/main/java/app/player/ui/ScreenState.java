/*
 * Five stateless UiState variants, each with one shared instance. None overrides equals, so a
 * state matches only the same instance, and the variants are told apart by their concrete class.
 */
package app.player.ui;

import com.sylavel.taus.common.UiState;

public interface ScreenState extends UiState {

    final class ScreenStateE implements ScreenState {
        public static final ScreenStateE instance = new ScreenStateE();
    }

    final class ScreenStateD implements ScreenState {
        public static final ScreenStateD instance = new ScreenStateD();
    }

    final class ScreenStateC implements ScreenState {
        public static final ScreenStateC instance = new ScreenStateC();
    }

    final class ScreenStateB implements ScreenState {
        public static final ScreenStateB instance = new ScreenStateB();
    }

    final class ScreenStateA implements ScreenState {
        public static final ScreenStateA instance = new ScreenStateA();
    }
}
