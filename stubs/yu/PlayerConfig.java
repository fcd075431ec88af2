// Stand-in for the Brightcove Compose video SDK (not served by any registry; the code names it by
// its shrunk packages vu, xu, yu, dv, fp, br): only what the app calls. Plays nothing itself.
package yu;

/** Player settings. */
public class PlayerConfig {
    public static class Builder {
        public PlayerConfig build() {
            return new PlayerConfig();
        }
    }
}
