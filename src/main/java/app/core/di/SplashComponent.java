package app.core.di;

/**
 * A type with no members; its behaviour comes entirely from the implemented interfaces.
 */
public abstract class SplashComponent implements w00.g_2, d10.a_2 {
}
