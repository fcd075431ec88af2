/*
 * Holds an image URL, an optional caption and a required list of content as one ContentModel,
 * whose equality, hash and text form depend on these three values only and ignore the inherited
 * uuid. The constructor rejects a null list, which lets hashCode call the list's hashCode without
 * a null guard.
 */
package app.article.body;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BodyWrapImage extends ContentModel {

  public final List contentList;
  public final String imageCaption;
  public final String imageUrl;

  public final String getImageUrl() {
    return this.imageUrl;
  }

  public final String getImageCaption() {
    return this.imageCaption;
  }

  public final List getContentList() {
    return this.contentList;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BodyWrapImage)) {
      return false;
    }
    BodyWrapImage bodyWrapImage = (BodyWrapImage) other;
    // Any one differing field ends the check, and areEqual treats two null strings as equal.
    if (!Intrinsics.areEqual(this.imageUrl, bodyWrapImage.imageUrl) || !Intrinsics.areEqual(this.imageCaption, bodyWrapImage.imageCaption) || !Intrinsics.areEqual(this.contentList, bodyWrapImage.contentList)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String imageUrl = this.imageUrl;
    int i = 0;
    int hashCode = (imageUrl == null ? 0 : imageUrl.hashCode()) * 31;
    String imageCaption = this.imageCaption;
    if (imageCaption != null) {
      i = imageCaption.hashCode();
    }
    // With both strings null the result is just the list's hash, so an empty list gives 1 under
    // the List hashCode contract.
    return ((hashCode + i) * 31) + this.contentList.hashCode();
  }

  @Override
  public String toString() {
    return "BodyWrapImage(imageUrl=" + this.imageUrl + ", imageCaption=" + this.imageCaption + ", contentList=" + this.contentList + ")";
  }

  public BodyWrapImage(String imageUrl, String imageCaption, List contentList) {
    super(null);
    Intrinsics.checkNotNullParameter(contentList, "contentList");
    this.imageUrl = imageUrl;
    this.imageCaption = imageCaption;
    this.contentList = contentList;
  }
}
