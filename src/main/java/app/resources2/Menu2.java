/*
 * Re-exposes the video_menu resource id, for MenuInflater.inflate.
 */
package app.resources2;

public abstract class Menu2 {

    public static int video_menu = R.menu.video_menu;
}
