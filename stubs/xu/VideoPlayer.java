// Stand-in for the Brightcove Compose video SDK (not served by any registry; the code names it by
// its shrunk packages vu, xu, yu, dv, fp, br): only what the app calls. Plays nothing itself.
package xu;

import dv.MediaRequest;

/** Plays what it is asked to. */
public interface VideoPlayer {
    void play(MediaRequest request);
}
