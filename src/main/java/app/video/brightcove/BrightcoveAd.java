package app.video.brightcove;

/**
 * The Brightcove ad config: the one config type the player factory makes an ad presenter for.
 */
public final class BrightcoveAd extends BaseBrightcoveConfig {
    public BrightcoveAd(String name, String value) {
        super(name, value);
    }
}
