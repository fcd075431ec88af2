package search;

// Supplies the stories view model's class name.
public abstract class StoriesViewModelProvider implements dagger.internal.Factory {
    /**
     * The result is cast to String; any other non-null type throws ClassCastException.
     */
    public static String resolveStoriesViewModel() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(StoriesViewModelClassNames.storiesViewModelClassName());
    }
}
