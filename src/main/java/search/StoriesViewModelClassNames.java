package search;

// Holds the fully qualified class name of the stories view model.
public abstract class StoriesViewModelClassNames {
    /**
     * Returns a literal, so renaming the view model class does not update it.
     */
    public static String storiesViewModelClassName() {
        return "com.sylavel.search.StoriesViewModel";
    }
}
