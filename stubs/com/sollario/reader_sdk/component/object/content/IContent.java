/*
 * Stand-in for the PDF reader SDK's IContent (com.sollario.reader_sdk), which no registry serves: the
 * type of what the reader's content lists show.
 */
package com.sollario.reader_sdk.component.object.content;

public interface IContent {
}
