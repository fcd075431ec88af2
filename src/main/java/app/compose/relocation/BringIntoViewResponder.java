package app.compose.relocation;

import kotlin.coroutines.Continuation;

import y1.h_2;

public interface BringIntoViewResponder {

    /**
     * A suspending call. rect can arrive as null through the default entry point.
     */
    Object bringIntoView(h_2 rect, Continuation continuation);

    // Default-argument entry point: bit 0 of the mask replaces the rect with null.
    static Object bringIntoView$default(BringIntoViewResponder bringIntoViewResponder, h_2 rect, Continuation continuation, int i, Object obj) {
        // A non-null marker signals a super call, which is rejected here.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bringIntoView");
        }
        if ((i & 1) != 0) {
            rect = null;
        }
        return bringIntoViewResponder.bringIntoView(rect, continuation);
    }
}
