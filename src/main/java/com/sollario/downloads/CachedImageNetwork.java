/*
 * Subclasses Volley's BasicNetwork and intercepts performRequest: when the isOnline flag is false
 * and an ImageRequest already holds a cache entry, it returns that entry's bytes as a 304 with
 * empty headers instead of contacting the server.
 */
package com.sollario.downloads;

import android.util.Log;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.ImageRequest;
import com.sollario.utilities.Consts;

import java.util.Collections;
import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

// Network that serves cached image data when the device is offline.
public class CachedImageNetwork extends BasicNetwork {

    public CachedImageNetwork(HttpStack httpStack) {
        super(httpStack);
    }

    /**
     * Public and unset by default, so it starts false and each cached image request is answered
     * offline until a caller sets it to true.
     */
    public boolean isOnline;

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {

        try {
            // Only image requests are answered from the cache while offline

            Map<String, String> responseHeaders = Collections.emptyMap();

            if(isOnline == false && request instanceof ImageRequest){

                if(Consts.isDebug)  Log.e("Cached response", "No Network Connectivity for Url=" + request.getUrl());

                if(request.getCacheEntry() == null) {

                } else {
                    // 304 Not Modified with the cached body
                    return new NetworkResponse(304, request.getCacheEntry().data, responseHeaders, true);
                }

            }


        }catch (Exception ex) {
            ex.printStackTrace();
        }

        // Reached when online, for non-image requests, when no cache entry exists, or after an
        // exception above.
        return super.performRequest(request);
    }
}
