package app.update.types;

/**
 * One-off navigation effects of the splash view model.
 */
public interface AppUpdateNavigationType {
}
