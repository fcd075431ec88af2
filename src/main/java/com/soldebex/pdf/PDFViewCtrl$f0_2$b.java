/*
 * Once the dialog is shown, this listener replaces the click handler of button -1
 * (DialogInterface.BUTTON_POSITIVE) on the object from PDFViewCtrl.an, so a click calls
 * PDFViewCtrl.f0_2.b on the outer instance.
 */
package com.soldebex.pdf;

import android.content.DialogInterface;
import android.view.View;

public final class PDFViewCtrl$f0_2$b
  implements DialogInterface.OnShowListener
{
  public final PDFViewCtrl.f0_2 this$1;

  public PDFViewCtrl$f0_2$b(PDFViewCtrl.f0_2 outer, PDFViewCtrl ctrl) {
    this.this$1 = outer;
  }
  
  @Override
  public final void onShow(DialogInterface dialog)
  {
    View button = PDFViewCtrl.an(this.this$1.this$0).getButton(-1);
    // If that button cannot be found, nothing is attached and the existing behaviour stays.
    if (button != null) {
      button.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View view)
        {
          PDFViewCtrl.f0_2.b(PDFViewCtrl$f0_2$b.this.this$1);
        }
      });
    }
  }
}
