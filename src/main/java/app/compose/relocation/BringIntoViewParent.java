package app.compose.relocation;

import e40.d_2;

import o40.a_2;

import y1.h_2;

public interface BringIntoViewParent {
    /**
     * A suspending call. The continuation parameter carries its coroutine.
     */
    Object bringChildIntoView(a_2 function0, d_2 continuation);

    h_2 calculateRectForParent(h_2 localRect);
}
