package app.core.di;

import app.injection.ServiceInjector;

/**
 * A type with no members; it only combines the listed injector interfaces.
 */
public abstract class SearchComponent implements ServiceInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
}
