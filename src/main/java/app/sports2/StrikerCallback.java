/*
 * Finds the current striker in a live batsmen response, flags the same-id entry in the batsmen
 * list the view model holds, then publishes that list and reports the request as finished. The
 * first batsman whose isStriker is true supplies the id. On failure, an unsuccessful response, a
 * null body or list, or no striker, the list is posted unchanged. Flags already set on other
 * entries are never cleared here.
 */
package app.sports2;

import client.ApiError;

import com.sylavel.api.sports.model.CricketPlayerBatsman;
import com.sylavel.api.sports.model.CricketPlayerCurrentBatsman;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

import sportsapi.ResponseListener;

public final class StrikerCallback implements ResponseListener {
    public final List list;
    public final CricketPlayersViewModel owner;

    public StrikerCallback(List list, CricketPlayersViewModel owner2) {
        this.list = list;
        this.owner = owner2;
    }

    @Override
    public void onFailure(ApiError errorCode, String message) {
        CricketPlayersViewModel.getBatsmenLiveData(this.owner).postValue(this.list);
        CricketPlayersViewModel.onRequestFinished(this.owner);
    }

    @Override
    public void onSuccess(Response response) {
        // -1 means no striker was found, so a player whose id is -1 can never be marked.
        int batsmanId = -1;
        if (response != null && response.isSuccessful()) {
            CricketPlayerCurrentBatsman batsman = (CricketPlayerCurrentBatsman) response.body();
            List<CricketPlayerBatsman> batsmen = batsman != null ? batsman.getBatsmen() : null;
            if (batsmen != null) {
                Iterator<CricketPlayerBatsman> iterator = batsmen.iterator();
                while (iterator.hasNext()) {
                    CricketPlayerBatsman batsman2 = iterator.next();
                    Boolean isStriker = batsman2.isStriker();
                    // A null isStriker throws NullPointerException here rather than counting as
                    // false.
                    Intrinsics.checkNotNullExpressionValue(isStriker, "isStriker(...)");
                    if (isStriker.booleanValue()) {
                        batsmanId = batsman2.getId();
                        break;
                    }
                }
            }
        }
        // Mark the current striker in the locally held list.
        if (batsmanId != -1) {
            Iterator listIterator = this.list.iterator();
            while (listIterator.hasNext()) {
                CricketPlayerBatsman player = (CricketPlayerBatsman) listIterator.next();
                if (player.getId() == batsmanId) {
                    player.setStriker(true);
                    // Only the first list entry with the striker's id is flagged.
                    break;
                }
            }
        }
        CricketPlayersViewModel.getBatsmenLiveData(this.owner).postValue(this.list);
        CricketPlayersViewModel.onRequestFinished(this.owner);
    }
}
