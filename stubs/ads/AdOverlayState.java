// Stand-in for a type of the Brightcove SSAI plugin (not served by any registry), under the
// shortened name the code gives it: what the ad overlay shows.
package ads;

public class AdOverlayState {
    public boolean visible;
}
