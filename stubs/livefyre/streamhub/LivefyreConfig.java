// Stand-in for the Livefyre StreamHub Android SDK's LivefyreConfig (the SDK is served by no
// registry): the network the clients talk to and the address of its servers. Only what the app calls.
package livefyre.streamhub;

public class LivefyreConfig {
    private static String networkId;

    /** The scheme and the host prefixes of the write (quill) and admin servers, as {prefix}.{network}. */
    public static String scheme = "https";
    public static String quillDomain = "quill";
    public static String adminDomain = "admin";

    public static void setLivefyreNetworkID(String id) {
        networkId = id;
    }

    public static String getLivefyreNetworkID() {
        return networkId;
    }

    /** The network the write and admin hosts are named after: the one set. */
    public static String getConfiguredNetworkID() {
        return networkId;
    }

    /** Every host in the app is a placeholder: the taus.server.url setting points the clients at a server of this machine. */
    static String baseUrl() {
        return System.getProperty("taus.server.url", "https://livefyre.example").replaceAll("/+$", "");
    }
}
