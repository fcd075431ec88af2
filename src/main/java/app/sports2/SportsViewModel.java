package app.sports2;

import androidx.lifecycle.ViewModel;

/**
 * The view model a sports page shares with the fragments it hosts.
 */
public final class SportsViewModel extends ViewModel {
}
