/*
 * Loads one fixture for a sport as soon as the view model is built and exposes the outcome as a
 * Resource in fixtureLiveData. The constructor stores the fixture id, sport and API key, then
 * calls fetchFixture, which builds a SportsRequest and passes it to the shared SportsApiClient.
 * The listener stores either the fixture with a null error or a null fixture with the ApiError, so
 * observers see nothing until the first callback arrives.
 */
package app.sports2;

import state.Resource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import client.ApiError;
import client.SportsApiClient;

import com.sylavel.api.sports.model.Fixture;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

import sportsapi.FixtureListener;
import sportsapi.SportsRequest;

public final class FixtureViewModel extends ViewModel {
    public final String apiKey;
    public MutableLiveData<Resource<Fixture>> fixtureLiveData = new MutableLiveData<>();
    public final String fixtureId;
    public final String sports;

    public FixtureViewModel(String fixtureId2, String sports2, String apiKey2) {
        Intrinsics.checkNotNullParameter(fixtureId2, "fixtureId");
        Intrinsics.checkNotNullParameter(sports2, "sports");
        Intrinsics.checkNotNullParameter(apiKey2, "apiKey");
        this.fixtureId = fixtureId2;
        this.sports = sports2;
        this.apiKey = apiKey2;
        // The fetch runs from the constructor, so all three fields must be assigned before this
        // call.
        fetchFixture();
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final MutableLiveData<Resource<Fixture>> getFixtureLiveData() {
        return this.fixtureLiveData;
    }

    /**
     * Each call sends a fresh request; if calls overlap, whichever callback arrives last sets the
     * value.
     */
    public final void fetchFixture() {
        SportsRequest request = new SportsRequest();
        request.setBaseUrl("https://api.scores.example/3.0/api/");
        request.setFixtureId(this.fixtureId);
        request.setSport(this.sports);
        request.setApiKey(this.apiKey);
        SportsApiClient.Companion.getInstance().getFixture(request, new FixtureListener() {
            @Override
            public void onFailure(ApiError error, String url) {
                Intrinsics.checkNotNullParameter(error, "error");
                Intrinsics.checkNotNullParameter(url, "url");
                // setValue may only be called on the main thread, so this listener must be invoked
                // there, unlike the postValue calls used by the other view models in this package.
                FixtureViewModel.this.getFixtureLiveData().setValue(new Resource<>(null, error));
            }

            @Override
            public void onSuccess(Fixture result, Response respose) {
                Intrinsics.checkNotNullParameter(result, "result");
                Intrinsics.checkNotNullParameter(respose, "respose");
                FixtureViewModel.this.getFixtureLiveData().setValue(new Resource<>(result, null));
            }
        });
    }
}
