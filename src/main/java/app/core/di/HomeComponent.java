package app.core.di;

import app.view.ViewInjector;

/**
 * Hilt view component type that also implements ViewInjector; it declares no members.
 */
public abstract class HomeComponent implements ViewInjector, dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
}
