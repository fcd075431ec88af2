package app.sports2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import p40.t_2;

/**
 * Holds the constructor arguments used to build the view model.
 */
public final class MatchCenterViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final String fixtureId;
    public final String sports;
    public final String apiKey;

    public MatchCenterViewModelFactory(String fixtureId2, String sports2, String apiKey2) {
        t_2.h(fixtureId2, "fixtureId");
        t_2.h(sports2, "sports");
        t_2.h(apiKey2, "apiKey");
        this.fixtureId = fixtureId2;
        this.sports = sports2;
        this.apiKey = apiKey2;
    }

    @Override
    public ViewModel create(Class cls) {
        t_2.h(cls, "modelClass");
        return new FixtureViewModel(this.fixtureId, this.sports, this.apiKey);
    }
}
