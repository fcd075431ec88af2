package app.request;

import com.sylavel.api.sports.model.Match;

import app.network.ApiError;
import retrofit2.Response;

/**
 * The answer to a stats request, on the main thread.
 */
public interface ResponseCallback {
    void onSuccess(Match data, Response<?> response);

    void onError(ApiError theError, String errorMessage);
}
