/*
 * Returns a constant, fully qualified view model class name.
 */
package onboarding.names;

public abstract class OnBoardViewModelNames {
    public static String viewModelName() {
        return "com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel";
    }
}
