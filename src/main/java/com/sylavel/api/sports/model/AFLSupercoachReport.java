/*
 * Gson model for a Supercoach report. A Report holds an id, a name and a list of Squad entries,
 * and each Squad holds its players as Player entries. Fields are private and reached through
 * getters and setters, and each @SerializedName keeps the JSON key equal to the field name.
 * Report, Player and Squad are inner classes, not static ones.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AFLSupercoachReport {
    /**
     * Root value under the report key; it stays null when the response lacks that key, so
     * getReport() needs a null check.
     */
    @SerializedName("report")
    private AFLSupercoachReport.Report report;

    public AFLSupercoachReport.Report getReport() {
        return report;
    }

    public void setReport(AFLSupercoachReport.Report report) {
        this.report = report;
    }




    /**
     * Because the class is inner, creating a Report with new needs an enclosing
     * AFLSupercoachReport instance, and the same holds for Player and Squad below.
     */
    public class Report {

        /**
         * reportId is a boxed Long, so an absent key leaves it null rather than 0.
         */
        @SerializedName("reportId")
        private Long reportId;
        @SerializedName("reportName")
        private String reportName;
        /**
         * The explicit null initializer matches what an absent squad key produces: a null list,
         * not an empty one, so callers check for null before iterating.
         */
        @SerializedName("squad")
        private List<AFLSupercoachReport.Squad> squad = null;

        public Long getReportId() {
            return reportId;
        }

        public String getReportName() {
            return reportName;
        }

        public List<AFLSupercoachReport.Squad> getSquad() {
            return squad;
        }

        public void setReportId(Long reportId) {
            this.reportId = reportId;
        }

        public void setReportName(String reportName) {
            this.reportName = reportName;
        }

        public void setSquad(List<AFLSupercoachReport.Squad> squad) {
            this.squad = squad;
        }
    }

    /**
     * One player row. Every numeric field is a boxed Integer, so a missing key reads as null, and
     * unboxing that null into an int, for example for arithmetic, throws NullPointerException.
     */
    public class Player {

        @SerializedName("jumperNumber")
        private Integer jumperNumber;
        @SerializedName("playerFirstName")
        private String playerFirstName;
        @SerializedName("playerId")
        private Integer playerId;
        @SerializedName("playerSurname")
        private String playerSurname;
        @SerializedName("rankingPoints")
        private Integer rankingPoints;
        @SerializedName("seasonAverage")
        private Integer seasonAverage;
        @SerializedName("squadCode")
        private String squadCode;
        @SerializedName("squadName")
        private String squadName;

        public Integer getJumperNumber() {
            return jumperNumber;
        }

        public String getPlayerFirstName() {
            return playerFirstName;
        }

        public Integer getPlayerId() {
            return playerId;
        }

        public String getPlayerSurname() {
            return playerSurname;
        }

        public Integer getRankingPoints() {
            return rankingPoints;
        }

        public Integer getSeasonAverage() {
            return seasonAverage;
        }

        public String getSquadCode() {
            return squadCode;
        }

        public String getSquadName() {
            return squadName;
        }

        public void setJumperNumber(Integer jumperNumber) {
            this.jumperNumber = jumperNumber;
        }

        public void setPlayerFirstName(String playerFirstName) {
            this.playerFirstName = playerFirstName;
        }

        public void setPlayerId(Integer playerId) {
            this.playerId = playerId;
        }

        public void setPlayerSurname(String playerSurname) {
            this.playerSurname = playerSurname;
        }

        public void setRankingPoints(Integer rankingPoints) {
            this.rankingPoints = rankingPoints;
        }

        public void setSquadCode(String squadCode) {
            this.squadCode = squadCode;
        }

        public void setSquadName(String squadName) {
            this.squadName = squadName;
        }

    }


    public class Squad {

        /**
         * Boxed Boolean with three states: true, false, or null when isHomeSquad is absent.
         */
        @SerializedName("isHomeSquad")
        private Boolean isHomeSquad;
        /**
         * Null, not empty, when the player key is missing.
         */
        @SerializedName("player")
        private List<AFLSupercoachReport.Player> player = null;
        @SerializedName("squadCode")
        private String squadCode;
        @SerializedName("squadId")
        private Integer squadId;
        @SerializedName("squadName")
        private String squadName;

        public Boolean getIsHomeSquad() {
            return isHomeSquad;
        }

        public List<AFLSupercoachReport.Player> getPlayer() {
            return player;
        }

        public String getSquadCode() {
            return squadCode;
        }

        public Integer getSquadId() {
            return squadId;
        }

        public String getSquadName() {
            return squadName;
        }

        public void setIsHomeSquad(Boolean isHomeSquad) {
            this.isHomeSquad = isHomeSquad;
        }

        /**
         * Player here is the nested AFLSupercoachReport.Player, the same type that the field and
         * getPlayer() use.
         */
        public void setPlayer(List<Player> player) {
            this.player = player;
        }

        public void setSquadCode(String squadCode) {
            this.squadCode = squadCode;
        }

        public void setSquadId(Integer squadId) {
            this.squadId = squadId;
        }

        public void setSquadName(String squadName) {
            this.squadName = squadName;
        }

    }

}
