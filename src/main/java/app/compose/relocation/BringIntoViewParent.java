/*
 * bringChildIntoView takes a Function0 and a Continuation and returns Object, the Kotlin
 * suspend-function calling shape.
 */
package app.compose.relocation;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.geometry.Rect;

public interface BringIntoViewParent {
    Object bringChildIntoView(Function0 function0, Continuation continuation);

    Rect calculateRectForParent(Rect localRect);
}
