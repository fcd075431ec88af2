package app.core.di;

/**
 * Hilt view-model component type that also serves the view-model factories entry point, adding no
 * members.
 */
public abstract class ArticleComponent implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
