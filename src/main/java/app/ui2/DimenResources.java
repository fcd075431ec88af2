/*
 * Holds integer resource IDs for spacing and image dimensions. The fields are public, static and
 * not final, so any code can overwrite them, and later reads see the change.
 */
package app.ui2;

public abstract class DimenResources {
    public static int content_spacing = 2131165364;
    public static int desc_spacing = 2131165385;
    public static int expanded_top_image_height = 2131165494;
    public static int expanded_top_image_width = 2131165495;
    public static int feature_story_image_height = 2131165504;
    public static int featured_block_title_spacing = 2131165507;
    public static int news_more_section_spacing = 2131166278;
    public static int story_block_column_width = 2131166547;
    public static int story_block_image_height = 2131166548;
    public static int story_block_image_width = 2131166549;
}
