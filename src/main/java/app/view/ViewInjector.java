package app.view;

/**
 * Entry point the view component lists among its injectors; no view asks it for an inject method.
 */
public interface ViewInjector {
}
