/*
 * Holds the person API settings as an immutable value. The Builder collects them through chained
 * setters, and createPersonApiConfig copies them into a new config; after that, the getters only
 * read. No setter checks its argument, so a setting never set stays null, false or 0. A builder
 * can be reused, and changing it after a config was created does not affect that config.
 */
package com.sylavel.api.person;

/**
 * Settings of the person API: the sign-in service's URLs and key, the masthead and bundle, how
 * long its tokens last (seconds) and whether the paywall is on. Built by NewsKit from its config.
 */
public class PersonApiConfig {
    private final String apiKey;
    private final String bundleId;
    private final boolean paywallActive;
    private final String loginUrl;
    private final String logoutUrl;
    private final String reauthUrl;
    private final String signUpUrl;
    private final String preferenceApiUrl;
    private final String masthead;
    /**
     * These are the token lifetimes, both 0 unless the builder set them.
     */
    private final long openTokenTtl;
    private final long secureTokenTtl;

    /**
     * Each builder field is copied once, and the config keeps no reference to the builder.
     */
    private PersonApiConfig(Builder b) {
        apiKey = b.apiKey;
        bundleId = b.bundleId;
        paywallActive = b.paywallActive;
        loginUrl = b.loginUrl;
        logoutUrl = b.logoutUrl;
        reauthUrl = b.reauthUrl;
        signUpUrl = b.signUpUrl;
        preferenceApiUrl = b.preferenceApiUrl;
        masthead = b.masthead;
        openTokenTtl = b.openTokenTtl;
        secureTokenTtl = b.secureTokenTtl;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getBundleId() {
        return bundleId;
    }

    public boolean isPaywallActive() {
        return paywallActive;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public String getLogoutUrl() {
        return logoutUrl;
    }

    public String getReauthUrl() {
        return reauthUrl;
    }

    public String getSignUpUrl() {
        return signUpUrl;
    }

    public String getPreferenceApiUrl() {
        return preferenceApiUrl;
    }

    public String getMasthead() {
        return masthead;
    }

    public long getOpenTokenTtl() {
        return openTokenTtl;
    }

    public long getSecureTokenTtl() {
        return secureTokenTtl;
    }

    /**
     * Each setter stores one value and returns the builder, so calls chain; calling the same
     * setter again overwrites the earlier value.
     */
    public static class Builder {
        private String apiKey;
        private String bundleId;
        private boolean paywallActive;
        private String loginUrl;
        private String logoutUrl;
        private String reauthUrl;
        private String signUpUrl;
        private String preferenceApiUrl;
        private String masthead;
        private long openTokenTtl;
        private long secureTokenTtl;

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setBundleId(String bundleId) {
            this.bundleId = bundleId;
            return this;
        }

        /**
         * Despite its name, this fills the value that isPaywallActive returns.
         */
        public Builder setIsPaywallActive(boolean paywallActive) {
            this.paywallActive = paywallActive;
            return this;
        }

        public Builder setLoginUrl(String loginUrl) {
            this.loginUrl = loginUrl;
            return this;
        }

        public Builder setLogoutUrl(String logoutUrl) {
            this.logoutUrl = logoutUrl;
            return this;
        }

        public Builder setReauthUrl(String reauthUrl) {
            this.reauthUrl = reauthUrl;
            return this;
        }

        public Builder setSignUpUrl(String signUpUrl) {
            this.signUpUrl = signUpUrl;
            return this;
        }

        public Builder setPreferenceApiUrl(String preferenceApiUrl) {
            this.preferenceApiUrl = preferenceApiUrl;
            return this;
        }

        public Builder setMasthead(String masthead) {
            this.masthead = masthead;
            return this;
        }

        /**
         * The lifetime is kept as given, with no range enforced, so 0 or a negative value is
         * stored unchanged.
         */
        public Builder setOpenTokenTtl(long openTokenTtl) {
            this.openTokenTtl = openTokenTtl;
            return this;
        }

        public Builder setSecureTokenTtl(long secureTokenTtl) {
            this.secureTokenTtl = secureTokenTtl;
            return this;
        }

        /**
         * This can be called more than once; each call gives a separate config built from the
         * builder's current values.
         */
        public PersonApiConfig createPersonApiConfig() {
            return new PersonApiConfig(this);
        }
    }
}
