/*
 * Holds the key/value pairs that the analytics code merges into every tracked action and state,
 * plus the shared prefix for event names. setUp fills the fixed entries from app resources and the
 * telephony service. Callers then add or remove entries through ContextKey, so every stored key is
 * one of that enum's dotted names. getAll hands out the live backing map.
 */
package com.sylavel.api.client.analytics;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.sylavel.R;
import com.sylavel.api.client.NewsKit;

import java.util.HashMap;
import java.util.Map;

public class SessionContext {

    /**
     * Read once when the class is loaded, so NewsKit must already have a context by the first use
     * of this class.
     */
    public static final String EVENT_PRE_MESSAGE =
            NewsKit.getContext().getResources().getString(R.string.analytics_event_pre_message);

    /**
     * The application this context corresponds to.
     */
    private Application application;

    /**
     * Context data added to every logged action and state.
     */
    private Map<String, String> data = new HashMap<>();

    /**
     * Sets up this context for use by storing the company, brand, site, device type
     * and SIM operator values.
     */
    public void setUp(Application application) {
        this.application = application;

        put(ContextKey.COMPANY, application.getResources().getString(R.string.analytics_context_company_id));
        put(ContextKey.BRAND, application.getResources().getString(R.string.analytics_context_brand_id));
        put(ContextKey.SITE, application.getResources().getString(R.string.analytics_context_site_id));

        // Device type comes from the tablet boolean resource and is reported as "tablet" or
        // "phone".
        put(ContextKey.DEVICE_TYPE, application.getResources().getBoolean(R.bool.tablet) ? "tablet" : "phone");

        TelephonyManager mt = (TelephonyManager) NewsKit.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // "no sim" is kept only when the telephony service is unavailable; otherwise whatever
        // operator name the service returns is stored.
        String simNetwork = "no sim";
        if (mt != null) {
            simNetwork = mt.getSimOperatorName();
        }
        put(ContextKey.SIM_OPERATOR, simNetwork);

    }

    public Application getApplication() {
        return application;
    }

    /**
     * Returns the previous value for the key, or null when there was none; a second put with the
     * same key replaces the first value.
     */
    public String put(ContextKey key, String value) {
        return data.put(key.value, value);
    }

    public String remove(ContextKey key) {
        return data.remove(key.value);
    }

    public String get(ContextKey key) {
        return data.get(key.value);
    }

    public boolean containsKey(ContextKey key) {
        return data.containsKey(key.value);
    }

    /**
     * Returns the backing map itself, not a copy, so changes made through it change this context.
     */
    public Map<String, String> getAll() {
        return data;
    }

    /**
     * Keys of the context data sent with analytics events.
     */
    public enum ContextKey {
        COMPANY("pageinfo.company"), // a constant value referring to the top-level company
        BRAND("pageinfo.brand"), // a constant value referring to the brand (product line)
        SITE("pageinfo.site"),
        VIEW("pageinfo.view"),
        ORIENTATION("pageinfo.orientation"),
        APP_SECTION("pageinfo.section"),
        APP_SUB_SECTION("pageinfo.section2"),
        CONTENT_TYPE("pageinfo.contenttype"),
        DEVICE_TYPE("device.type"),
        APP_ISSUE_DATE("pageinfo.issue"),
        INFO_TIME("pageinfo.time"),
        PAGE_TIME("page.time"),
        SIM_OPERATOR("sim.connection"),
        CONNECTION_TYPE("sim.connectiontype"),
        CONNECTION_STATUS("sim.connectionstatus"),
        DEVICE_ID("id.device"),
        PCSID("id.pcsid"),
        MEMBER_TYPE("id.type"),
        STATUS("id.status"),
        REGISTER_STATUS("register.complete"),
        ARTICLE_TITLE("article.name"),
        ARTICLE_ID("article.id"),
        ARTICLE_VIEW("article.view"),
        ARTICLE_BYLINE("article.byline"),
        ARTICLE_DATE("article.date"),
        ARTICLE_SOURCE("article.source"),
        PAGINATION("pageinfo.pagination"),
        HIERARCHY("pageinfo.hierarchy"),
        LOGIN("id.login"),
        AD_ID("ad.id"),
        AD_IMPRESSION("ad.impression"),
        AD_DWELL_TIME("ad.dwelltime");

        /**
         * The dotted name used as the key in the data map and in what is sent.
         */
        final String value;

        ContextKey(String v) {
            value = v;
        }

        /**
         * Returns the dotted name, so ContextKey.STATUS.toString() and STATUS.value both give
         * "id.status".
         */
        @Override
        public final String toString() {
            return value;
        }
    }

    /**
     * The constant names are lowercase, so name() yields the reported text directly.
     */
    public enum MemberType {
        anonymous,
        subscriber,
        registered
    }

    /**
     * Values for the status context key.
     */
    public enum Status {
        NOT_LOGGED_IN("not logged in"),
        LOGGED_IN("logged in");

        private String label;

        /**
         * @param aLabel - the text returned by toString
         */
        Status(String aLabel) {
            this.label = aLabel;
        }

        /**
         * Returns the spaced label, for example "logged in", instead of the constant name.
         */
        @Override
        public final String toString() {
            return this.label;
        }
    }


}
