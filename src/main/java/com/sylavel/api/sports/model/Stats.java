/*
 * Holds one player's statistics for a match as Gson reads them from JSON, with many counters side
 * by side in one flat object. The primitive int counters read 0 when their key is absent; the
 * boxed Integer counters are initialised to 0, so they also read 0 when absent. Most getters
 * return a field as stored. getFieldGoals, getFreeThrows, getThreePoints, getRebounds and
 * getTimePlayed instead derive their result from other fields, so the setters that feed them
 * decide whether those getters can work.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

public class Stats {

    @SerializedName("minutes_played")
    private int minutesPlayed;
    @SerializedName("frees_against")
    private int freesAgainst;
    @SerializedName("frees_for")
    private int freesFor;
    @SerializedName("goal_assists")
    private int goalAssists;
    @SerializedName("hitouts_to_advantage")
    private int hitoutsToAdvantage;
    @SerializedName("inside_fifty")
    private int insideFifty;
    @SerializedName("kick_errors")
    private int kickErrors;
    @SerializedName("backward_kicks")
    private int backwardKicks;
    @SerializedName("effective_kicks")
    private int effectiveKicks;
    @SerializedName("ineffective_kicks")
    private int ineffectiveKicks;
    @SerializedName("inside_fifty_marks")
    private int insideFiftyMarks;
    @SerializedName("uncontested_marks")
    private int uncontestedMarks;
    @SerializedName("fifty_metre_penalties")
    private int fiftyMetrePenalties;
    @SerializedName("contested_possessions")
    private int contestedPossessions;
    @SerializedName("uncontested_possessions")
    private int uncontestedPossessions;
    @SerializedName(value = "behinds")
    private int behinds;
    @SerializedName(value = "clearances")
    private int clearances;
    @SerializedName(value = "disposals")
    private int disposals;
    @SerializedName(value = "errors")
    private int errors;
    @SerializedName(value = "goals")
    private int goals;
    @SerializedName(value = "handballs")
    private int handballs;
    @SerializedName(value = "hitouts")
    private int hitouts;
    @SerializedName(value = "kicks")
    private int kicks;
    @SerializedName(value = "marks")
    private int marks;
    @SerializedName("points")
    private int points;
    @SerializedName("score_involvements")
    private int scoreInvolvements;
    /**
     * From here the counters are boxed Integers. A key missing from the JSON keeps the initial 0.
     * An explicit JSON null, or null passed to a setter, leaves the field null, and its getter
     * then returns null instead of 0.
     */
    @SerializedName("line_break_creates")
    private Integer lineBreakCreates = 0;
    @SerializedName("try_creates")
    private Integer tryCreates = 0;
    @SerializedName("runs")
    private Integer runs = 0;
    @SerializedName("missed_tackles")
    private Integer missedTackles = 0;
    @SerializedName("red_cards")
    private Integer redCards = 0;
    @SerializedName("yellow_cards")
    private Integer yellowCards = 0;
    @SerializedName("fouls_conceded")
    private Integer foulsConceded = 0;
    @SerializedName("fouls_won")
    private Integer foulsWon = 0;
    @SerializedName("pass_accuracy")
    private Integer passesAccuracy = 0;
    /**
     * Filled from the passes_regained key; getPassesCompleted and setPassesCompleted read and
     * write this same value.
     */
    @SerializedName("passes_regained")
    private Integer passesCompleted = 0;
    @SerializedName("shot_assists")
    private Integer shotAssists = 0;
    @SerializedName("shots_on_target")
    private Integer shotsOnTarget = 0;
    @SerializedName("shots")
    private Integer shots = 0;
    @SerializedName("personal_fouls")
    private Integer personalFouls = 0;
    @SerializedName("turnovers")
    private Integer turnovers = 0;
    @SerializedName("blocks")
    private Integer blocks = 0;
    @SerializedName("steals")
    private Integer steals = 0;
    @SerializedName("assists")
    private Integer assists = 0;
    @SerializedName("defensive_rebounds")
    private Integer defensiveRebounds = 0;
    @SerializedName("offensive_rebounds")
    private Integer offensiveRebounds = 0;
    @SerializedName("free_throws_missed")
    private Integer freeThrowsMissed = 0;
    @SerializedName("free_throws_made")
    private Integer freeThrowsMade = 0;
    @SerializedName("three_points_missed")
    private Integer threePointsMissed = 0;
    @SerializedName("three_points_made")
    private Integer threePointsMade = 0;
    @SerializedName("field_goals_missed")
    private Integer fieldGoalsMissed = 0;
    @SerializedName("field_goals_made")
    private Integer fieldGoalsMade = 0;
    @SerializedName("points_differential")
    private Integer pointsDifferential = 0;

    /**
     * Kept as a string, so Gson stores whatever text the JSON sends and nothing here parses it.
     */
    @SerializedName("overs")
    private String overs;

    /**
     * The annotation still applies across the blank line, so this field is read from
     * contested_marks.
     */
    @SerializedName("contested_marks")

    private int contestedMarks;

    public Integer getPersonalFouls() {
        return personalFouls;
    }

    /**
     * Returns the boxed value read from mins_played. It is a separate field from minutesPlayed,
     * which is read from minutes_played, and neither one updates the other.
     */
    public Integer getMinsPlayed() {
        return minsPlayed;
    }

    @SerializedName("mins_played")
    private Integer minsPlayed = 0;

    @SerializedName("tackles")
    private Integer tackles = 0;

    @SerializedName("run_metres")
    private Integer runMetres = 0;

    @SerializedName("off_loads")
    private Integer offLoads = 0;

    @SerializedName("tackle_busts")
    private Integer tackleBusts = 0;

    @SerializedName("line_breaks")
    private Integer lineBreaks = 0;

    @SerializedName("try_assists")
    private Integer tryAssists = 0;

    /**
     * Public as well as having a getter and setter, so code can assign it directly and
     * getFantasyPoints returns whatever was last stored.
     */
    @SerializedName("fantasy_points")
    public Integer fantasyPoints = 0;

    @SerializedName("super_goals")
    private String superGoals;

    /**
     * Starts as an empty string rather than null. An absent key keeps that empty string, which
     * getTimePlayed returns unchanged.
     */
    @SerializedName("time_played")
    private String timePlayed = "";

    /**
     * Gson builds instances through this no-arg constructor, so the field initializers run first
     * and any key the JSON omits keeps its initial value.
     */
    public Stats() {
        super();
    }

    public Integer getAssists() {
        return assists;
    }

    public Integer getBlocks() {
        return blocks;
    }

    public Integer getDefensiveRebounds() {
        return defensiveRebounds;
    }

    /**
     * Formats made and attempted as text, with attempts computed as made plus missed; 5 made and 3
     * missed gives "5-8". A null in either field makes the sum in parentheses throw
     * NullPointerException when it unboxes.
     */
    public String getFieldGoals() {
        return fieldGoalsMade + "-" + (fieldGoalsMade + fieldGoalsMissed);
    }

    public Integer getFieldGoalsMade() {
        return fieldGoalsMade;
    }

    public Integer getFieldGoalsMissed() {
        return fieldGoalsMissed;
    }

    public Integer getFoulsConceded() {
        return foulsConceded;
    }

    public Integer getFoulsWon() {
        return foulsWon;
    }

    /**
     * Same format as getFieldGoals: 4 made and 2 missed gives "4-6". A null made or missed count
     * throws while the sum unboxes.
     */
    public String getFreeThrows() {
        return freeThrowsMade + "-" + (freeThrowsMade + freeThrowsMissed);
    }

    public Integer getFreeThrowsMade() {
        return freeThrowsMade;
    }

    public Integer getFreeThrowsMissed() {
        return freeThrowsMissed;
    }

    public Integer getOffensiveRebounds() {
        return offensiveRebounds;
    }

    /**
     * Made and attempted three-pointers, attempted being made plus missed; 2 made and 5 missed
     * gives "2-7". A null in either field throws when it unboxes.
     */
    public String getThreePoints() {
        return threePointsMade + "-" + (threePointsMade + threePointsMissed);
    }

    public Integer getThreePointsMade() {
        return threePointsMade;
    }

    public Integer getThreePointsMissed() {
        return threePointsMissed;
    }

    /**
     * Computed on each call rather than stored: 3 offensive and 7 defensive gives 10. Both
     * operands unbox, so either one being null throws NullPointerException.
     */
    public Integer getRebounds() {
        return offensiveRebounds + defensiveRebounds;
    }

    public Integer getSteals() {
        return steals;
    }

    public Integer getTurnovers() {
        return turnovers;
    }

    public String getSuperGoals() {
        return superGoals;
    }

    /**
     * A primitive, so it reads 0 when minutes_played is absent. It never reflects mins_played.
     */
    public int getMinutesPlayed() {
        return minutesPlayed;
    }

    public int getFreesAgainst() {
        return freesAgainst;
    }

    public int getFreesFor() {
        return freesFor;
    }

    public int getGoalAssists() {
        return goalAssists;
    }

    public int getHitoutsToAdvantage() {
        return hitoutsToAdvantage;
    }

    public int getInsideFifty() {
        return insideFifty;
    }

    public int getKickErrors() {
        return kickErrors;
    }

    public int getBackwardKicks() {
        return backwardKicks;
    }

    public int getEffectiveKicks() {
        return effectiveKicks;
    }

    public int getIneffectiveKicks() {
        return ineffectiveKicks;
    }

    public int getInsideFiftyMarks() {
        return insideFiftyMarks;
    }

    public int getUncontestedMarks() {
        return uncontestedMarks;
    }

    public int getFiftyMetrePenalties() {
        return fiftyMetrePenalties;
    }

    public int getContestedPossessions() {
        return contestedPossessions;
    }

    public int getUncontestedPossessions() {
        return uncontestedPossessions;
    }

    public int getBehinds() {
        return behinds;
    }

    public int getClearances() {
        return clearances;
    }

    public int getDisposals() {
        return disposals;
    }

    public int getErrors() {
        return errors;
    }

    public int getGoals() {
        return goals;
    }

    public int getHandballs() {
        return handballs;
    }

    public int getHitouts() {
        return hitouts;
    }

    public int getKicks() {
        return kicks;
    }

    public int getMarks() {
        return marks;
    }

    public int getPoints() {
        return points;
    }

    public int getScoreInvolvements() {
        return scoreInvolvements;
    }

    public Integer getLineBreakCreates() {
        return lineBreakCreates;
    }

    public Integer getTryCreates() {
        return tryCreates;
    }

    public Integer getRuns() {
        return runs;
    }

    public Integer getMissedTackles() {
        return missedTackles;
    }

    public Integer getRedCards() {
        return redCards;
    }

    public Integer getYellowCards() {
        return yellowCards;
    }

    public Integer getTackles() {
        return tackles;
    }

    public Integer getRunMetres() {
        return runMetres;
    }

    public Integer getOffLoads() {
        return offLoads;
    }

    public Integer getTackleBusts() {
        return tackleBusts;
    }

    public Integer getLineBreaks() {
        return lineBreaks;
    }

    public Integer getTryAssists() {
        return tryAssists;
    }

    /**
     * May return a value assigned straight to the public field instead of through
     * setFantasyPoints.
     */
    public Integer getFantasyPoints() {
        return fantasyPoints;
    }

    public String getOvers() {
        return overs;
    }

    public int getContestedMarks() {
        return contestedMarks;
    }

    public Integer getShotAssists() {
        return shotAssists;
    }

    public Integer getShots() {
        return shots;
    }

    public Integer getShotsOnTarget() {
        return shotsOnTarget;
    }

    public Integer getPassesCompleted() {
        return passesCompleted;
    }

    public Integer getPassesAccuracy() {
        return passesAccuracy;
    }

    /**
     * Returns the text before the first colon, so "63:25" gives "63". A value with no colon comes
     * back whole, and the default empty string comes back as "". A leading colon, as in ":40",
     * gives "". Only null is mapped to "0".
     */
    public String getTimePlayed() {
        if (timePlayed == null) {
            return "0";
        }

        return timePlayed.split(":")[0];
    }

    public Integer getPointsDifferential() {
        return pointsDifferential;
    }

    public void setPersonalFouls(Integer personalFouls) {
        this.personalFouls = personalFouls;
    }

    public void setHitoutsToAdvantage(int hitoutsToAdvantage) {
        this.hitoutsToAdvantage = hitoutsToAdvantage;
    }

    public void setMissedTackles(Integer missedTackles) {
        this.missedTackles = missedTackles;
    }

    public void setPassesAccuracy(Integer passesAccuracy) {
        this.passesAccuracy = passesAccuracy;
    }

    public void setPassesCompleted(Integer passesCompleted) {
        this.passesCompleted = passesCompleted;
    }

    public void setShotsOnTarget(Integer shotsOnTarget) {
        this.shotsOnTarget = shotsOnTarget;
    }

    public void setShots(Integer shots) {
        this.shots = shots;
    }

    public void setShotAssists(Integer shotAssists) {
        this.shotAssists = shotAssists;
    }

    /**
     * Changes only minsPlayed; getMinutesPlayed keeps returning its own value.
     */
    public void setMinsPlayed(Integer minsPlayed) {
        this.minsPlayed = minsPlayed;
    }

    public void setTackles(Integer tackles) {
        this.tackles = tackles;
    }

    public void setRunMetres(Integer runMetres) {
        this.runMetres = runMetres;
    }

    public void setOffLoads(Integer offLoads) {
        this.offLoads = offLoads;
    }

    public void setTackleBusts(Integer tackleBusts) {
        this.tackleBusts = tackleBusts;
    }

    public void setLineBreaks(Integer lineBreaks) {
        this.lineBreaks = lineBreaks;
    }

    public void setTryAssists(Integer tryAssists) {
        this.tryAssists = tryAssists;
    }

    /**
     * Writes the same public field that other code can set directly.
     */
    public void setFantasyPoints(Integer fantasyPoints) {
        this.fantasyPoints = fantasyPoints;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setContestedMarks(int contestedMarks) {
        this.contestedMarks = contestedMarks;
    }

    /**
     * Changes only minutesPlayed; getMinsPlayed is unaffected.
     */
    public void setMinutesPlayed(int minutesPlayed) {
        this.minutesPlayed = minutesPlayed;
    }

    public void setFreesAgainst(int freesAgainst) {
        this.freesAgainst = freesAgainst;
    }

    public void setFreesFor(int freesFor) {
        this.freesFor = freesFor;
    }

    public void setGoalAssists(int goalAssists) {
        this.goalAssists = goalAssists;
    }

    public void setInsideFifty(int insideFifty) {
        this.insideFifty = insideFifty;
    }

    public void setKickErrors(int kickErrors) {
        this.kickErrors = kickErrors;
    }

    public void setBackwardKicks(int backwardKicks) {
        this.backwardKicks = backwardKicks;
    }

    public void setEffectiveKicks(int effectiveKicks) {
        this.effectiveKicks = effectiveKicks;
    }

    public void setIneffectiveKicks(int ineffectiveKicks) {
        this.ineffectiveKicks = ineffectiveKicks;
    }

    public void setInsideFiftyMarks(int insideFiftyMarks) {
        this.insideFiftyMarks = insideFiftyMarks;
    }

    public void setUncontestedMarks(int uncontestedMarks) {
        this.uncontestedMarks = uncontestedMarks;
    }

    public void setFiftyMetrePenalties(int fiftyMetrePenalties) {
        this.fiftyMetrePenalties = fiftyMetrePenalties;
    }

    public void setContestedPossessions(int contestedPossessions) {
        this.contestedPossessions = contestedPossessions;
    }

    public void setUncontestedPossessions(int uncontestedPossessions) {
        this.uncontestedPossessions = uncontestedPossessions;
    }

    public void setBehinds(int behinds) {
        this.behinds = behinds;
    }

    public void setClearances(int clearances) {
        this.clearances = clearances;
    }

    public void setDisposals(int disposals) {
        this.disposals = disposals;
    }

    public void setErrors(int errors) {
        this.errors = errors;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public void setHandballs(int handballs) {
        this.handballs = handballs;
    }

    public void setHitouts(int hitouts) {
        this.hitouts = hitouts;
    }

    public void setKicks(int kicks) {
        this.kicks = kicks;
    }

    public void setMarks(int marks) {
        this.marks = marks;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setScoreInvolvements(int scoreInvolvements) {
        this.scoreInvolvements = scoreInvolvements;
    }

    public void setLineBreakCreates(Integer lineBreakCreates) {
        this.lineBreakCreates = lineBreakCreates;
    }

    public void setTryCreates(Integer tryCreates) {
        this.tryCreates = tryCreates;
    }

    public void setRuns(Integer runs) {
        this.runs = runs;
    }

    public void setSuperGoals(String superGoals) {
        this.superGoals = superGoals;
    }

    /**
     * Feeds getFieldGoals. Passing null here makes that getter throw until a number is set again.
     */
    public void setFieldGoalsMade(Integer fieldGoalsMade) {
        this.fieldGoalsMade = fieldGoalsMade;
    }

    /**
     * Also feeds getFieldGoals, which adds this value to the made count.
     */
    public void setFieldGoalsMissed(Integer fieldGoalsMissed) {
        this.fieldGoalsMissed = fieldGoalsMissed;
    }

    /**
     * Feeds getThreePoints, which throws while this field holds null.
     */
    public void setThreePointsMade(Integer threePointsMade) {
        this.threePointsMade = threePointsMade;
    }

    public void setThreePointsMissed(Integer threePointsMissed) {
        this.threePointsMissed = threePointsMissed;
    }

    /**
     * Feeds getFreeThrows, which throws while this field holds null.
     */
    public void setFreeThrowsMade(Integer freeThrowsMade) {
        this.freeThrowsMade = freeThrowsMade;
    }

    public void setFreeThrowsMissed(Integer freeThrowsMissed) {
        this.freeThrowsMissed = freeThrowsMissed;
    }

    /**
     * One of the two operands summed by getRebounds; null here makes that sum throw.
     */
    public void setOffensiveRebounds(Integer offensiveRebounds) {
        this.offensiveRebounds = offensiveRebounds;
    }

    /**
     * The other operand of getRebounds, under the same null rule as setOffensiveRebounds.
     */
    public void setDefensiveRebounds(Integer defensiveRebounds) {
        this.defensiveRebounds = defensiveRebounds;
    }

    public void setAssists(Integer assists) {
        this.assists = assists;
    }

    public void setSteals(Integer steals) {
        this.steals = steals;
    }

    public void setBlocks(Integer blocks) {
        this.blocks = blocks;
    }

    public void setTurnovers(Integer turnovers) {
        this.turnovers = turnovers;
    }

    public void setFoulsConceded(Integer foulsConceded) {
        this.foulsConceded = foulsConceded;
    }

    public void setFoulsWon(Integer foulsWon) {
        this.foulsWon = foulsWon;
    }

    public void setRedCards(Integer redCards) {
        this.redCards = redCards;
    }

    public void setYellowCards(Integer yellowCards) {
        this.yellowCards = yellowCards;
    }

    public void setPointsDifferential(Integer pointsDifferential) {
        this.pointsDifferential = pointsDifferential;
    }

    /**
     * A null value makes getTimePlayed return "0". Any other string is split at its first colon
     * when read, not when stored.
     */
    public void setTimePlayed(String timePlayed) {
        this.timePlayed = timePlayed;
    }
}
