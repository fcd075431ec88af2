/*
 * Holds the AVPPInlinePlayerView attribute array for obtainStyledAttributes, plus indexes into the
 * resulting TypedArray.
 */
package app.resources2;

public abstract class Styleable {

    public static int[] AVPPInlinePlayerView = R.styleable.AVPPInlinePlayerView;
    public static int AVPPInlinePlayerView_isVerticalVideo = R.styleable.AVPPInlinePlayerView_isVerticalVideo;
    public static int AVPPInlinePlayerView_isCompose = R.styleable.AVPPInlinePlayerView_isCompose;
}
