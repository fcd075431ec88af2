package search;

// Supplies the stories view model's class name.
public abstract class StoriesViewModelProvider implements e10.b_2 {
    /**
     * The result is cast to String; any other non-null type throws ClassCastException.
     */
    public static String resolveStoriesViewModel() {
        return (String) e10.d_2.d(StoriesViewModelClassNames.storiesViewModelClassName());
    }
}
