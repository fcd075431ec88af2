package stats;

import client.StatsError;
import retrofit2.Response;

/**
 * The answer to a stats request, on the main thread.
 */
public interface StatsCallback {
    void onSuccess(Response<?> response);

    void onError(StatsError error, String message);
}
