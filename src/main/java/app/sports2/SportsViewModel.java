package app.sports2;

import androidx.lifecycle.ViewModel;

/**
 * Empty base with no state. Subclasses get only plain ViewModel behaviour.
 */
public abstract class SportsViewModel extends ViewModel {
    public SportsViewModel() {
    }
}
