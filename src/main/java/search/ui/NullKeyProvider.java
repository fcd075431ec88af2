/*
 * Returns null for every item. Wrapped in ItemAccessor, it gives each recent-search row a null
 * content type.
 */
package search.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullKeyProvider extends Lambda implements Function1 {

    public static final NullKeyProvider INSTANCE = new NullKeyProvider();

    public NullKeyProvider() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
