/*
 * Holds the data for an article cover photo, namely image URL, title, an animation flag, a link,
 * an optional height and a required ArticleHeroData, as a ContentModel. The constructor rejects
 * null data, so hashCode can call data.hashCode unguarded while every other nullable field hashes
 * to 0 when null. Equality and text form use all six fields and ignore the inherited uuid.
 */
package app.article.body;

import com.sylavel.taus.common.util.model.ArticleHeroData;
import kotlin.jvm.internal.Intrinsics;

public final class CoverPhotoModel extends ContentModel {
  public static final int $stable = ArticleHeroData.$stable;
  public final ArticleHeroData data;
  public final Integer height;
  public final boolean hasPrimaryAnimation;
  public final String imageUrl;
  public final String snipetLink;
  public final String title;

  public final String getImageUrl() {
    return this.imageUrl;
  }

  public final String getTitle() {
    return this.title;
  }

  public final boolean getHasPrimaryAnimation() {
    return this.hasPrimaryAnimation;
  }

  public final String getSnipetLink() {
    return this.snipetLink;
  }

  public final Integer getHeight() {
    return this.height;
  }

  public final ArticleHeroData getData() {
    return this.data;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CoverPhotoModel)) {
      return false;
    }
    CoverPhotoModel coverPhotoModel = (CoverPhotoModel) other;
    // The boolean is compared with != as a primitive; every other field goes through areEqual,
    // which treats two nulls as equal.
    if (!Intrinsics.areEqual(this.imageUrl, coverPhotoModel.imageUrl) || !Intrinsics.areEqual(this.title, coverPhotoModel.title) || this.hasPrimaryAnimation != coverPhotoModel.hasPrimaryAnimation || !Intrinsics.areEqual(this.snipetLink, coverPhotoModel.snipetLink) || !Intrinsics.areEqual(this.height, coverPhotoModel.height) || !Intrinsics.areEqual(this.data, coverPhotoModel.data)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String imageUrl = this.imageUrl;
    int i = 0;
    int hashCode = (imageUrl == null ? 0 : imageUrl.hashCode()) * 31;
    String title = this.title;
    // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always contributes even
    // when every string is null.
    int hashCode2 = (((hashCode + (title == null ? 0 : title.hashCode())) * 31) + Boolean.hashCode(this.hasPrimaryAnimation)) * 31;
    String snipetLink = this.snipetLink;
    int hashCode3 = (hashCode2 + (snipetLink == null ? 0 : snipetLink.hashCode())) * 31;
    Integer height = this.height;
    if (height != null) {
      i = height.hashCode();
    }
    // With all nullable fields null and the flag false this yields 1237*31*31*31, that is
    // 36851467, plus the hash of data.
    return ((hashCode3 + i) * 31) + this.data.hashCode();
  }

  @Override
  public String toString() {
    String imageUrl = this.imageUrl;
    String title = this.title;
    boolean hasPrimaryAnimation = this.hasPrimaryAnimation;
    String snipetLink = this.snipetLink;
    Integer height = this.height;
    ArticleHeroData articleHeroData = this.data;
    return "CoverPhotoModel(imageUrl=" + imageUrl + ", title=" + title + ", hasPrimaryAnimation=" + hasPrimaryAnimation + ", snipetLink=" + snipetLink + ", height=" + height + ", data=" + articleHeroData + ")";
  }

  public CoverPhotoModel(String imageUrl, String title, boolean hasPrimaryAnimation, String snipetLink, Integer height, ArticleHeroData articleHeroData) {
    super(null);
    // The check runs before any field is set, so null data throws and no partly built instance is
    // returned.
    Intrinsics.checkNotNullParameter(articleHeroData, "data");
    this.imageUrl = imageUrl;
    this.title = title;
    this.hasPrimaryAnimation = hasPrimaryAnimation;
    this.snipetLink = snipetLink;
    this.height = height;
    this.data = articleHeroData;
  }
}
