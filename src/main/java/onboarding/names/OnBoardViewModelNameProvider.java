package onboarding.names;

import daggerinternal.Factory;
import daggerinternal.Preconditions;

public abstract class OnBoardViewModelNameProvider implements Factory<String> {
    /**
     * Each call hands back the same constant name string.
     */
    public static String provideViewModelName() {
        return Preconditions.d(OnBoardViewModelNames.viewModelName());
    }
}
