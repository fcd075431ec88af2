/*
 * Merges a live bowling-status response into the bowler list the view model already holds, then
 * publishes that list and reports the request as finished. On success it indexes the response's
 * bowlers by id and copies each matched isBowling value onto the same-id entry of the held list.
 * On failure, an unsuccessful response or a null body, the held list is posted unchanged. Both
 * paths post the list before calling onRequestFinished.
 */
package app.sports2;

import client.ApiError;

import com.sylavel.api.sports.model.CricketPlayerBowler;
import com.sylavel.api.sports.model.CricketPlayerCurrentBowler;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

import sportsapi.ResponseListener;

public final class BowlerStatusCallback implements ResponseListener {
    public final List list;
    public final CricketPlayersViewModel owner;

    public BowlerStatusCallback(List list, CricketPlayersViewModel owner2) {
        this.list = list;
        this.owner = owner2;
    }

    @Override
    public void onFailure(ApiError errorCode, String message) {
        CricketPlayersViewModel.getBowlersLiveData(this.owner).postValue(this.list);
        CricketPlayersViewModel.onRequestFinished(this.owner);
    }

    @Override
    public void onSuccess(Response response) {
        if (response != null && response.isSuccessful() && response.body() != null) {
            HashMap statusMap = new HashMap();
            Object body = response.body();
            Intrinsics.checkNotNull(body);
            for (CricketPlayerBowler player : ((CricketPlayerCurrentBowler) body).getBowlers()) {
                // If the response repeats an id, the later bowler replaces the earlier one, so its
                // isBowling value wins.
                statusMap.put(player.getId(), player);
            }
            if (statusMap.size() > 0) {
                // Entries are changed in place, so observers receive the same list object with
                // updated flags; held bowlers absent from the response keep their previous
                // isBowling.
                for (CricketPlayerBowler bowler : (List<CricketPlayerBowler>) this.list) {
                    if (statusMap.containsKey(bowler.getId())) {
                        CricketPlayerBowler obj = (CricketPlayerBowler) statusMap.get(bowler.getId());
                        bowler.setIsBowling(obj != null ? obj.isBowling() : null);
                    }
                }
            }
        }
        CricketPlayersViewModel.getBowlersLiveData(this.owner).postValue(this.list);
        CricketPlayersViewModel.onRequestFinished(this.owner);
    }
}
