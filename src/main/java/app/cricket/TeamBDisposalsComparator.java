/*
 * Sorts players by disposals, highest first, since compareValues receives the second player before
 * the first; null counts come last.
 */
package app.cricket;

import com.sylavel.api.sports.model.Player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TeamBDisposalsComparator implements Comparator {
   @Override
   public final int compare(Object t, Object t1) {
      return ComparisonsKt.compareValues(((Player)t1).getStats().getDisposals(), ((Player)t).getStats().getDisposals());
   }
}
