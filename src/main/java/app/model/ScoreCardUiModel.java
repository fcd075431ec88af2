/*
 * Immutable score card state combining a status string, two ScoreCardTeamUiModel instances, a live
 * flag and an optional fixture id. Equality and hashing delegate to the team models' own equals
 * and hashCode, so two cards match only when both teams match field by field.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreCardUiModel {
   public final String matchStatus;
   public final ScoreCardTeamUiModel teamAModel;
   public final ScoreCardTeamUiModel teamBModel;
   public final boolean isLive;
   public final Integer fixtureId;

   public final String getMatchStatus() {
      return this.matchStatus;
   }

   public final ScoreCardTeamUiModel getTeamAModel() {
      return this.teamAModel;
   }

   public final ScoreCardTeamUiModel getTeamBModel() {
      return this.teamBModel;
   }

   public final boolean isLive() {
      return this.isLive;
   }

   public final Integer getFixtureId() {
      return this.fixtureId;
   }

   public ScoreCardUiModel(String matchStatus, ScoreCardTeamUiModel teamAModel, ScoreCardTeamUiModel teamBModel, boolean isLive, Integer fixtureId) {
      // matchStatus and both team models are required and throw on null here; fixtureId may be
      // null.
      Intrinsics.checkNotNullParameter(matchStatus, "matchStatus");
      Intrinsics.checkNotNullParameter(teamAModel, "teamAModel");
      Intrinsics.checkNotNullParameter(teamBModel, "teamBModel");
      this.matchStatus = matchStatus;
      this.teamAModel = teamAModel;
      this.teamBModel = teamBModel;
      this.isLive = isLive;
      this.fixtureId = fixtureId;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ScoreCardUiModel) {
            ScoreCardUiModel that = (ScoreCardUiModel)other;
            // teamAModel and teamBModel are compared position by position, so swapping the two
            // teams makes the cards unequal.
            if (Intrinsics.areEqual(this.matchStatus, that.matchStatus) && Intrinsics.areEqual(this.teamAModel, that.teamAModel) && Intrinsics.areEqual(this.teamBModel, that.teamBModel) && this.isLive == that.isLive && Intrinsics.areEqual(this.fixtureId, that.fixtureId)) {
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
      // Boolean.hashCode gives 1231 for true and 1237 for false, so cards differing only in isLive
      // hash differently; the running value is multiplied by 31 before fixtureId is added.
      int result = (((this.matchStatus.hashCode() * 31 + this.teamAModel.hashCode()) * 31 + this.teamBModel.hashCode()) * 31 + Boolean.hashCode(this.isLive)) * 31;
      Integer fixtureId = this.fixtureId;
      // A null fixtureId contributes 0.
      return result + (fixtureId == null ? 0 : fixtureId.hashCode());
   }

   @Override
   public String toString() {
      String matchStatus = this.matchStatus;
      ScoreCardTeamUiModel teamAModel = this.teamAModel;
      ScoreCardTeamUiModel teamBModel = this.teamBModel;
      boolean isLive = this.isLive;
      Integer fixtureId = this.fixtureId;
      return "ScoreCardUiModel(matchStatus=" + matchStatus + ", teamAModel=" + teamAModel + ", teamBModel=" + teamBModel + ", isLive=" + isLive + ", fixtureId=" + fixtureId + ")";
   }
}
