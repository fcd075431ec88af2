// Stand-in for the Livefyre StreamHub SDK's LFSActions (not served): the actions a reader takes
// on a message; the app sends VOTE (a like).
package livefyre.streamhub;

public enum LFSActions {
    VOTE;

    String path() {
        return name().toLowerCase();
    }
}
