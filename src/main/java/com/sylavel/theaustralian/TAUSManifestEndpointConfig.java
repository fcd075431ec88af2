/*
 * Builds manifest URLs as the host followed by manifest/<id>.json. The id and variant passed in by
 * callers are ignored.
 */
package com.sylavel.theaustralian;

import com.sylavel.newskit.data.EndpointAdapter;
import com.sylavel.newskit.data.EndpointConfig;
import com.sylavel.theaustralian.utils.DateUtils;

public class TAUSManifestEndpointConfig extends EndpointConfig {
    public TAUSManifestEndpointConfig(String host, EndpointAdapter endpointAdapter) {
        super(host, "manifest/%s.json", EndpointType.Manifest, endpointAdapter);
    }

    private String getId() {

        // With these fixed literals neither test matches, so the id is the current timestamp and
        // the result is host + manifest/<timestamp>.json.
        if ("prod".equals("local") || "prod".equals("s3")) {
            return "latest";
        } else {
            return DateUtils.getNowTimeStamp();
        }

    }

    @Override
    public String endpointForId(String id, String variant) {
        // The path has a single %s, which is filled by getId() on every call.
        return host + String.format(path, getId());
    }
}
