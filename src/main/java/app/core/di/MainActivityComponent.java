package app.core.di;

/**
 * A type with no members; everything it offers comes from the interfaces it implements.
 */
public abstract class MainActivityComponent implements w00.b_2, b10.a_2.a_3, b10.b_2.d_2, d10.a_2 {
}
