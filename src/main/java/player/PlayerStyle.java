package player;

/**
 * The style of the video player that the app module binds: the colour resource of the player's
 * background.
 */
public final class PlayerStyle {
    private final int backgroundColor;

    public PlayerStyle(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final int getBackgroundColor() {
        return backgroundColor;
    }
}
