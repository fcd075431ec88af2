// Stand-in for the ad server client (AWSM) of the maker's client library, an ad service that is
// not rebuilt here: only what the app calls. Where ads come from.
package com.sylavel.api.client.awsm;

public interface AdProvider {
    /** The ad shell at an ad url, or null when the url holds none. */
    AdShell fetchAdShell(String url);
}
