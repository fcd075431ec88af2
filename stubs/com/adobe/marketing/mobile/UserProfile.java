/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's UserProfile extension (only its registration handle). The Adobe SDK is not served by any
 * registry here; this stand-in contacts no server and sends nothing.
 */
package com.adobe.marketing.mobile;

public final class UserProfile {
    public static final Class<? extends Extension> EXTENSION = UserProfileExtension.class;

    private UserProfile() {
    }

    static final class UserProfileExtension extends Extension {
    }
}
