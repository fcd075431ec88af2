package app.update.types;

/**
 * Events the splash view model handles.
 */
public interface AppUpdateEffectType {
}
