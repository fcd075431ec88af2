/*
 * Names two device kinds: tablet and phone.
 */
package com.sylavel.api.client;

public enum NewsKit$Type {
    TABLET, PHONE
}
