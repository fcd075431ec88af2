package app.comments;

import e10.b_2;
import e10.d_2;

/**
 * Passes MyActivityViewModelKey's name through d_2.d and casts the result to String.
 */
public abstract class MyActivityViewModelLookup implements b_2 {
    public static String getName() {
        return (String) d_2.d(MyActivityViewModelKey.getName());
    }
}
