package com.news.screens.repository.config;

import android.net.Uri;

import com.sylavel.newskit.data.EndpointAdapter;

import java.util.Map;

/**
 * Provides a single fully qualified endpoint for an ID (and optional params).
 */
public class EndpointConfig {

    private final String host;
    private final String path;
    private final EndpointType endpointConfig;
    private final EndpointAdapter endpointAdapter;

    public EndpointConfig(String host, String path, EndpointType endpointConfig,
                          EndpointAdapter endpointAdapter) {
        this.host = host;
        this.path = path;
        this.endpointConfig = endpointConfig;
        this.endpointAdapter = endpointAdapter;
    }

    public String endpointForId(String id, Map<String, String> params) {
        // path is a format string, and its first specifier receives the URL-encoded id: path
        // "/article/%s" with id "a b" gives "/article/a%20b". A literal percent sign in path must
        // be written %%.
        String formatted = String.format(path, Uri.encode(id));
        String result = host + formatted;

        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    // Keys are literal placeholder text, replaced everywhere in the URL, the host
                    // included. Values are encoded, keys are not, and entries with a null key or
                    // value are skipped.
                    result = result.replace(entry.getKey(), Uri.encode(entry.getValue()));
                }
            }
        }

        return result;
    }

    /**
     * Defines whether two configs are responsible for the same host and path.
     */
    @Override
    public boolean equals(Object o) {
        // Equality looks only at host and path; endpoint type and adapter are ignored.
        return o instanceof EndpointConfig && ((EndpointConfig) o).host.equals(this.host) &&
                ((EndpointConfig) o).path.equals(this.path);
    }

    @Override
    public int hashCode() {
        return 31 * host.hashCode() + path.hashCode();
    }

    public EndpointAdapter getEndpointAdapter() {
        return endpointAdapter;
    }

    public EndpointType getEndpointConfig() {
        return endpointConfig;
    }

    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }

    public final String idFromPath(String path) {
        return endpointAdapter.findId(path);
    }

    /**
     * Get the endpoint string for a given ID and type modifier.
     *
     * @param id           to get the endpoint path for.
     * @param params       placeholders in the endpoint and the values that replace them.
     * @param typeModifier appended to the endpoint path.
     * @return a String representation of the current endpoint.
     */
    public String endpointForId(String id, Map<String, String> params, String typeModifier) {
        String result;
        if (typeModifier == null || typeModifier.isEmpty()) {
            result = host + String.format(path, Uri.encode(id));
        } else {
            // The modifier is appended before formatting, so it may hold specifiers of its own:
            // path "/a/%s" plus ".json" with id "7" gives "/a/7.json".
            String formatted = String.format(path + typeModifier, Uri.encode(id));
            result = host + formatted;
        }

        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    result = result.replace(entry.getKey(), Uri.encode(entry.getValue()));
                }
            }
        }

        return result;
    }
}
