package sdk.reader.res;

import com.sylavel.theaustralian.R;

/**
 * Drawable ids of the reader's crop tool (HighlightView), read from the app's resources.
 */
public abstract class Drawables {
    public static int smedia_camera_crop_width = R.drawable.smedia_camera_crop_width;
    public static int smedia_camera_crop_height = R.drawable.smedia_camera_crop_height;
    public static int smedia_indicator_autocrop = R.drawable.smedia_indicator_autocrop;
}
