/*
 * Wraps a single non-null map so it can be passed around and compared as a value; equality and
 * hash come entirely from the map's own equals and hashCode.
 */
package app.article.body;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommentMap {
  public final Map countMap;

  public final Map getCountMap() {
    return this.countMap;
  }

  /**
   * Builds a fresh instance from the given map alone; nothing of this instance is carried over.
   */
  public final CommentMap copy(Map countMap) {
    Intrinsics.checkNotNullParameter(countMap, "countMap");
    return new CommentMap(countMap);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof CommentMap) {
      return Intrinsics.areEqual(this.countMap, ((CommentMap) other).countMap);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // An empty map hashes to 0 under the Map contract, so an empty CommentMap does too.
    return this.countMap.hashCode();
  }

  @Override
  public String toString() {
    return "CommentMap(countMap=" + this.countMap + ")";
  }

  public CommentMap(Map countMap) {
    Intrinsics.checkNotNullParameter(countMap, "countMap");
    this.countMap = countMap;
  }

  // Bit 1 of the mask substitutes a new empty map for the argument.
  public CommentMap(Map countMap, int i, DefaultConstructorMarker defaultConstructorMarker) {
    this((i & 1) != 0 ? new LinkedHashMap() : countMap);
  }
}
