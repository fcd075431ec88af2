// Stand-in for the Livefyre StreamHub Android SDK's LivefyreConfig (the SDK is served by no
// registry): the network the clients talk to and the address of its servers. Only what the app calls.
package livefyre.streamhub;

public class LivefyreConfig {
    private static String networkId;

    public static void setLivefyreNetworkID(String id) {
        networkId = id;
    }

    public static String getLivefyreNetworkID() {
        return networkId;
    }

    /** Every host in the app is a placeholder: the taus.server.url setting points the clients at a server of this machine. */
    static String baseUrl() {
        return System.getProperty("taus.server.url", "https://livefyre.example").replaceAll("/+$", "");
    }
}
