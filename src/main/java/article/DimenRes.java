/*
 * Holds three public static int fields; they are not final, so any code may reassign them.
 */
package article;

public abstract class DimenRes {
    public static int keyline_horizontal_spacing = 2131165537;
    public static int slider_thumb_radius = 2131166506;
    public static int story_block_column_width = 2131166547;
}
