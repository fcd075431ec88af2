/*
 * Holds screen size and vendor id as strings, printed on two lines for the analytics log.
 */
package com.sylavel.newskit.analytics.models;

public class PhoneInfo {
    public String screenSize;
    public String vendorId;

    @Override
    public String toString() {
        return "screenSize = " + screenSize + "\n" +
                "vendorId = " + vendorId;
    }
}
