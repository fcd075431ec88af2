/*
 * Fetches one match for a fixture and keeps it in matchLiveData. getMatch starts fetchMatch only
 * while no match is held and the fixture has both a sport and a match id; otherwise it posts null.
 * The request carries whatever key apiKey last stored, so apiKey should be called first. Results
 * and failures are delivered with postValue, so the listener may run on any thread.
 */
package app.sports2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import client.ApiError;
import client.SportsApiClient;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Match;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

import sportsapi.MatchListener;
import sportsapi.SportsRequest;

public final class MatchViewModel extends ViewModel {
    /**
     * Null until apiKey is called.
     */
    public String key;
    public final MutableLiveData<Match> matchLiveData = new MutableLiveData<>();

    public static final MutableLiveData<Match> getMatchLiveData(MatchViewModel viewModel) {
        return viewModel.matchLiveData;
    }

    public final void fetchMatch(Fixture fixture) {
        SportsRequest request = new SportsRequest();
        request.setSport(fixture.getSport());
        request.setMatchId(fixture.getMatchId());
        request.setApiKey(this.key);
        SportsApiClient.Companion.getInstance().getMatch(request, new MatchListener() {
            @Override
            public void onFailure(ApiError error, String url) {
                MatchViewModel.getMatchLiveData(MatchViewModel.this).postValue(null);
                if (error != null) {
                    error.printStackTrace();
                }
            }

            @Override
            public void onSuccess(Match result, Response response) {
                MatchViewModel.getMatchLiveData(MatchViewModel.this).postValue(result);
            }
        });
    }

    public final LiveData<Match> getMatch(Fixture fixture) {
        Intrinsics.checkNotNullParameter(fixture, "fixture");
        // A failed fetch posts null, so a later getMatch retries, while a held match
        // short-circuits. postValue lands asynchronously, so two calls made before the first post
        // arrives can each start a request.
        if (this.matchLiveData.getValue() == null) {
            if (fixture.getSport() != null && fixture.getMatchId() != null) {
                fetchMatch(fixture);
            } else {
                // Posting null still notifies observers, letting them treat missing ids as no
                // match.
                this.matchLiveData.postValue(null);
            }
        }
        return this.matchLiveData;
    }

    public final void apiKey(String apiKey) {
        Intrinsics.checkNotNullParameter(apiKey, "key");
        this.key = apiKey;
    }
}
