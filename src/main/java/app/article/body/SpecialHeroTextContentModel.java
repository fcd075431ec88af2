/*
 * Holds the text shown in a special hero block, namely title, standfirst, author, reading time,
 * player data and date, all optional, as a ContentModel. Nothing is null-checked, and equality,
 * hash and text form cover all six fields while ignoring the inherited uuid.
 */
package app.article.body;

import com.sylavel.taus.common.util.model.QuasaRelPlayerData;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialHeroTextContentModel extends ContentModel {
  /**
   * Copies QuasaRelPlayerData.$stable rather than defining its own value.
   */
  public static final int $stable = QuasaRelPlayerData.$stable;
  public final String articleDate;
  public final String authorName;
  public final QuasaRelPlayerData quasaRelPlayerData;
  public final Integer readingTime;
  public final String standFirst;
  public final String title;

  public final String getTitle() {
    return this.title;
  }

  public final String getStandFirst() {
    return this.standFirst;
  }

  public final String getAuthorName() {
    return this.authorName;
  }

  public final Integer getReadingTime() {
    return this.readingTime;
  }

  /**
   * Returns the same player object passed to the constructor, or null.
   */
  public final QuasaRelPlayerData getQuasaRelPlayerData() {
    return this.quasaRelPlayerData;
  }

  public final String getArticleDate() {
    return this.articleDate;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SpecialHeroTextContentModel)) {
      return false;
    }
    SpecialHeroTextContentModel specialHeroTextContentModel = (SpecialHeroTextContentModel) other;
    // Checks stop at the first unequal field, and a null matches only another null.
    if (!Intrinsics.areEqual(this.title, specialHeroTextContentModel.title) || !Intrinsics.areEqual(this.standFirst, specialHeroTextContentModel.standFirst) || !Intrinsics.areEqual(this.authorName, specialHeroTextContentModel.authorName) || !Intrinsics.areEqual(this.readingTime, specialHeroTextContentModel.readingTime) || !Intrinsics.areEqual(this.quasaRelPlayerData, specialHeroTextContentModel.quasaRelPlayerData) || !Intrinsics.areEqual(this.articleDate, specialHeroTextContentModel.articleDate)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String title = this.title;
    int i = 0;
    // Each field is added and then multiplied by 31, so the title ends up scaled by 31 to the
    // fifth power, and nulls add 0.
    int hashCode = (title == null ? 0 : title.hashCode()) * 31;
    String standFirst = this.standFirst;
    int hashCode2 = (hashCode + (standFirst == null ? 0 : standFirst.hashCode())) * 31;
    String authorName = this.authorName;
    int hashCode3 = (hashCode2 + (authorName == null ? 0 : authorName.hashCode())) * 31;
    // readingTime is an Integer, so when present its hash is its int value.
    Integer readingTime = this.readingTime;
    int hashCode4 = (hashCode3 + (readingTime == null ? 0 : readingTime.hashCode())) * 31;
    QuasaRelPlayerData quasaRelPlayerData = this.quasaRelPlayerData;
    int hashCode5 = (hashCode4 + (quasaRelPlayerData == null ? 0 : quasaRelPlayerData.hashCode())) * 31;
    String articleDate = this.articleDate;
    // Example: title "a" (hash 97) with all else null goes 3007, 93217, 2889727, 89581537, then
    // 2777027647, which wraps in int arithmetic to -1517939649, and the null date adds 0.
    if (articleDate != null) {
      i = articleDate.hashCode();
    }
    return hashCode5 + i;
  }

  @Override
  public String toString() {
    String title = this.title;
    String standFirst = this.standFirst;
    String authorName = this.authorName;
    Integer readingTime = this.readingTime;
    QuasaRelPlayerData quasaRelPlayerData = this.quasaRelPlayerData;
    String articleDate = this.articleDate;
    // Null fields print as the text null.
    return "SpecialHeroTextContentModel(title=" + title + ", standFirst=" + standFirst + ", authorName=" + authorName + ", readingTime=" + readingTime + ", quasaRelPlayerData=" + quasaRelPlayerData + ", articleDate=" + articleDate + ")";
  }

  /**
   * Fields are stored as given, so any of them may be null and callers of the getters must allow
   * for that.
   */
  public SpecialHeroTextContentModel(String title, String standFirst, String authorName, Integer readingTime, QuasaRelPlayerData quasaRelPlayerData, String articleDate) {
    super(null);
    this.title = title;
    this.standFirst = standFirst;
    this.authorName = authorName;
    this.readingTime = readingTime;
    this.quasaRelPlayerData = quasaRelPlayerData;
    this.articleDate = articleDate;
  }
}
