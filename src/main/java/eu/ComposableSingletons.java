package eu;

import composelambda.ComposableLambdaFactory;
import functiontypes.TwoArgFunction;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Created once when the class loads. The field is not final, so reassigning it changes what
     * getLambda1 returns.
     */
    public static TwoArgFunction lambda1 = ComposableLambdaFactory.create(410514459, false, ComposableSingletons$Lambda1.INSTANCE);

    public final TwoArgFunction getLambda1() {
        return lambda1;
    }
}
