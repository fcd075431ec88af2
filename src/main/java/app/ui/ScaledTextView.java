/*
 * A text view whose two-argument setTextSize multiplies each size by a factor obtained for its
 * context. The constructor feeds the initial size back through that path.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class ScaledTextView extends AppCompatTextView {
   public ScaledTextView(Context context) {
      super(context);
      this.applyTextScale();
   }

   // Re-applies the current size so the scale factor takes effect.
   private void applyTextScale() {
      this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getTextSize());
   }

   @Override
   public void setTextAlignment(int textAlignment) {
      super.setTextAlignment(textAlignment);
   }

   @Override
   public void setTextSize(int unit, float size) {
      // Scaling compounds: 40px with factor 1.5 becomes 60px, and feeding getTextSize() in again
      // would give 90px.
      super.setTextSize(unit, ht.TextScaleProvider.INSTANCE.getScaleFactor(this.getContext()) * size);
   }
}
