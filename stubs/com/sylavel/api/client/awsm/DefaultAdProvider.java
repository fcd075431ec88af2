// Stand-in for the ad server client (AWSM) of the maker's client library, an ad service that is
// not rebuilt here: only what the app calls. It serves no ads: every url holds none.
package com.sylavel.api.client.awsm;

public class DefaultAdProvider implements AdProvider {
    @Override
    public AdShell fetchAdShell(String url) {
        return null;
    }
}
