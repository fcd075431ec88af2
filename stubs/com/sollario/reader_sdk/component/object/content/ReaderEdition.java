/*
 * Stand-in for the PDF reader SDK's ReaderEdition (com.sollario.reader_sdk), which no registry serves:
 * one edition of a publication, as the reader server's edition list gives it; it counts as
 * downloaded once its pages are held on the device. Editions order by date.
 */
package com.sollario.reader_sdk.component.object.content;

import org.json.JSONObject;

public class ReaderEdition extends PageCollection implements Comparable<ReaderEdition> {
    private boolean downloaded;
    private String publicationName;

    public ReaderEdition() {
    }

    ReaderEdition(JSONObject json, String publicationId, String publicationName) {
        super(json, publicationId);
        this.publicationName = publicationName;
    }

    public String getPublicationName() { return publicationName; }

    /** Editions order by date, oldest first. */
    @Override
    public int compareTo(ReaderEdition other) {
        return String.valueOf(getDate()).compareTo(String.valueOf(other.getDate()));
    }

    /** The name to show: the edition's, or its publication's when it has none. */
    public String getDisplayName() { return getName() != null ? getName() : publicationName; }

    public boolean isDownloaded() { return downloaded; }

    public void setDownloaded(boolean downloaded) { this.downloaded = downloaded; }
}
