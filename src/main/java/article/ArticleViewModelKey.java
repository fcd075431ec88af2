package article;

import e10.b_2;
import e10.d_2;

public abstract class ArticleViewModelKey implements b_2 {
    public static String getKey() {
        // The key is derived from ArticleViewModelName.getName() through d_2.d and then cast to
        // String.
        return (String) d_2.d(ArticleViewModelName.getName());
    }
}
