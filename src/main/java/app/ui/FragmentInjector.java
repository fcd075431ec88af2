package app.ui;

/**
 * Entry point the fragment component lists among its injectors; no fragment asks it for an inject method.
 */
public interface FragmentInjector {
}
