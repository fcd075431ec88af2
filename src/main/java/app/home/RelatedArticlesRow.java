/*
 * Represents a home row of related news tied to a section route, with value equality over both
 * fields. Either field may be null.
 */
package app.home;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RelatedArticlesRow
  extends HomeItem
{
  public final List news;
  public final String sectionRoute;
  
  public final List getNews()
  {
    return this.news;
  }
  
  /**
   * Uses Intrinsics.areEqual for both fields, so two rows with null news and equal routes compare
   * equal.
   */
  public boolean equals(Object item)
  {
    if (this == item) {
      return true;
    }
    if (!(item instanceof RelatedArticlesRow)) {
      return false;
    }
    item = (RelatedArticlesRow)item;
    if (!Intrinsics.areEqual(this.news, ((RelatedArticlesRow)item).news)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.sectionRoute, ((RelatedArticlesRow)item).sectionRoute)) {
      return false;
    }
    return true;
  }
  
  /**
   * Computes newsHash*31 + routeHash, with 0 for each null field; for example, null news gives
   * just the route hash.
   */
  public int hashCode()
  {
    List newsList = this.news;
    int i;
    if (newsList == null) {
      i = 0;
    } else {
      i = newsList.hashCode();
    }
    int j = 0;
    String route = this.sectionRoute;
    if (route != null)
    {
      j = route.hashCode();
    }
    else
    {
      j = 0;
    }
    return i * 31 + j;
  }
  
  public String toString()
  {
    List newsList = this.news;
    String route = this.sectionRoute;
    return "TowRelatedArticlesRow(news=" + newsList + ", sectionRoute=" + route + ')';
  }
  
  public RelatedArticlesRow(List news, String sectionRoute)
  {
    // Neither argument is checked for null.
    super(null, null, 3, null);this.news = news;this.sectionRoute = sectionRoute;
  }
}
