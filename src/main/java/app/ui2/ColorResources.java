/*
 * Holds resource IDs for two colors in public static fields that any code can reassign.
 */
package app.ui2;

public abstract class ColorResources {
    public static int articleTitleColor = 2131099684;

    public static int overlayBlack32 = 2131100710;
}
