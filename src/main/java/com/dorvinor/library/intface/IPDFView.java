/*
 * Declares the Hq add and remove, resource and bitmap release, and scaling calls that implementers
 * provide.
 */
package com.dorvinor.library.intface;

public interface IPDFView {
    void addHq(boolean update);

    void removeHq();

    void releaseResources();

    void releaseBitmaps();

    void setScale(float scale);
}
