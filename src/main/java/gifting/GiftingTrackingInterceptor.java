/*
 * OkHttp interceptor that times each request and reports gift-info calls to analytics. Requests
 * pass through unchanged. For a matched call, a successful response is logged as getGiftResponse
 * with its start time and elapsed milliseconds, and an unsuccessful one as getGiftFailed with its
 * status code. Without an analytics instance nothing is logged.
 */
package gifting;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import app.compose.bridge.ComposeBridge;

public final class GiftingTrackingInterceptor implements GiftingInterceptor {

    public static final Companion Companion = new Companion(null);

    public final String masterHeadValue;
    public final GiftingAnalytics analytics;

    public GiftingTrackingInterceptor(
            GiftingAnalytics analytics,
            String masterHeadValue
    ) {
        Intrinsics.checkNotNullParameter(masterHeadValue, "masterHeadValue");
        this.analytics = analytics;
        this.masterHeadValue = masterHeadValue;
    }

    //region Side-Effects
    public void logGiftResponse(boolean isGiftInfo, long timeStamp, long responseTime) {
        if (isGiftInfo && analytics != null) {
            analytics.logTimedEvent(
                    "getGiftResponse",
                    "time_stamp",
                    timeStamp,
                    "response_time",
                    responseTime
            );
        }
    }

    public void logGiftFailure(boolean isGiftInfo, int responseCode) {
        if (isGiftInfo && analytics != null) {
            analytics.logEventWithValue(
                    "getGiftFailed",
                    "error_code",
                    responseCode
            );
        }
    }
    //endregion

    //region Helpers
    public final boolean isGiftInfoRequest(String method, String host, String path) {
        // All four tests must hold: POST, a host containing "checkout.example", a path containing
        // "/idp-gifting/info", and masterHeadValue equal to the analytics value. With analytics
        // null the right side is null, and since masterHeadValue was checked non-null, the result
        // is false.
        return Intrinsics.areEqual(method, "POST") &&
                ComposeBridge.containsDefault(host, "checkout.example", false, 2, null) &&
                ComposeBridge.containsDefault(path, "/idp-gifting/info", false, 2, null) &&
                Intrinsics.areEqual(masterHeadValue, analytics != null ? analytics.getMasterHeadValue() : null);
    }
    //endregion

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        String host = request.url().uri().getHost();
        String path = request.url().uri().getPath();

        boolean giftInfo = isGiftInfoRequest(
                request.method(),
                host,
                path
        );
        // inMs is taken before proceed, so responseTime spans the whole downstream chain; inMs
        // 1000 and a return at 1250 gives 250.
        long inMs = System.currentTimeMillis();
        Response proceed = chain.proceed(request);
        // isSuccessful covers codes 200–299, and anything else is logged as a failure. An
        // IOException from proceed propagates without logging.
        if (proceed.isSuccessful()) {
            logGiftResponse(giftInfo, inMs, System.currentTimeMillis() - inMs);
        } else {
            logGiftFailure(giftInfo, proceed.code());
        }
        return proceed;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
