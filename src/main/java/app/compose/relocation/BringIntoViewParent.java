package app.compose.relocation;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

import y1.h_2;

public interface BringIntoViewParent {
    /**
     * A suspending call. The continuation parameter carries its coroutine.
     */
    Object bringChildIntoView(Function0 function0, Continuation continuation);

    h_2 calculateRectForParent(h_2 localRect);
}
