package app.core.di;

/**
 * Hilt view-with-fragment component type; it declares no members of its own.
 */
public abstract class SplashComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
}
