/*
 * Keeps one marketing cloud ID string in a private SharedPreferences file named
 * analytics_v2_preferences, which is opened lazily on first read or write. Reads return null until
 * an ID is saved. A save writes only when the new ID differs from the stored one.
 */
package analytics;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the Adobe Marketing Cloud ID in the analytics shared preferences.
 */
public final class AdobeIdStore {

    public static final Companion Companion = new Companion(null);
    public final Context context;
    /**
     * The Lazy delegate opens the preferences file on the first getPreferences call only. Kotlin's
     * default lazy is synchronized, so concurrent first calls share one instance.
     */
    public final Lazy preferences$delegate;

    public AdobeIdStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.preferences$delegate = LazyKt.lazy(new Function0() {
            public final SharedPreferences invoke() {
                return getContext().getSharedPreferences("analytics_v2_preferences", Context.MODE_PRIVATE);
            }
        });
    }

    public final Context getContext() {
        return context;
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) preferences$delegate.getValue();
    }

    /**
     * Returns null when nothing has been stored under the key yet.
     */
    public final String getMarketingCloudId() {
        return getPreferences().getString("adobe_marketing_cloud_id", null);
    }

    public final void saveMarketingCloudId(String adobeMarketingCloudId) {
        Intrinsics.checkNotNullParameter(adobeMarketingCloudId, "adobeMarketingCloudId");
        // The current value is read first so an identical ID causes no write. When nothing is
        // stored yet, the old value is null and the write always happens.
        final String oldMarketingCloudId = getMarketingCloudId();
        // Nothing to write when the stored ID is already the same
        if (oldMarketingCloudId != null && Intrinsics.areEqual(oldMarketingCloudId, adobeMarketingCloudId)) return;
        final SharedPreferences sharedPreferences = getPreferences();
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("adobe_marketing_cloud_id", adobeMarketingCloudId);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getMarketingCloudId already returns the new ID.
        editor.apply();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }

}
