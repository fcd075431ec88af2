// Stand-in for the Brightcove cast plugin (not served by any registry): only what the app calls,
// under the shrunk member names the decompiled code gives them.
package eh;

/** Cast custom data: the account, the video and the policy key the receiver plays it with. */
public class b_2 {
    public final String accountId;
    public final String videoId;
    public final String policyKey;

    public b_2(String accountId, String videoId, String policyKey) {
        this.accountId = accountId;
        this.videoId = videoId;
        this.policyKey = policyKey;
    }
}
