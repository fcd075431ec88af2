/*
 * Returns null for any input through one shared instance; FeatureListBuilder uses it so every
 * feature row gets null as its content type.
 */
package app.onboarding.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullKeySelector extends Lambda implements Function1 {
    public static final NullKeySelector INSTANCE = new NullKeySelector();

    public NullKeySelector() {
        super(1);
    }

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
