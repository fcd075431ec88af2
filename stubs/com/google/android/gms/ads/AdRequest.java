// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not served by
// any registry): no ad network is reached; an ad request always ends in onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "EMULATOR";

    private final Map<Class<?>, Bundle> networkExtras;
    private final Set<String> testDevices;
    private final String contentUrl;

    private AdRequest(Builder builder) {
        this.networkExtras = new HashMap<>(builder.networkExtras);
        this.testDevices = new HashSet<>(builder.testDevices);
        this.contentUrl = builder.contentUrl;
    }

    /**
     * A device is a test device when the upper-case MD5 of its ANDROID_ID was added to the request.
     */
    public boolean isTestDevice(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            return false;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes());
            return testDevices.contains(String.format("%032x", new BigInteger(1, digest)).toUpperCase(Locale.US));
        } catch (java.security.NoSuchAlgorithmException e) {
            return false;
        }
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public static final class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        private final Set<String> testDevices = new HashSet<>();
        private String contentUrl;

        /** The URL of the content the ad is shown beside, for targeting. */
        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
