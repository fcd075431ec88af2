/*
 * Creates view models bound to a fixed fixture id, sport and API key, which FixtureViewModel needs
 * as constructor arguments. create ignores the requested class and always returns a new
 * FixtureViewModel, whose fetch starts on construction.
 */
package app.sports2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class MatchCenterViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final String fixtureId;
    public final String sports;
    public final String apiKey;

    public MatchCenterViewModelFactory(String fixtureId2, String sports2, String apiKey2) {
        Intrinsics.checkNotNullParameter(fixtureId2, "fixtureId");
        Intrinsics.checkNotNullParameter(sports2, "sports");
        Intrinsics.checkNotNullParameter(apiKey2, "apiKey");
        this.fixtureId = fixtureId2;
        this.sports = sports2;
        this.apiKey = apiKey2;
    }

    @Override
    public ViewModel create(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Each call builds a fresh instance; reuse across configuration changes comes from the
        // ViewModelProvider's store, not from this factory.
        return new FixtureViewModel(this.fixtureId, this.sports, this.apiKey);
    }
}
