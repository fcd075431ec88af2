package app.injection;

/**
 * Entry point the service component lists among its injectors; no service asks it for an inject method.
 */
public interface ServiceInjector {
}
