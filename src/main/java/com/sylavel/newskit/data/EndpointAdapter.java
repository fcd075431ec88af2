/*
 * Extracts an entity id from a request URL path; EndpointConfig.idFromPath delegates to it.
 */
package com.sylavel.newskit.data;

public interface EndpointAdapter {

    String findId(String url);

}
