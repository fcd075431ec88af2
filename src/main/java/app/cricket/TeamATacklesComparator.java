/*
 * Orders players by tackles, highest first, by passing the pair reversed to compareValues; null
 * tackle counts sort last.
 */
package app.cricket;

import com.sylavel.api.sports.model.Player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TeamATacklesComparator implements Comparator {
   @Override
   public final int compare(Object t, Object t1) {
      return ComparisonsKt.compareValues(((Player)t1).getStats().getTackles(), ((Player)t).getStats().getTackles());
   }
}
