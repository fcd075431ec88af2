package search;

// Supplies the search view model's class name.
public abstract class SearchViewModelProvider implements e10.b_2 {
    /**
     * The result is cast to String; any other non-null type throws ClassCastException.
     */
    public static String resolveSearchViewModel() {
        return (String) e10.d_2.d(SearchViewModelClassNames.searchViewModelClassName());
    }
}
