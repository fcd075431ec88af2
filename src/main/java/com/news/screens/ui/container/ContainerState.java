/*
 * An immutable holder that keeps a Container together with a list of frames and an orientation
 * int. All three fields are set once in the constructor and are only read back through getters.
 */
package com.news.screens.ui.container;

import com.news.screens.frames.Frame;

import java.io.Serializable;
import java.util.List;

public class ContainerState implements Serializable {
    private final Container container;
    private final List<Frame<?>> frames;
    private final int orientation;

    public ContainerState(int orientation,
                          Container container,
                          List<Frame<?>> frames) {
        this.orientation = orientation;
        this.container = container;
        this.frames = frames;
    }

    public Container getContainer() {
        return container;
    }

    public List<Frame<?>> getFrames() {
        return frames;
    }

    public int getOrientation() {
        return orientation;
    }
}
