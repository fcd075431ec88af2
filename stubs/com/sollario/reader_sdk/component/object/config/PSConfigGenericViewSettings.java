/*
 * Stand-in for the PDF reader SDK's view settings of its template config (com.sollario.reader_sdk),
 * which no registry serves: the colours of a list's text and buttons.
 */
package com.sollario.reader_sdk.component.object.config;

public class PSConfigGenericViewSettings {
    public int textColor;
    public int buttonColor;
    public int buttonTextColor;
    /** Columns of a grid; 0 leaves the choice to the screen. */
    public int columns;
}
