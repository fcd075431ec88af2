/*
 * Lists the match states that the deserializer can produce and sorts them into upcoming, live and
 * complete phases, with UNKNOWN for input it cannot recognise. The three is* checks and the
 * analytics label use the same grouping. A new constant must be added to each switch, or it counts
 * as none of the phases and is labelled "unknown".
 */
package com.sylavel.api.sports.model;

public enum MatchStatus {
  PRE_GAME,
  PRE_RACE,
  PRE_MATCH,
  LUNCH_BREAK,
  PRE_TOURNEY,
  LIVE,
  IN_PROGRESS,
  RAIN_DELAY,
  DRINKS_BREAK,
  FULL_TIME,
  COMPLETE,
  HALF_TIME,
  TEA_BREAK,
  STUMPS,
  UNKNOWN;

  public final boolean isUpcoming() {
    switch (this) {
      case PRE_GAME:
      case PRE_RACE:
      case PRE_TOURNEY:
      case PRE_MATCH:
        return true;
      default:
        return false;
    }
  }

  public final boolean isLive() {
    switch (this) {
      case LIVE:
      case IN_PROGRESS:
      case RAIN_DELAY:
      case HALF_TIME:
      case TEA_BREAK:
      case LUNCH_BREAK:
      case DRINKS_BREAK:
      case STUMPS:
        return true;
      default:
        return false;
    }
  }

  public final boolean isComplete() {
    switch (this) {
      case FULL_TIME:
      case COMPLETE:
        return true;
      default:
        return false;
    }
  }

  // Status label used for analytics: upcoming, live, complete or unknown
  public final String getAnalyticsMatchStatus() {
    switch (this) {
      case PRE_GAME:
      case PRE_RACE:
      case PRE_MATCH:
      case PRE_TOURNEY:
        return "upcoming";
      case LUNCH_BREAK:
      case LIVE:
      case IN_PROGRESS:
      case RAIN_DELAY:
      case DRINKS_BREAK:
      case HALF_TIME:
      case TEA_BREAK:
      case STUMPS:
        return "live";
      case FULL_TIME:
      case COMPLETE:
        return "complete";
      case UNKNOWN:
        return "unknown";
    }
    // Reached only by a constant that the switch does not list, because Java cannot treat a switch
    // over an enum as exhaustive.
    return "unknown";
  }

}
