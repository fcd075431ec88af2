/*
 * Stand-in for the PDF reader SDK's ByteContent (com.sollario.reader_sdk), which no registry serves:
 * downloaded bytes, such as a cover image.
 */
package com.sollario.reader_sdk.component.object.content;

public class ByteContent implements IContent {
    private final byte[] bytes;

    public ByteContent(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
