/*
 * Provides OnBoardViewModelNames.viewModelName() for injection. The null check never fires because
 * that method returns a constant.
 */
package onboarding.names;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OnBoardViewModelNameProvider implements Factory<String> {
    public static String provideViewModelName() {
        return Preconditions.checkNotNullFromProvides(OnBoardViewModelNames.viewModelName());
    }
}
