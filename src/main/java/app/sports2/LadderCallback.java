/*
 * Passes a ladder request's outcome to a coroutine continuation through e0: the parsed Ladder on
 * success, or null on failure, after which any ApiError is printed.
 */
package app.sports2;

import client.ApiError;

import com.sylavel.api.sports.model.Ladder;

import kotlinx.coroutines.CancellableContinuation;

import retrofit2.Response;

import sportsapi.LadderListener;

public final class LadderCallback implements LadderListener {
    public final CancellableContinuation continuation;

    public LadderCallback(CancellableContinuation continuation2) {
        this.continuation = continuation2;
    }

    @Override
    public void onFailure(ApiError errorCode, String message) {
        this.continuation.e0(null);
        if (errorCode != null) {
            errorCode.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Ladder results, Response response) {
        // The result is forwarded as given, even if null; the raw Response is not inspected.
        this.continuation.e0(results);
    }
}
