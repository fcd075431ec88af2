package app.home.model;

public abstract class HomeSectionViewModelKey implements dagger.internal.Factory {
    /**
     * The name passes through Preconditions.checkNotNullFromProvides and is cast back to String.
     */
    public static String resolveClassName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(HomeSectionViewModelName.getClassName());
    }
}
