/*
 * Marker type for network access; it declares no members.
 */
package com.sylavel.newskit.data.repository.network;

public interface Network {

}
