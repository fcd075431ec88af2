/*
 * Hands the outcome of a head-to-head request to a coroutine continuation through e0. On success
 * it passes the body's head-to-head collection. It passes null on failure, or when the response,
 * its body or the collection is null.
 */
package app.sports2;

import client.ApiError;

import com.sylavel.api.sports.model.HeadToHeadResponse;

import kotlinx.coroutines.CancellableContinuation;

import retrofit2.Response;

import sportsapi.HeadToHeadListener;

public final class HeadToHeadCallback implements HeadToHeadListener {
    public final CancellableContinuation continuation;

    public HeadToHeadCallback(CancellableContinuation continuation2) {
        this.continuation = continuation2;
    }

    @Override
    public void onFailure(ApiError errorCode, String message) {
        // The continuation receives null before the error is printed, the same value an empty
        // response gives, so callers cannot tell the two apart.
        this.continuation.e0(null);
        if (errorCode != null) {
            errorCode.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Response response) {
        CancellableContinuation target = this.continuation;
        HeadToHeadResponse headToHeadResponse = response != null ? (HeadToHeadResponse) response.body() : null;
        target.e0(headToHeadResponse != null ? headToHeadResponse.getHead_to_head_collection() : null);
    }
}
