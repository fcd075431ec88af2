/*
 * Two-constant enum, CACHED and NEW, with no fields or behaviour.
 */
package com.sylavel.api.client.content.api;

public enum  ArticleCacheStatus {
    CACHED, NEW
}
