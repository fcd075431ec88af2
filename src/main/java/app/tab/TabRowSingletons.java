package app.tab;

import m1.d_2;

import o40.p_2;

public final class TabRowSingletons {
    public static final TabRowSingletons INSTANCE = new TabRowSingletons();

    /**
     * Built once and shared. It is the default divider for NewsScrollTabRow, and its key matches
     * the trace key in TabRowLambda.
     */
    public static p_2 lambda = d_2.c(476026782, false, TabRowLambda.INSTANCE);

    public final p_2 getLambda() {
        return lambda;
    }
}
