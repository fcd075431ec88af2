package search;

// Supplies the search view model's class name.
public abstract class SearchViewModelProvider implements dagger.internal.Factory {
    /**
     * The result is cast to String; any other non-null type throws ClassCastException.
     */
    public static String resolveSearchViewModel() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SearchViewModelClassNames.searchViewModelClassName());
    }
}
