/*
 * Stand-in for the PDF reader SDK's navigation bar config (com.sollario.reader_sdk), which no registry
 * serves: what a screen's header or footer bar shows.
 */
package com.sollario.reader_sdk.component.object.config;

public interface IConfigNavigationBar {
    String getTitle();
}
