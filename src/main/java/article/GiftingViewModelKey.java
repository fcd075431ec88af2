package article;

import e10.b_2;
import e10.d_2;

public abstract class GiftingViewModelKey implements b_2 {
    public static String getKey() {
        // Derives the key from GiftingViewModelName through d_2.d, with the result cast to String.
        return (String) d_2.d(GiftingViewModelName.getName());
    }
}
