/*
 * Holds the config JSON in memory, next to the copy in a ConfigStorage. loadStoredConfig or
 * updateConfig must run first: until then config is null, and most getters throw
 * ConfigApiException, while getAppVersion and getBundleId give null. Both loaders parse the text,
 * replace the in-memory object and rebuild the mastheads map. Section getters go through section()
 * and string(), which turn a missing section or key into an exception, while the boolean and
 * number getters fall back to false or 0 when only the key is missing.
 */
package com.sylavel.api.config;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The config that the config service answers, kept in a ConfigStorage and read from it:
 * <pre>
 * { "appVersion", "bundleId", "ttl" (seconds the config stays fresh),
 *   "person": { "login", "logout", "reauth", "signup", "preferences", "expiryOpenToken",
 *               "expirySecureToken", "paywallActive" },
 *   "category": { "list", "subSection" }, "content": { "list_articles", "article" },
 *   "video": { "url" (with {token}), "adsUrl" }, "advertisement": { "show" },
 *   "subscriptions": { "available": [..], "active" },
 *   "domain", "domains": [..], "mastheads": { domain: { "masthead", "icon", "commentSiteId" } },
 *   "update": { "force", "title", "description", "version" }, "news": { .. } }
 * </pre>
 */
public class ConfigWrapper {

    /**
     * The masthead of one domain.
     */
    public static class Masthead {
        /**
         * Each is null when the domain's object lacks that key.
         */
        public final String masthead;
        public final String icon;
        public final String commentSiteId;

        Masthead(JSONObject o) {
            masthead = o.optString("masthead", null);
            icon = o.optString("icon", null);
            commentSiteId = o.optString("commentSiteId", null);
        }
    }

    private final ConfigStorage storage;
    /**
     * Null until a load succeeds; a failed parse leaves the previous value in place.
     */
    private JSONObject config;
    /**
     * Keyed by domain name; it is cleared and refilled in place on each load, so a caller holding
     * this map sees the new contents.
     */
    public final Map<String, Masthead> mastheads = new HashMap<>();

    public ConfigWrapper(ConfigStorage storage) {
        this.storage = storage;
    }

    public boolean isConfigSet() {
        return config != null;
    }

    public void loadStoredConfig() throws ConfigApiException {
        String stored = storage.getConfig();
        if (stored == null) {
            // With nothing stored, the config and the mastheads stay as they were.
            throw new ConfigApiException("No config stored");
        }
        config = parse(stored);
        loadDomainToMasthead();
    }

    /**
     * Keeps a config the service answered, fresh for its "ttl" from now; true when it differs
     * from the one kept before.
     */
    public boolean updateConfig(String json) throws ConfigApiException {
        // Parsing comes first, so invalid JSON throws before anything is written to storage.
        JSONObject updated = parse(json);
        // Compared as raw text with the stored copy, so an equal config with different formatting
        // still counts as changed.
        boolean changed = !json.equals(storage.getConfig());
        long now = System.currentTimeMillis();
        storage.setConfig(json);
        storage.setLastUpdate(now);
        // The ttl is in seconds and the expiry in milliseconds: at now 1,000,000 ms with ttl 300,
        // the expiry is 1,300,000. A missing ttl makes the config expire at once.
        storage.setConfigExpires(now + updated.optLong("ttl", 0) * 1000);
        config = updated;
        loadDomainToMasthead();
        return changed;
    }

    private static JSONObject parse(String json) throws ConfigApiException {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new ConfigApiException("Config is not valid JSON", e);
        }
    }

    /**
     * When the config stops being fresh, in seconds since the epoch.
     */
    public long getExpiryTime() {
        // Integer division drops the fraction: 1,300,500 ms gives 1300.
        return storage.getConfigExpires() / 1000;
    }

    public String getAppVersion() {
        // Unlike the section getters, these return null instead of throwing when no config is
        // loaded or the key is absent.
        return config == null ? null : config.optString("appVersion", null);
    }

    public String getBundleId() {
        return config == null ? null : config.optString("bundleId", null);
    }

    /**
     * Throws when no config is loaded, or when the named member is absent or is not an object.
     */
    private JSONObject section(String name) throws ConfigApiException {
        if (config == null) {
            throw new ConfigApiException("Config not set");
        }
        JSONObject section = config.optJSONObject(name);
        if (section == null) {
            throw new ConfigApiException("Config has no " + name);
        }
        return section;
    }

    /**
     * A missing key in an existing section still throws, named as section.key, for example "Config
     * has no video.url".
     */
    private String string(String section, String key) throws ConfigApiException {
        String value = section(section).optString(key, null);
        if (value == null) {
            throw new ConfigApiException("Config has no " + section + "." + key);
        }
        return value;
    }

    public String getPersonURL(RequestPersonURL requestPersonURL) throws ConfigApiException {
        return string("person", requestPersonURL.jsonKey);
    }

    public String getCategoryURL(RequestCategoryURL requestCategoryURL) throws ConfigApiException {
        return string("category", requestCategoryURL.jsonKey);
    }

    public String getContentURL(RequestContentURL requestContentURL) throws ConfigApiException {
        return string("content", requestContentURL.jsonKey);
    }

    public String getPreferencesURL() throws ConfigApiException {
        return string("person", "preferences");
    }

    /**
     * A missing key gives 0 here; only a missing person section throws.
     */
    public long getExpiryOpenToken() throws ConfigApiException {
        return section("person").optLong("expiryOpenToken", 0);
    }

    public long getExpirySecureToken() throws ConfigApiException {
        return section("person").optLong("expirySecureToken", 0);
    }

    public boolean isPaywallActivated() throws ConfigApiException {
        return section("person").optBoolean("paywallActive", false);
    }

    public String getVideoURL(String token) throws ConfigApiException {
        // Every {token} placeholder is replaced, and a url without one comes back unchanged.
        return string("video", "url").replace("{token}", token);
    }

    public String getVideoAdsUrl() throws ConfigApiException {
        return string("video", "adsUrl");
    }

    public boolean showAdvertisement() throws ConfigApiException {
        return section("advertisement").optBoolean("show", false);
    }

    public String[] getSubscriptionsAvailable() throws ConfigApiException {
        // A missing available array yields an empty array, not an exception.
        return strings(section("subscriptions").optJSONArray("available"));
    }

    public String getSubscriptionActive() throws ConfigApiException {
        return string("subscriptions", "active");
    }

    public String getDomain() throws ConfigApiException {
        // Checked with a null fallback, so a missing domain throws instead of giving the empty
        // string that plain optString returns.
        if (config == null || config.optString("domain", null) == null) {
            throw new ConfigApiException("Config has no domain");
        }
        return config.optString("domain");
    }

    public String[] getDomains() throws ConfigApiException {
        if (config == null) {
            throw new ConfigApiException("Config not set");
        }
        return strings(config.optJSONArray("domains"));
    }

    private static String[] strings(JSONArray array) {
        if (array == null) {
            return new String[0];
        }
        String[] values = new String[array.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.optString(i);
        }
        return values;
    }

    /**
     * Reads the mastheads of the config's domains; gives how many there are.
     */
    public int loadDomainToMasthead() {
        // Cleared first, so domains dropped from a new config do not linger; with no mastheads
        // object the map stays empty and 0 is returned.
        mastheads.clear();
        JSONObject all = config == null ? null : config.optJSONObject("mastheads");
        if (all != null) {
            for (Iterator<String> domains = all.keys(); domains.hasNext(); ) {
                String domain = domains.next();
                JSONObject masthead = all.optJSONObject(domain);
                // Values that are not objects are skipped, so the count can be lower than the
                // number of keys.
                if (masthead != null) {
                    mastheads.put(domain, new Masthead(masthead));
                }
            }
        }
        return mastheads.size();
    }

    public boolean getUpdateForceFlag() throws ConfigApiException {
        return section("update").optBoolean("force", false);
    }

    public String getUpdateTitle() throws ConfigApiException {
        return string("update", "title");
    }

    public String getUpdateDescription() throws ConfigApiException {
        return string("update", "description");
    }

    public String getUpdateVersion() throws ConfigApiException {
        return string("update", "version");
    }

    /**
     * The whole config as a map (nested objects as maps, arrays as lists).
     */
    public Map<String, Object> getConfig() throws ConfigApiException {
        if (config == null) {
            throw new ConfigApiException("Config not set");
        }
        return toMap(config);
    }

    public Map<String, Object> getNewsConfig() throws ConfigApiException {
        return toMap(section("news"));
    }

    /**
     * Recursive through toValue, so an object nested two deep becomes a map inside a map.
     */
    private static Map<String, Object> toMap(JSONObject object) {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, toValue(object.opt(key)));
        }
        return map;
    }

    private static Object toValue(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            java.util.List<Object> list = new java.util.ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.opt(i)));
            }
            return list;
        }
        // JSON null becomes Java null, and other plain values are returned as they are:
        // {"a":[1,null]} gives a map from a to the list [1, null].
        return value == JSONObject.NULL ? null : value;
    }
}
