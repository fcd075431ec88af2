/*
 * Declares an Activity-bound launcher that attaches an ArticleAnalyticsEvent and starts with an
 * optional callback, plus a static helper that fills in start's defaulted argument.
 */
package app.analytics.adobe;

import android.app.Activity;

import analytics.ArticleAnalyticsEvent;

import kotlin.jvm.functions.Function0;

public interface ActivityLauncher {
    void attach(ArticleAnalyticsEvent event);
    void onCreate(Activity activity);
    void onDestroy(Activity activity);
    void start(Function0 callback);

    // Bridge for calling start() with its default argument
    static abstract class Defaults{
        /**
         * A non-null obj always throws. With i = 1 the delegate gets a null callback; with i = 0
         * it gets callback as passed.
         */
        public static void start(final ActivityLauncher delegate, Function0 callback, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: start");
            }
            if ((i & 1) != 0) {
                callback = null;
            }
            delegate.start(callback);
        }
    }

}
