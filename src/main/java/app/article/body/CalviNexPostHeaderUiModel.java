/*
 * Value model for a CalviNex post header: heading text, author byline, a time string and a flag
 * toggling a top fade effect on the highlight line. The three strings are optional and
 * unvalidated, while the flag is a primitive. All four fields feed equals and hashCode, so headers
 * that differ only in the fade flag are distinct.
 */
package app.article.body;

import kotlin.jvm.internal.Intrinsics;

public final class CalviNexPostHeaderUiModel extends CalviNexBaseModel {

    public final String heading;

    public final String authorByline;

    /**
     * Kept as a preformatted string; nothing here parses or orders it, so comparison is purely
     * textual.
     */
    public final String time;

    /**
     * A primitive that is always set; it is compared last in equals and hashed as 1231 or 1237.
     */
    public final boolean enableTopFadeEffectInHighlightLine;

    public CalviNexPostHeaderUiModel(String heading, String authorByline, String time, boolean enableTopFadeEffectInHighlightLine) {
        super(null);
        this.heading = heading;
        this.authorByline = authorByline;
        this.time = time;
        this.enableTopFadeEffectInHighlightLine = enableTopFadeEffectInHighlightLine;
    }

    public final String getAuthorByline() {
        return this.authorByline;
    }

    public final boolean getEnableTopFadeEffectInHighlightLine() {
        return this.enableTopFadeEffectInHighlightLine;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final String getTime() {
        return this.time;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalviNexPostHeaderUiModel)) {
            return false;
        }
        CalviNexPostHeaderUiModel calviNexPostHeaderUiModel = (CalviNexPostHeaderUiModel) obj;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.heading, calviNexPostHeaderUiModel.heading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorByline, calviNexPostHeaderUiModel.authorByline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, calviNexPostHeaderUiModel.time)) {
            return false;
        }
        return this.enableTopFadeEffectInHighlightLine == calviNexPostHeaderUiModel.enableTopFadeEffectInHighlightLine;
    }

    public int hashCode() {
        String heading = this.heading;
        int headingHash = (heading == null ? 0 : heading.hashCode()) * 31;
        String authorByline = this.authorByline;
        int authorBylineHash = (headingHash + (authorByline == null ? 0 : authorByline.hashCode())) * 31;
        String time = this.time;
        // Example: all strings null and the flag true give ((0 * 31 + 0) * 31 + 0) * 31 + 1231 =
        // 1231; with false it would be 1237.
        return ((authorBylineHash + (time != null ? time.hashCode() : 0)) * 31) + Boolean.hashCode(this.enableTopFadeEffectInHighlightLine);
    }

    public String toString() {
        return "CalviNexPostHeaderUiModel(heading=" + this.heading + ", authorByline=" + this.authorByline + ", time=" + this.time + ", enableTopFadeEffectInHighlightLine=" + this.enableTopFadeEffectInHighlightLine + ")";
    }
}
