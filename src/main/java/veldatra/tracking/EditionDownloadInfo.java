package veldatra.tracking;

/**
 * The edition the reader last reported as downloaded, kept between actions so a repeated
 * download report for the same publication is told apart from a new one.
 */
public final class EditionDownloadInfo {
    public final String publicationGuid;
    public final String publicationName;
    public final String editionGuid;
    public final String editionName;

    public EditionDownloadInfo(String publicationGuid, String publicationName, String editionGuid, String editionName) {
        this.publicationGuid = publicationGuid;
        this.publicationName = publicationName;
        this.editionGuid = editionGuid;
        this.editionName = editionName;
    }

    public final String getPublicationGuid() {
        return publicationGuid;
    }

    public final String getPublicationName() {
        return publicationName;
    }

    @Override
    public String toString() {
        return "EditionDownloadInfo(publicationGuid=" + publicationGuid + ", publicationName=" + publicationName
                + ", editionGuid=" + editionGuid + ", editionName=" + editionName + ")";
    }
}
