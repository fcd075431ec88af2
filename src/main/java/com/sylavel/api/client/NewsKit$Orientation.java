package com.sylavel.api.client;

/**
 * Orientation of the phone
 */
public enum NewsKit$Orientation {
    /**
     * NewsKit picks this from the stored screen size. Equal sides count as PORTRAIT.
     */
    LANDSCAPE, PORTRAIT
}
