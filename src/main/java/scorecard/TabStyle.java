/*
 * Describes how a tab looks through getters for font family, size and selected/unselected weights,
 * padding, shape, height, and background and text colors per state. The nested TabStyleDefaults
 * offers static fallbacks that take a TabStyle but return fixed values without reading it.
 */
package scorecard;

import androidx.compose.ui.graphics.Shape;
import app.compose.bridge.ComposeBridge;

/**
 * Colors are returned as packed long values, and padding and height as Dp.
 */
public interface TabStyle {
   androidx.compose.ui.text.font.FontFamily getFontFamily();

   long getFontSize_XSAIIZE();

   androidx.compose.ui.text.font.FontWeight getFontWeightSelectedText();

   androidx.compose.ui.text.font.FontWeight getFontWeightUnSelectedText();

   Object getPadding_lTKBWiU();

   Shape getShape();

   Object getTabHeight_lTKBWiU();

   long getTabSelectedColor_0d7_KjU();

   long getTabUnSelectedColor_0d7_KjU();

   long getTextSelectedColor_0d7_KjU();

   long getTextUnSelectedColor_0d7_KjU();

   abstract class TabStyleDefaults {
      public static long defaultTabSelectedColor(TabStyle $this) {
         // The fallback selected color is the unspecified color.
         return ComposeBridge.colorUnspecified();
      }

      public static int defaultMaxLines(TabStyle $this) {
         // The largest int, so this default sets no practical line limit.
         return Integer.MAX_VALUE;
      }

      /**
       * Padding, tab height and shape fallbacks all return null, leaving the caller to handle a
       * missing value.
       */
      public static androidx.compose.ui.unit.Dp defaultPadding(TabStyle $this) {
         return null;
      }

      public static androidx.compose.ui.unit.Dp defaultTabHeight(TabStyle $this) {
         return null;
      }

      public static androidx.compose.ui.text.style.TextAlign defaultShape(TabStyle $this) {
         return null;
      }
   }
}
