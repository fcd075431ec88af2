/*
 * App configuration built through a Builder that extends the shared AppConfig builder. The Builder
 * adds app-specific values, which the private constructor copies, so instances can only be created
 * through Builder.build(). Values never set on the builder stay null in the config.
 */
package com.sylavel.theaustralian;

import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.theaustralian.models.FacebookKeys;
import com.sylavel.theaustralian.utils.DateUtils;

public final class TAUSAppConfig extends AppConfig {

    private FacebookKeys facebookKeys;
    private String mapBoxKey;
    private RadaeeLicense radaeeLicense;

    private TAUSAppConfig(Builder builder) {
        super(builder);
        mapBoxKey = builder.mapBoxKey;
        facebookKeys = builder.facebookKeys;
        radaeeLicense = builder.radaeeLicense;
    }

    public FacebookKeys getFacebookKeys() {
        return facebookKeys;
    }

    @Override
    public String getPublicationId() {
        // The compared strings are fixed literals, so as written neither test matches and the id
        // is the current timestamp from DateUtils. The p1 branch is reached only if the left-hand
        // literal equals local or s3.
        if ("prod".equals("local") || "prod".equals("s3")) {
            return "p1";
        } else {
            return DateUtils.getNowTimeStamp();
        }
    }

    public RadaeeLicense getRadaeeLicense() {return radaeeLicense;}

    /**
     * Each setter returns the builder itself so that calls can be chained before build().
     */
    public static final class Builder extends AppConfig.Builder<Builder> {
        FacebookKeys facebookKeys;
        String mapBoxKey;
        RadaeeLicense radaeeLicense;

        @Override
        public TAUSAppConfig build() {
            return new TAUSAppConfig(this);
        }

        public Builder facebookKeys(FacebookKeys facebookKeys) {
            this.facebookKeys = facebookKeys;
            return this;
        }

        /**
         * Creates a new RadaeeLicense on every call, so a later call replaces the earlier one.
         */
        public Builder radaeeLicense(String name, String key, String email) {
            this.radaeeLicense = new RadaeeLicense(name, key, email);
            return this;
        }
    }

    /**
     * Plain holder with public mutable fields. Nothing checks them for null.
     */
    public static class RadaeeLicense {
        public String companyName;
        public String key;
        public String email;

        public RadaeeLicense(String companyName, String key, String email) {
            this.companyName = companyName;
            this.key = key;
            this.email = email;
        }
    }
}
