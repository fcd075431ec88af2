// Stand-in for the Vimeo networking library's Configuration (com.vimeo.networking, not served by
// any registry): the API's base URL, the access token its requests carry and the cache folder.
package com.vimeo.networking;

import java.io.File;

public class Configuration {

    public static final String DEFAULT_BASE_URL = "https://api.vimeo.com";

    final String baseUrl;
    final String accessToken;
    final File cacheDirectory;

    Configuration(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.accessToken = builder.accessToken;
        this.cacheDirectory = builder.cacheDirectory;
    }

    public static class Builder {
        private String baseUrl = DEFAULT_BASE_URL;
        private final String accessToken;
        private File cacheDirectory;

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setCacheDirectory(File cacheDirectory) {
            this.cacheDirectory = cacheDirectory;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
