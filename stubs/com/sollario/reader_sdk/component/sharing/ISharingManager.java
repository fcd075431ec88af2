/*
 * Stand-in for the PDF reader SDK's sharing manager type (com.sollario.reader_sdk), which no registry
 * serves: what the app gives the reader to share its pages with.
 */
package com.sollario.reader_sdk.component.sharing;

public interface ISharingManager {
}
