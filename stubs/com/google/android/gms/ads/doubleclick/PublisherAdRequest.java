// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not served by
// any registry): no ad network is reached; an ad request always ends in onAdFailedToLoad (no fill).
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import java.util.HashMap;
import java.util.Map;

/** An ad manager request: an AdRequest with key-value targeting. */
public final class PublisherAdRequest {
    private final AdRequest request;
    private final Map<String, String> customTargeting;

    private PublisherAdRequest(Builder builder) {
        this.request = builder.request.build();
        this.customTargeting = new HashMap<>(builder.customTargeting);
    }

    public boolean isTestDevice(Context context) {
        return request.isTestDevice(context);
    }

    public static final class Builder {
        private final AdRequest.Builder request = new AdRequest.Builder();
        private final Map<String, String> customTargeting = new HashMap<>();

        public Builder addTestDevice(String deviceId) {
            request.addTestDevice(deviceId);
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            request.setContentUrl(contentUrl);
            return this;
        }

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
