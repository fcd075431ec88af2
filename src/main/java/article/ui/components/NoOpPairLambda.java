package article.ui.components;

import c3.r0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Default onTextLayout callback: it ignores both arguments and has no effect.
 */
public final class NoOpPairLambda extends Lambda implements Function2 {
    public static final NoOpPairLambda INSTANCE = new NoOpPairLambda();

    public NoOpPairLambda() {
        super(2);
    }

    public final void invoke(r0_2 first, r0_2 second) {
    }

    @Override
    public Object invoke(Object first, Object second) {
        invoke((r0_2) first, (r0_2) second);
        return Unit.INSTANCE;
    }
}
