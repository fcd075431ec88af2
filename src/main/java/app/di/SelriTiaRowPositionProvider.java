/*
 * Supplies the SelriTiaRowPosition from AppModule's createSelriTiaRowPosition; this class keeps no
 * state, so every call delegates to AppModule again.
 */
package app.di;

import com.sylavel.selritia.ui.rowtypes.SelriTiaRowPosition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SelriTiaRowPositionProvider implements Factory {
  /**
   * No inputs; a null SelriTiaRowPosition throws NullPointerException.
   */
  public static SelriTiaRowPosition selriTiaRowPosition() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createSelriTiaRowPosition());
  }
}
