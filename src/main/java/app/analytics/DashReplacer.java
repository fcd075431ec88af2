/*
 * Supplies the per-match replacement text for AnalyticsMapper.normalizeSlug's regex, and one
 * shared instance serves every call.
 */
package app.analytics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

/** Turns unescaped dashes into spaces and escaped dashes into plain dashes. */
public final class DashReplacer extends Lambda<CharSequence> implements Function1<MatchResult, CharSequence> {
  public static final DashReplacer INSTANCE = new DashReplacer();

  public DashReplacer() {
    super(1);
  }

  @Override
  public final CharSequence invoke(MatchResult matchResult) {
    Intrinsics.checkNotNullParameter(matchResult, "matchResult");
    CharSequence escapedDash = CollectionsKt.getOrNull(matchResult.getGroupValues(), 1);
    // A match of the backslash form has a non-empty group 1 and is replaced by that dash; a plain
    // dash leaves group 1 empty and becomes one space.
    return escapedDash != null && escapedDash.length() > 0 ? (CharSequence) matchResult.getGroupValues().get(1) : " ";
  }
}
