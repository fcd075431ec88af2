package app.article.viewmodels;

import e10.b_2;
import e10.d_2;

/**
 * Passes the literal from ArticleTikTokWebViewModelName through d_2.d, so that string must stay
 * accurate.
 */
public abstract class ArticleTikTokWebViewModelRef implements b_2 {
    public static String getClassName() {
        return d_2.d(ArticleTikTokWebViewModelName.getClassName());
    }
}
