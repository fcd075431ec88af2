package veldatra.tracking;

/**
 * The link the reader last reported as opened, with the time it was reported (milliseconds), so
 * a second report of the same tap shortly after is told apart from a new one.
 */
public final class OpenedLinkInfo {
    public final String editionGuid;
    public final String pageGuid;
    public final String uri;
    public final long timestamp;

    public OpenedLinkInfo(String editionGuid, String pageGuid, String uri, long timestamp) {
        this.editionGuid = editionGuid;
        this.pageGuid = pageGuid;
        this.uri = uri;
        this.timestamp = timestamp;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "OpenedLinkInfo(editionGuid=" + editionGuid + ", pageGuid=" + pageGuid + ", uri=" + uri
                + ", timestamp=" + timestamp + ")";
    }
}
