/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's Identity extension (the Experience Cloud ID). The Adobe SDK is not served by any
 * registry here; this stand-in contacts no server and sends nothing.
 */
package com.adobe.marketing.mobile;

public final class Identity {
    public static final Class<? extends Extension> EXTENSION = IdentityExtension.class;

    private Identity() {
    }

    /** No ID was ever fetched from a server here: the callback gets null. */
    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        if (callback != null) {
            callback.call(null);
        }
    }

    static final class IdentityExtension extends Extension {
    }
}
