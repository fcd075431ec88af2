package gifting;

import okhttp3.Interceptor;

/**
 * Interceptor for gifting-related HTTP requests and responses.
 */
public interface GiftingInterceptor extends Interceptor {
}
