/*
 * Immutable bundle of a team code, a points string, an Integer logo value and an alt logo URL
 * string, all optional. Equality, hashing and toString cover all four fields in declaration order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreCardTeamUiModel {
   public final String teamCode;
   public final String points;
   /**
    * teamLogo and altTeamLogoUrl are independent fields; both, either or neither may be set.
    */
   public final Integer teamLogo;
   public final String altTeamLogoUrl;

   public final String getAltTeamLogoUrl() {
      return this.altTeamLogoUrl;
   }

   public final String getPoints() {
      return this.points;
   }

   public final String getTeamCode() {
      return this.teamCode;
   }

   public final Integer getTeamLogo() {
      return this.teamLogo;
   }

   /**
    * No argument is checked, so any combination of nulls is stored as given.
    */
   public ScoreCardTeamUiModel(String teamCode, String points, Integer teamLogo, String altTeamLogoUrl) {
      this.teamCode = teamCode;
      this.points = points;
      this.teamLogo = teamLogo;
      this.altTeamLogoUrl = altTeamLogoUrl;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ScoreCardTeamUiModel) {
            ScoreCardTeamUiModel that = (ScoreCardTeamUiModel)other;
            // teamLogo is compared with Integer equality through areEqual, not by reference, so
            // two separately boxed equal values match.
            if (Intrinsics.areEqual(this.teamCode, that.teamCode) && Intrinsics.areEqual(this.points, that.points) && Intrinsics.areEqual(this.teamLogo, that.teamLogo) && Intrinsics.areEqual(this.altTeamLogoUrl, that.altTeamLogoUrl)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String value = this.teamCode;
      int altTeamLogoUrlHash = 0;
      int teamCodeHash;
      if (value != null) {
         teamCodeHash = value.hashCode();
      } else {
         teamCodeHash = 0;
      }

      value = this.points;
      int pointsHash;
      if (value != null) {
         pointsHash = value.hashCode();
      } else {
         pointsHash = 0;
      }

      Integer logo = this.teamLogo;
      int teamLogoHash;
      if (logo != null) {
         teamLogoHash = logo.hashCode();
      } else {
         teamLogoHash = 0;
      }

      value = this.altTeamLogoUrl;
      if (value != null) {
         altTeamLogoUrlHash = value.hashCode();
      }

      // Same 31-based fold in the field order used by equals, with null as 0; an instance with
      // every field null hashes to 0, and one with only teamCode "a" hashes to 97 * 31 * 31 * 31 =
      // 2889727.
      return ((teamCodeHash * 31 + pointsHash) * 31 + teamLogoHash) * 31 + altTeamLogoUrlHash;
   }

   @Override
   public String toString() {
      String teamCode = this.teamCode;
      String points = this.points;
      Integer teamLogo = this.teamLogo;
      String altTeamLogoUrl = this.altTeamLogoUrl;
      return "ScoreCardTeamUiModel(teamCode=" + teamCode + ", points=" + points + ", teamLogo=" + teamLogo + ", altTeamLogoUrl=" + altTeamLogoUrl + ")";
   }
}
