/*
 * Passes a list-valued response body to a coroutine continuation through e0, or null on failure or
 * when the response is null.
 */
package app.sports2;

import client.ApiError;

import java.util.List;

import kotlinx.coroutines.CancellableContinuation;

import retrofit2.Response;

import sportsapi.ResponseListener;

public final class ListCallback implements ResponseListener {
    public final CancellableContinuation continuation;

    public ListCallback(CancellableContinuation continuation2) {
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
    public void onSuccess(Response response) {
        // isSuccessful is not checked; an unsuccessful Retrofit response has a null body, so null
        // is passed. The cast does not check element types.
        this.continuation.e0(response != null ? (List) response.body() : null);
    }
}
