package com.sylavel.theaustralian.di;

/**
 * Gives {@link com.sylavel.theaustralian.TAUSInterceptor} the code it sends as the bearer header of
 * the publisher's API requests. The publisher's key and the algorithm for that code stand nowhere
 * in the project, so none is written here: the code is always empty, and the interceptor adds no
 * bearer header, as it does when no manager was injected.
 */
public class SecurityManager {

    public String getEncodedValueForHeader(String url) {
        return "";
    }
}
