/*
 * Groups the visual settings of a coverage card: two integer text sizes, three Compose TextStyles
 * and two PaddingValues, all held in final fields. It behaves as a value, with equals, hashCode
 * and toString built over all seven fields.
 */
package app.defcon;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.internal.Intrinsics;

public final class DefconCoverageStyle {
    public final TextStyle authorTextStyle;
    public final TextStyle headlineTextStyle;
    public final PaddingValues imagePadding;
    public final int liveTextRowTextSize;
    public final int liveTextSize;
    public final TextStyle standFirstTextStyle;
    public final PaddingValues timeLineRowPadding;

    /**
     * Every reference argument is checked for null, so all object fields are non-null afterwards.
     * The two int sizes are taken as given, with no range check.
     */
    public DefconCoverageStyle(int liveTextSize, TextStyle headlineTextStyle, TextStyle standFirstTextStyle, TextStyle authorTextStyle, int liveTextRowTextSize, PaddingValues imagePadding, PaddingValues timeLineRowPadding) {
        Intrinsics.checkNotNullParameter(headlineTextStyle, "headlineTextStyle");
        Intrinsics.checkNotNullParameter(standFirstTextStyle, "standFirstTextStyle");
        Intrinsics.checkNotNullParameter(authorTextStyle, "authorTextStyle");
        Intrinsics.checkNotNullParameter(imagePadding, "imagePadding");
        Intrinsics.checkNotNullParameter(timeLineRowPadding, "timeLineRowPadding");
        this.liveTextSize = liveTextSize;
        this.headlineTextStyle = headlineTextStyle;
        this.standFirstTextStyle = standFirstTextStyle;
        this.authorTextStyle = authorTextStyle;
        this.liveTextRowTextSize = liveTextRowTextSize;
        this.imagePadding = imagePadding;
        this.timeLineRowPadding = timeLineRowPadding;
    }

    public final TextStyle getAuthorTextStyle() {
        return this.authorTextStyle;
    }

    public final TextStyle getHeadlineTextStyle() {
        return this.headlineTextStyle;
    }

    public final PaddingValues getImagePadding() {
        return this.imagePadding;
    }

    public final int getLiveTextRowTextSize() {
        return this.liveTextRowTextSize;
    }

    public final int getLiveTextSize() {
        return this.liveTextSize;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefconCoverageStyle)) {
            return false;
        }
        DefconCoverageStyle other = (DefconCoverageStyle) obj;
        // The ints compare with ==, and the styles and paddings through Intrinsics.areEqual, so
        // equality rests on the equals methods of TextStyle and PaddingValues.
        return this.liveTextSize == other.liveTextSize && Intrinsics.areEqual(this.headlineTextStyle, other.headlineTextStyle) && Intrinsics.areEqual(this.standFirstTextStyle, other.standFirstTextStyle) && Intrinsics.areEqual(this.authorTextStyle, other.authorTextStyle) && this.liveTextRowTextSize == other.liveTextRowTextSize && Intrinsics.areEqual(this.imagePadding, other.imagePadding) && Intrinsics.areEqual(this.timeLineRowPadding, other.timeLineRowPadding);
    }

    public final TextStyle getStandFirstTextStyle() {
        return this.standFirstTextStyle;
    }

    public final PaddingValues getTimeLineRowPadding() {
        return this.timeLineRowPadding;
    }

    public int hashCode() {
        // Calls hashCode on each object field with no null test, which the constructor's checks
        // make possible. Fields enter in the same order as equals, and each step multiplies the
        // running value by 31. Example: liveTextSize 12 starts the chain at Integer.hashCode(12),
        // which is 12.
        return (((((((((((Integer.hashCode(this.liveTextSize) * 31) + this.headlineTextStyle.hashCode()) * 31) + this.standFirstTextStyle.hashCode()) * 31) + this.authorTextStyle.hashCode()) * 31) + Integer.hashCode(this.liveTextRowTextSize)) * 31) + this.imagePadding.hashCode()) * 31) + this.timeLineRowPadding.hashCode();
    }

    public String toString() {
        // Prints DEFCONCoverageStyle, which is not the spelling of the class name.
        return "DEFCONCoverageStyle(liveTextSize=" + this.liveTextSize + ", headlineTextStyle=" + this.headlineTextStyle + ", standFirstTextStyle=" + this.standFirstTextStyle + ", authorTextStyle=" + this.authorTextStyle + ", liveTextRowTextSize=" + this.liveTextRowTextSize + ", imagePadding=" + this.imagePadding + ", timeLineRowPadding=" + this.timeLineRowPadding + ')';
    }
}
