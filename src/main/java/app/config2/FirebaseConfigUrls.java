package app.config2;

import java.util.Arrays;

import p40.t_2;

public final class FirebaseConfigUrls {
    public static final FirebaseConfigUrls INSTANCE = new FirebaseConfigUrls();

    public final String buildConfigUrl(String projectName, String configVersion, boolean isDev) {
        t_2.h(projectName, "projectName");
        t_2.h(configVersion, "configVersion");
        // An empty local host selects the hosted config
        if ("".length() == 0) {
            String format = String.format("https://%s-%s.firebaseapp.com/config/%s/", Arrays.copyOf(new Object[]{projectName, isDev ? "dev" : "prod", configVersion}, 3));
            t_2.g(format, "format(...)");
            return format;
        }
        String format2 = String.format("http://localhost:%s/config/%s/", Arrays.copyOf(new Object[]{"", configVersion}, 2));
        t_2.g(format2, "format(...)");
        return format2;
    }
}
