/*
 * Holds one composable-lambda wrapper around ItemContent.INSTANCE, built once under key 266850518
 * with tracked set to false, and returned by getItemContent.
 */
package selritia.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class SelriTiaSingletons {
    public static final SelriTiaSingletons INSTANCE = new SelriTiaSingletons();
    public static Function3 itemContent = ComposableLambdaKt.composableLambdaInstance(266850518, false, ItemContent.INSTANCE);

    public final Function3 getItemContent() {
        return itemContent;
    }
}
