package playerconfig;

/**
 * The video player's feature settings an app may bind (optionally); when one is bound, the video
 * list derives its player config from it, otherwise from the intent's extras.
 */
public interface PlayerFeatureConfig {
}
