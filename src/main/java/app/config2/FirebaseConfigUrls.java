/*
 * Builds the base URL of a remote config for a project and version. The Intrinsics checks throw if
 * either string argument is null.
 */
package app.config2;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseConfigUrls {
    public static final FirebaseConfigUrls INSTANCE = new FirebaseConfigUrls();

    public final String buildConfigUrl(String projectName, String configVersion, boolean isDev) {
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        Intrinsics.checkNotNullParameter(configVersion, "configVersion");
        // An empty local host selects the hosted config
        if ("".length() == 0) {
            // The host joins projectName and "dev" or "prod", chosen by isDev, with a hyphen. The
            // path ends in configVersion followed by a trailing slash.
            String format = String.format("https://%s-%s.firebaseapp.com/config/%s/", Arrays.copyOf(new Object[]{projectName, isDev ? "dev" : "prod", configVersion}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }
        String format2 = String.format("http://localhost:%s/config/%s/", Arrays.copyOf(new Object[]{"", configVersion}, 2));
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        return format2;
    }
}
