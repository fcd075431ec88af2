/*
 * Maps a WindowSizeClass to a DefconCoverageStyle that bundles headline, body and caption text
 * styles with the padding for timeline rows and for images. layoutFor switches over three size
 * classes. Every branch passes the same two integers, 12 and 14, the same caption style and the
 * same image padding built from 32 dp and 16 dp values. So only the headline style, the body style
 * and the timeline row padding differ between size classes.
 */
package app.home.ui;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.PaddingValues;

import design.token.WindowSizeClass;
import app.defcon.DefconCoverageStyle;
import app.typography2.Typography;
import app.compose.bridge.ComposeBridge;

public abstract class LayoutConfigMapper {
    public static final DefconCoverageStyle layoutFor(WindowSizeClass windowSizeClass) {
        // The parameter check names "<this>", which marks windowSizeClass as the receiver of a
        // Kotlin extension function; a null value fails here, before the switch.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowSizeClass, "<this>");
        DefconCoverageStyle style;
        switch (windowSizeClass) {
            // Compact gives the timeline rows zero padding on all four sides and is the only
            // branch using TimesBody16 for the body.
            case Compact: {
                TextStyle headlineStyle = Typography.getSfProBoldBody32();
                TextStyle bodyStyle = Typography.getTimesBody16();
                TextStyle captionStyle = Typography.getTimesBase12();
                float large = 32;
                float imageStart = ComposeBridge.dp(large);
                float imageEnd = ComposeBridge.dp(large);
                PaddingValues imagePadding = ComposeBridge.paddingValues(imageStart, ComposeBridge.dp(16), imageEnd, ComposeBridge.dp(large));
                float none = 0;
                float rowStart = ComposeBridge.dp(none);
                float rowEnd = ComposeBridge.dp(none);
                PaddingValues timelineRowPadding = ComposeBridge.paddingValues(rowStart, ComposeBridge.dp(none), rowEnd, ComposeBridge.dp(none));
                style = new DefconCoverageStyle(12, headlineStyle, bodyStyle, captionStyle, 14, timelineRowPadding, imagePadding);
                break;
            }
            // Medium pads the timeline rows 32 dp at start and end and 16 dp in the other two
            // slots.
            case Medium: {
                TextStyle headlineStyle = Typography.getSfProBoldBody40();
                TextStyle bodyStyle = Typography.getTimesBody14();
                TextStyle captionStyle = Typography.getTimesBase12();
                float large = 32;
                float imageStart = ComposeBridge.dp(large);
                float imageEnd = ComposeBridge.dp(large);
                float small = 16;
                PaddingValues imagePadding = ComposeBridge.paddingValues(imageStart, ComposeBridge.dp(small), imageEnd, ComposeBridge.dp(large));
                float rowStart = ComposeBridge.dp(large);
                float rowEnd = ComposeBridge.dp(large);
                PaddingValues timelineRowPadding = ComposeBridge.paddingValues(rowStart, ComposeBridge.dp(small), rowEnd, ComposeBridge.dp(small));
                style = new DefconCoverageStyle(12, headlineStyle, bodyStyle, captionStyle, 14, timelineRowPadding, imagePadding);
                break;
            }
            // Expanded widens the row start and end padding to 64 dp and uses 32 dp in the other
            // two slots, the widest margins of the three branches.
            case Expanded: {
                TextStyle headlineStyle = Typography.getSfProBoldBody28();
                TextStyle bodyStyle = Typography.getTimesBody14();
                TextStyle captionStyle = Typography.getTimesBase12();
                float large = 32;
                float imageStart = ComposeBridge.dp(large);
                float imageEnd = ComposeBridge.dp(large);
                PaddingValues imagePadding = ComposeBridge.paddingValues(imageStart, ComposeBridge.dp(16), imageEnd, ComposeBridge.dp(large));
                float wide = 64;
                float rowStart = ComposeBridge.dp(wide);
                float rowEnd = ComposeBridge.dp(wide);
                PaddingValues timelineRowPadding = ComposeBridge.paddingValues(rowStart, ComposeBridge.dp(large), rowEnd, ComposeBridge.dp(large));
                style = new DefconCoverageStyle(12, headlineStyle, bodyStyle, captionStyle, 14, timelineRowPadding, imagePadding);
                break;
            }
            // A value outside the three handled constants throws NoWhenBranchMatchedException
            // instead of returning a style.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return style;
    }
}
