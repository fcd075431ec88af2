/*
 * Stand-in for the PDF reader SDK's view of its template config (com.sollario.reader_sdk), which no
 * registry serves: one screen's settings.
 */
package com.sollario.reader_sdk.component.object.config;

public class PSConfigGenericView {
    private final PSConfigGenericViewSettings settings = new PSConfigGenericViewSettings();
    private IConfigNavigationBar header;
    private IConfigNavigationBar footer;

    public PSConfigGenericViewSettings getSettings() {
        return settings;
    }

    public IConfigNavigationBar getHeader() {
        return header;
    }

    public IConfigNavigationBar getFooter() {
        return footer;
    }
}
