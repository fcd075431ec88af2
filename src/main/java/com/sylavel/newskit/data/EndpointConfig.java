/*
 * Holds a host and a format-string path for one endpoint type and turns ids into URLs. An adapter
 * does the reverse lookup from path to id. Equality covers host and path only.
 */
package com.sylavel.newskit.data;

import com.annimon.stream.Objects;

public class EndpointConfig {


    public final String host;

    /** Need to have an id placeholder in the string **/
    public final String path;

    public final EndpointType endpointConfig;
    public final EndpointAdapter endpointAdapter;

    public EndpointConfig(String host, String path, EndpointType type, EndpointAdapter adapter) {
        this.host = Objects.requireNonNull(host);
        this.path = Objects.requireNonNull(path);
        this.endpointConfig = type;
        this.endpointAdapter = adapter;
    }

    /**
     * Concatenates host with path formatted by id. For example, host "H", path "/c/%s" and id "7"
     * give "H/c/7"; page does not affect the result.
     */
    public String     endpointForId(String id, String page) {
        return host + String.format(path, id);
    }



    /**
     * Type and adapter are ignored, so configs differing only in those are equal; hashCode uses
     * the same two fields to stay consistent.
     */
    @Override public boolean equals(Object o) {
        if (o instanceof EndpointConfig) {
            EndpointConfig other = (EndpointConfig) o;
            return other.host.equals(host) && other.path.equals(path);
        }
        return false;
    }

    @Override public int hashCode() {
        return 31 * host.hashCode() + path.hashCode();
    }

    public final String idFromPath(String path) {
        return endpointAdapter.findId(path);
    }

    public enum EndpointType {
        Publication,
        Edition,
        Collection,
        Article,
        Search,
        Manifest,
        Image
    }

}
