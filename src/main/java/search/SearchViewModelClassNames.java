package search;

// Holds the fully qualified class name of the search view model.
public abstract class SearchViewModelClassNames {
    /**
     * Returns a literal, so renaming the view model class does not update it.
     */
    public static String searchViewModelClassName() {
        return "com.sylavel.search.SearchViewModel";
    }
}
