/*
 * Wraps one required VaafcaData as a ContentModel; equality, hash and text form come only from
 * that data, never from the inherited uuid.
 */
package app.article.body;

import com.sylavel.taus.common.util.model.VaafcaData;
import kotlin.jvm.internal.Intrinsics;

public final class VaafcaDataModel extends ContentModel {
  public static final int $stable = VaafcaData.$stable;
  public final VaafcaData data;

  public final VaafcaData getData() {
    return this.data;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof VaafcaDataModel) {
      return Intrinsics.areEqual(this.data, ((VaafcaDataModel) other).data);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return this.data.hashCode();
  }

  @Override
  public String toString() {
    return "VaafcaDataModel(data=" + this.data + ")";
  }

  public VaafcaDataModel(VaafcaData vaafcaData) {
    super(null);
    // Null is refused here, which is what lets hashCode call data.hashCode without a guard.
    Intrinsics.checkNotNullParameter(vaafcaData, "data");
    this.data = vaafcaData;
  }
}
