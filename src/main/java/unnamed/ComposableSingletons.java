package unnamed;

import o40.q_2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Created once at class load; 69617706 matches the key the lambda traces with.
     */
    public static q_2 lambda1 = m1.d_2.c(69617706, false, ComposableSingletons$Lambda1.INSTANCE);

    public final q_2 getLambda1() {
        return lambda1;
    }
}
