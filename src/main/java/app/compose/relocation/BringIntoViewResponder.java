/*
 * bringIntoView has the Kotlin suspend calling shape: it takes a Continuation and returns Object.
 * The static $default helper throws UnsupportedOperationException for any non-null final argument,
 * then forwards to bringIntoView, with mask 1 passing null as the rect.
 */
package app.compose.relocation;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.geometry.Rect;

public interface BringIntoViewResponder {

    Object bringIntoView(Rect rect, Continuation continuation);

    // Default-argument entry point: bit 0 of the mask replaces the rect with null.
    static Object bringIntoView$default(BringIntoViewResponder bringIntoViewResponder, Rect rect, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bringIntoView");
        }
        if ((i & 1) != 0) {
            rect = null;
        }
        return bringIntoViewResponder.bringIntoView(rect, continuation);
    }
}
