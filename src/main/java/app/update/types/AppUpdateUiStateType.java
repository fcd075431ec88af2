package app.update.types;

/**
 * State the splash view model publishes.
 */
public interface AppUpdateUiStateType {
}
