package com.sylavel.api.client;

/**
 * The social apps that a story can be shared to, by their Android package names.
 */
public enum ThirdPartyApplication {
    FACEBOOK("com.facebook.katana"),
    GOOGLE_PLUS("com.google.android.apps.plus"),
    TWITTER("com.twitter.android");

    private final String packageName;

    ThirdPartyApplication(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
