package app.core.di;

/**
 * A type with no members; its behaviour comes entirely from the implemented interfaces.
 */
public abstract class ArticleComponent implements w00.f_2, a10.c_2.d_2, d10.a_2 {
}
