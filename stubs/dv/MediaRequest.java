// Stand-in for the Brightcove Compose video SDK (not served by any registry; the code names it by
// its shrunk packages vu, xu, yu, dv, fp, br): only what the app calls. Plays nothing itself.
package dv;

/** A request to play a video: account, playlist, video id, auto-play, ad and tracking data. */
public class MediaRequest {
    public final String accountId;
    public final Object playlist;
    public final String videoId;
    public final boolean autoPlay;
    public final Object ad;
    public final Object tracking;

    public MediaRequest(String accountId, Object playlist, String videoId, boolean autoPlay, Object ad, Object tracking) {
        this.accountId = accountId;
        this.playlist = playlist;
        this.videoId = videoId;
        this.autoPlay = autoPlay;
        this.ad = ad;
        this.tracking = tracking;
    }
}
