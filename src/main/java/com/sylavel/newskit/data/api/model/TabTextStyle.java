/*
 * Text colors, font name and font size for tabs, with a separate color for the selected tab.
 */
package com.sylavel.newskit.data.api.model;

public class TabTextStyle {
    public String color;
    public String selectedColor;
    public String fontName;
    public Integer fontSize;

    public TabTextStyle(String color, String selectedColor, String fontName, Integer fontSize) {
        this.color = color;
        this.selectedColor = selectedColor;
        this.fontName = fontName;
        this.fontSize = fontSize;
    }

    /**
     * All four fields are printed, and any null field appears as the word null.
     */
    public String toString() {
        return "TabTextStyle: { color: " + color + ", selectedColor: " + selectedColor
                + ", fontName: " + fontName + ", fontSize: " + fontSize + "}";
    }
}
