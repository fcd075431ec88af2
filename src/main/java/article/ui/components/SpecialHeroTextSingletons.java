package article.ui.components;

public final class SpecialHeroTextSingletons {
    public static final SpecialHeroTextSingletons INSTANCE = new SpecialHeroTextSingletons();

    /**
     * Built once when the class loads, so every use shares this one content lambda.
     */
    public static o40.q_2 lambda1 = m1.d_2.c(166346609, false, SpecialHeroTextLambda1.INSTANCE);

    public final o40.q_2 getLambda1() {
        return lambda1;
    }
}
