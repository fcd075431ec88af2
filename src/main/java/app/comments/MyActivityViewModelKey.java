/*
 * Returns the same fixed fully qualified class-name string on every call.
 */
package app.comments;

public abstract class MyActivityViewModelKey {
    public static String getName() {
        return "com.sylavel.comments.MyActivityViewModel";
    }
}
