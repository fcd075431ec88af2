// Stand-in for the ad state of the Brightcove SSAI plugin (not served by any registry), under the
// shortened name the code gives it: only what the app calls.
package adstate;

/** The ad state of a stream: whether an ad break and which ad is playing. */
public class ResettableAdState {
    public boolean inAdBreak;
    public int adIndex = -1;

    public void reset() {
        inAdBreak = false;
        adIndex = -1;
    }
}
