/*
 * Style data for a tab bar: its colors, an image URL, the tab text style and a collection key.
 */
package com.sylavel.newskit.data.api.model;

public class BarStyle {
    /**
     * This is boxed, so a missing value stays null rather than becoming false.
     */
    public Boolean isDefault;
    public TabTextStyle tabTextStyle;
    public String collectionKey;
    public String imageUrl;
    public String primaryColor;
    public String primaryColorDark;
    public String accentColor;

    /**
     * tabTextStyle may be null here; primaryColorDark and accentColor are not printed.
     */
    public String toString() {
        return "BarStyle: { default: " + isDefault + ", Col Key: " + collectionKey
                + ", imageUrl: " + imageUrl + ", primaryCOlor: " + primaryColor
                + ", tabTextStyle: " + tabTextStyle + "}";
    }

}
