/*
 * Stand-in for the PDF reader SDK's ReaderLoadListener (com.sollario.reader_sdk), which no registry
 * serves: told when the reader has opened an edition, or why it could not.
 */
package com.sollario.reader_sdk.component.listener;

import com.sollario.reader_sdk.component.object.content.ContentException;

public interface ReaderLoadListener {
    void loaded();

    void failed(ContentException ex);
}
