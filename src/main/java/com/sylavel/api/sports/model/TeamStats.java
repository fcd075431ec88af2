/*
 * Holds one team's statistics and standings figures as a mutable bean that Gson fills from JSON,
 * and that can also go through Java object streams. Each annotated field takes the key in its
 * @SerializedName, and each unannotated field takes its own name as the key under Gson's default
 * naming. The no-argument constructor runs the field initializers, so keys missing from the JSON
 * leave most counters at 0, while the String fields and the two counters with no initializer stay
 * null. The accessors only read and write fields and compute nothing, except getPlayTheBalls,
 * which turns null into 0. Many counters have both an Integer and an int setter writing the same
 * field.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String, a boxed Integer or a primitive, and all of these types are
 * serializable, so a whole instance can be written to and read from an object stream.
 */
public class TeamStats implements Serializable{

    /**
     * This getter and the ones through getWeightedKicks return the boxed field as stored. Each can
     * return null after a JSON null for its key or after a call such as setTries(null). Unboxing
     * that result in a caller, as in int n = getTries(), then throws NullPointerException.
     */
    public Integer getAttackingKicks() {
        return attackingKicks;
    }

    public Integer getCompleteSets() {
        return completeSets;
    }

    public Integer getDropOuts() {
        return dropOuts;
    }

    /**
     * The dummyHalfRuns field has no initializer. This getter therefore returns null when the JSON
     * has no "dummy_half_runs" key and no setter has run, whereas most neighbouring counters start
     * at 0.
     */
    public Integer getDummyHalfRuns() {
        return dummyHalfRuns;
    }

    public Integer getEffectiveOffloads() {
        return effectiveOffloads;
    }

    public Integer getErrors() {
        return errors;
    }

    public Integer getFieldGoalAttempts() {
        return fieldGoalAttempts;
    }

    public Integer getFieldGoalMisses() {
        return fieldGoalMisses;
    }

    public Integer getFieldGoals() {
        return fieldGoals;
    }

    public Integer getForcedDropOuts() {
        return forcedDropOuts;
    }

    public Integer getGeneralPlayPass() {
        return generalPlayPass;
    }

    public Integer getInCompleteSets() {
        return inCompleteSets;
    }

    public Integer getInGoalEscapes() {
        return inGoalEscapes;
    }

    public Integer getInterchangesOff() {
        return interchangesOff;
    }

    public Integer getInterchangesOn() {
        return interchangesOn;
    }

    public Integer getKickMetres() {
        return kickMetres;
    }

    public Integer getKicks() {
        return kicks;
    }

    public Integer getKicks4020() {
        return kicks4020;
    }

    public Integer getKicksDead() {
        return kicksDead;
    }

    public Integer getLastTouchTryAssists() {
        return lastTouchTryAssists;
    }

    public Integer getLineBreakAssists() {
        return lineBreakAssists;
    }

    public Integer getLineBreakCauses() {
        return lineBreakCauses;
    }

    public Integer getLineBreaks() {
        return lineBreaks;
    }

    public Integer getLineEngagements() {
        return lineEngagements;
    }

    public Integer getLongKicks() {
        return longKicks;
    }

    public Integer getMissedTackles() {
        return missedTackles;
    }

    public Integer getOffLoads() {
        return offLoads;
    }

    public Integer getOnePassRuns() {
        return onePassRuns;
    }

    public Integer getPenaltiesAwarded() {
        return penaltiesAwarded;
    }

    public Integer getPenaltiesConceded() {
        return penaltiesConceded;
    }

    /**
     * The int return type cannot carry null. A JSON null for "play_the_balls" or a call to
     * setPlayTheBalls((Integer) null) makes this getter return 0, the field's initial value.
     */
    public int getPlayTheBalls() {
        return playTheBalls == null ? 0 : playTheBalls;
    }

    public Integer getPoints() {
        return points;
    }

    public Integer getPossessionLast10() {
        return possessionLast10;
    }

    /**
     * Reads the value stored under "possession_percentage", which is separate from
     * possessionLast10 and from possession. No getter here derives one of these from another.
     */
    public Integer getPossessionPercentage() {
        return possessionPercentage;
    }

    public Integer getRunMetres() {
        return runMetres;
    }

    public Integer getRuns() {
        return runs;
    }

    public Integer getRuns7lessMeters() {
        return runs7lessMeters;
    }

    public Integer getRuns8plusMeters() {
        return runs8plusMeters;
    }

    public Integer getSendOffs() {
        return sendOffs;
    }

    public Integer getSinBins() {
        return sinBins;
    }

    public Integer getTackleBusts() {
        return tackleBusts;
    }

    public Integer getTackleOppHalf() {
        return tackleOppHalf;
    }

    public Integer getTackledOpp20() {
        return tackledOpp20;
    }

    public Integer getTackles() {
        return tackles;
    }

    public Integer getTacklesOneOnOne() {
        return tacklesOneOnOne;
    }

    public Integer getTotalSets() {
        return totalSets;
    }

    public Integer getTries() {
        return tries;
    }

    public Integer getTryAssists() {
        return tryAssists;
    }

    public Integer getTryCauses() {
        return tryCauses;
    }

    public Integer getTryContributions() {
        return tryContributions;
    }

    public Integer getTryInvolvements() {
        return tryInvolvements;
    }

    public Integer getTwentyMetreRestarts() {
        return twentyMetreRestarts;
    }

    public Integer getWeightedKicks() {
        return weightedKicks;
    }

    /**
     * The Integer setters from here through setWeightedKicks store the argument as given, null
     * included. A call that passes an Integer variable binds to this overload, and so does
     * setAttackingKicks(null), because null cannot convert to int and the int overload is not
     * applicable.
     */
    public void setAttackingKicks(Integer attackingKicks) {
        this.attackingKicks = attackingKicks;
    }

    public void setCompleteSets(Integer completeSets) {
        this.completeSets = completeSets;
    }

    public void setDropOuts(Integer dropOuts) {
        this.dropOuts = dropOuts;
    }

    public void setDummyHalfRuns(Integer dummyHalfRuns) {
        this.dummyHalfRuns = dummyHalfRuns;
    }

    public void setEffectiveOffloads(Integer effectiveOffloads) {
        this.effectiveOffloads = effectiveOffloads;
    }

    public void setErrors(Integer errors) {
        this.errors = errors;
    }

    public void setFieldGoalAttempts(Integer fieldGoalAttempts) {
        this.fieldGoalAttempts = fieldGoalAttempts;
    }

    public void setFieldGoalMisses(Integer fieldGoalMisses) {
        this.fieldGoalMisses = fieldGoalMisses;
    }

    public void setFieldGoals(Integer fieldGoals) {
        this.fieldGoals = fieldGoals;
    }

    public void setForcedDropOuts(Integer forcedDropOuts) {
        this.forcedDropOuts = forcedDropOuts;
    }

    public void setGeneralPlayPass(Integer generalPlayPass) {
        this.generalPlayPass = generalPlayPass;
    }

    public void setInCompleteSets(Integer inCompleteSets) {
        this.inCompleteSets = inCompleteSets;
    }

    public void setInGoalEscapes(Integer inGoalEscapes) {
        this.inGoalEscapes = inGoalEscapes;
    }

    public void setInterchangesOff(Integer interchangesOff) {
        this.interchangesOff = interchangesOff;
    }

    public void setInterchangesOn(Integer interchangesOn) {
        this.interchangesOn = interchangesOn;
    }

    public void setKickMetres(Integer kickMetres) {
        this.kickMetres = kickMetres;
    }

    public void setKicks(Integer kicks) {
        this.kicks = kicks;
    }

    public void setKicks4020(Integer kicks4020) {
        this.kicks4020 = kicks4020;
    }

    public void setKicksDead(Integer kicksDead) {
        this.kicksDead = kicksDead;
    }

    public void setLastTouchTryAssists(Integer lastTouchTryAssists) {
        this.lastTouchTryAssists = lastTouchTryAssists;
    }

    public void setLineBreakAssists(Integer lineBreakAssists) {
        this.lineBreakAssists = lineBreakAssists;
    }

    public void setLineBreakCauses(Integer lineBreakCauses) {
        this.lineBreakCauses = lineBreakCauses;
    }

    public void setLineBreaks(Integer lineBreaks) {
        this.lineBreaks = lineBreaks;
    }

    public void setLineEngagements(Integer lineEngagements) {
        this.lineEngagements = lineEngagements;
    }

    public void setLongKicks(Integer longKicks) {
        this.longKicks = longKicks;
    }

    public void setMissedTackles(Integer missedTackles) {
        this.missedTackles = missedTackles;
    }

    public void setOffLoads(Integer offLoads) {
        this.offLoads = offLoads;
    }

    public void setOnePassRuns(Integer onePassRuns) {
        this.onePassRuns = onePassRuns;
    }

    public void setPenaltiesAwarded(Integer penaltiesAwarded) {
        this.penaltiesAwarded = penaltiesAwarded;
    }

    public void setPenaltiesConceded(Integer penaltiesConceded) {
        this.penaltiesConceded = penaltiesConceded;
    }

    /**
     * Only the boxed overload accepts null. A stored null reads as 0 through getPlayTheBalls.
     */
    public void setPlayTheBalls(Integer playTheBalls) {
        this.playTheBalls = playTheBalls;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setPossessionLast10(Integer possessionLast10) {
        this.possessionLast10 = possessionLast10;
    }

    public void setPossessionPercentage(Integer possessionPercentage) {
        this.possessionPercentage = possessionPercentage;
    }

    public void setRunMetres(Integer runMetres) {
        this.runMetres = runMetres;
    }

    public void setRuns(Integer runs) {
        this.runs = runs;
    }

    public void setRuns7lessMeters(Integer runs7lessMeters) {
        this.runs7lessMeters = runs7lessMeters;
    }

    public void setRuns8plusMeters(Integer runs8plusMeters) {
        this.runs8plusMeters = runs8plusMeters;
    }

    public void setSendOffs(Integer sendOffs) {
        this.sendOffs = sendOffs;
    }

    public void setSinBins(Integer sinBins) {
        this.sinBins = sinBins;
    }

    public void setTackleBusts(Integer tackleBusts) {
        this.tackleBusts = tackleBusts;
    }

    public void setTackleOppHalf(Integer tackleOppHalf) {
        this.tackleOppHalf = tackleOppHalf;
    }

    public void setTackledOpp20(Integer tackledOpp20) {
        this.tackledOpp20 = tackledOpp20;
    }

    public void setTackles(Integer tackles) {
        this.tackles = tackles;
    }

    public void setTacklesOneOnOne(Integer tacklesOneOnOne) {
        this.tacklesOneOnOne = tacklesOneOnOne;
    }

    public void setTotalSets(Integer totalSets) {
        this.totalSets = totalSets;
    }

    public void setTries(Integer tries) {
        this.tries = tries;
    }

    public void setTryAssists(Integer tryAssists) {
        this.tryAssists = tryAssists;
    }

    public void setTryCauses(Integer tryCauses) {
        this.tryCauses = tryCauses;
    }

    public void setTryContributions(Integer tryContributions) {
        this.tryContributions = tryContributions;
    }

    public void setTryInvolvements(Integer tryInvolvements) {
        this.tryInvolvements = tryInvolvements;
    }

    public void setTwentyMetreRestarts(Integer twentyMetreRestarts) {
        this.twentyMetreRestarts = twentyMetreRestarts;
    }

    public void setWeightedKicks(Integer weightedKicks) {
        this.weightedKicks = weightedKicks;
    }

    /**
     * The int overloads from here through setWeightedKicks handle plain primitive calls. A call
     * such as setTries(3) binds here, because an exact primitive match is chosen before boxing.
     * The value is autoboxed into the Integer field, so after such a call the matching getter
     * cannot return null.
     */
    public void setAttackingKicks(int attackingKicks) {
        this.attackingKicks = attackingKicks;
    }

    public void setCompleteSets(int completeSets) {
        this.completeSets = completeSets;
    }

    public void setDropOuts(int dropOuts) {
        this.dropOuts = dropOuts;
    }

    public void setDummyHalfRuns(int dummyHalfRuns) {
        this.dummyHalfRuns = dummyHalfRuns;
    }

    public void setEffectiveOffloads(int effectiveOffloads) {
        this.effectiveOffloads = effectiveOffloads;
    }

    public void setErrors(int errors) {
        this.errors = errors;
    }

    public void setFieldGoalAttempts(int fieldGoalAttempts) {
        this.fieldGoalAttempts = fieldGoalAttempts;
    }

    public void setFieldGoalMisses(int fieldGoalMisses) {
        this.fieldGoalMisses = fieldGoalMisses;
    }

    public void setFieldGoals(int fieldGoals) {
        this.fieldGoals = fieldGoals;
    }

    public void setForcedDropOuts(int forcedDropOuts) {
        this.forcedDropOuts = forcedDropOuts;
    }

    public void setGeneralPlayPass(int generalPlayPass) {
        this.generalPlayPass = generalPlayPass;
    }

    public void setInCompleteSets(int inCompleteSets) {
        this.inCompleteSets = inCompleteSets;
    }

    public void setInGoalEscapes(int inGoalEscapes) {
        this.inGoalEscapes = inGoalEscapes;
    }

    public void setInterchangesOff(int interchangesOff) {
        this.interchangesOff = interchangesOff;
    }

    public void setInterchangesOn(int interchangesOn) {
        this.interchangesOn = interchangesOn;
    }

    public void setKickMetres(int kickMetres) {
        this.kickMetres = kickMetres;
    }

    public void setKicks(int kicks) {
        this.kicks = kicks;
    }

    public void setKicks4020(int kicks4020) {
        this.kicks4020 = kicks4020;
    }

    public void setKicksDead(int kicksDead) {
        this.kicksDead = kicksDead;
    }

    public void setLastTouchTryAssists(int lastTouchTryAssists) {
        this.lastTouchTryAssists = lastTouchTryAssists;
    }

    public void setLineBreakAssists(int lineBreakAssists) {
        this.lineBreakAssists = lineBreakAssists;
    }

    public void setLineBreakCauses(int lineBreakCauses) {
        this.lineBreakCauses = lineBreakCauses;
    }

    public void setLineBreaks(int lineBreaks) {
        this.lineBreaks = lineBreaks;
    }

    public void setLineEngagements(int lineEngagements) {
        this.lineEngagements = lineEngagements;
    }

    public void setLongKicks(int longKicks) {
        this.longKicks = longKicks;
    }

    public void setMissedTackles(int missedTackles) {
        this.missedTackles = missedTackles;
    }

    public void setOffLoads(int offLoads) {
        this.offLoads = offLoads;
    }

    public void setOnePassRuns(int onePassRuns) {
        this.onePassRuns = onePassRuns;
    }

    public void setPenaltiesAwarded(int penaltiesAwarded) {
        this.penaltiesAwarded = penaltiesAwarded;
    }

    public void setPenaltiesConceded(int penaltiesConceded) {
        this.penaltiesConceded = penaltiesConceded;
    }

    /**
     * A primitive argument cannot be null, so getPlayTheBalls returns it unchanged. For example,
     * setPlayTheBalls(42) reads back as 42 and never falls into the null-to-0 branch.
     */
    public void setPlayTheBalls(int playTheBalls) {
        this.playTheBalls = playTheBalls;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setPossessionLast10(int possessionLast10) {
        this.possessionLast10 = possessionLast10;
    }

    public void setPossessionPercentage(int possessionPercentage) {
        this.possessionPercentage = possessionPercentage;
    }

    public void setRunMetres(int runMetres) {
        this.runMetres = runMetres;
    }

    public void setRuns(int runs) {
        this.runs = runs;
    }

    public void setRuns7lessMeters(int runs7lessMeters) {
        this.runs7lessMeters = runs7lessMeters;
    }

    public void setRuns8plusMeters(int runs8plusMeters) {
        this.runs8plusMeters = runs8plusMeters;
    }

    public void setSendOffs(int sendOffs) {
        this.sendOffs = sendOffs;
    }

    public void setSinBins(int sinBins) {
        this.sinBins = sinBins;
    }

    public void setTackleBusts(int tackleBusts) {
        this.tackleBusts = tackleBusts;
    }

    public void setTackleOppHalf(int tackleOppHalf) {
        this.tackleOppHalf = tackleOppHalf;
    }

    public void setTackledOpp20(int tackledOpp20) {
        this.tackledOpp20 = tackledOpp20;
    }

    public void setTackles(int tackles) {
        this.tackles = tackles;
    }

    public void setTacklesOneOnOne(int tacklesOneOnOne) {
        this.tacklesOneOnOne = tacklesOneOnOne;
    }


    /**
     * Like the other int overloads, this one autoboxes into the same totalSets field that
     * setTotalSets(Integer) writes. Whichever of the two runs last decides the stored value.
     */
    public void setTotalSets(int totalSets) {
        this.totalSets = totalSets;
    }

    public void setTries(int tries) {
        this.tries = tries;
    }

    public void setTryAssists(int tryAssists) {
        this.tryAssists = tryAssists;
    }

    public void setTryCauses(int tryCauses) {
        this.tryCauses = tryCauses;
    }

    public void setTryContributions(int tryContributions) {
        this.tryContributions = tryContributions;
    }

    public void setTryInvolvements(int tryInvolvements) {
        this.tryInvolvements = tryInvolvements;
    }

    public void setTwentyMetreRestarts(int twentyMetreRestarts) {
        this.twentyMetreRestarts = twentyMetreRestarts;
    }

    public void setWeightedKicks(int weightedKicks) {
        this.weightedKicks = weightedKicks;
    }

    private String home;
    private String away;
    @SerializedName("superBehind")
    private String superBehind;
    @SerializedName("super_goals")
    private String superGoals;
    private String past_five;
    private String last_5_results;
    private String streak;
    private String position;
    @SerializedName("overs")
    private String overs;
    @SerializedName("period")
    private String period;
    @SerializedName("momentum")
    private String momentum;
    /**
     * goalRate and completionRate are held as text, so nothing here parses them or checks that
     * they hold numbers. Any arithmetic on them must convert the String first and handle null.
     */
    @SerializedName("goal_rate")
    private String goalRate;
    @SerializedName("completion_rate")
    private String completionRate;
    // australian rules football stats
    @SerializedName("behinds")
    private Integer behinds = 0;
    @SerializedName("clearances")
    private Integer clearances =0;
    @SerializedName("rushBehind")
    private Integer rushBehind = 0;
    @SerializedName("goal_assists")
    private Integer goalAssists = 0;
    @SerializedName("hitouts_to_advantage")
    private Integer hitoutsToAdvantage= 0;
    @SerializedName("kick_errors")
    private Integer kickErrors = 0;
    @SerializedName("backward_kicks")
    private Integer backwardKicks = 0;
    @SerializedName("effective_kicks")
    private Integer effectiveKicks= 0;
    @SerializedName("ineffective_kicks")
    private Integer ineffectiveKicks = 0;
    @SerializedName("contested_marks")
    private Integer contestedMarks=  0;
    @SerializedName("uncontested_marks")
    private Integer uncontestedMarks= 0;
    @SerializedName("fifty_metre_penalties")
    private Integer fiftyMetrePenalties = 0;
    @SerializedName("contested_possessions")
    private Integer contestedPossessions= 0;
    @SerializedName("uncontested_possessions")
    private Integer uncontestedPossessions= 0;
    @SerializedName("score_involvements")
    private Integer scoreInvolvements = 0;
    /**
     * insideFiftyMarks has no initializer, unlike the counters around it. It stays null unless the
     * "inside_fifty_marks" key or setInsideFiftyMarks supplies a value.
     */
    @SerializedName("inside_fifty_marks")
    private Integer insideFiftyMarks;
    @SerializedName("disposals")
    private Integer disposals = 0;
    @SerializedName("disposalsEffective")
    private Integer disposalsEffective= 0 ;
    /**
     * This is a primitive float, so it starts at 0.0 and getDisposalsEffectivePercentage can never
     * return null. A JSON null for this key leaves the 0.0 in place instead of storing null.
     */
    @SerializedName("disposalsEffectivePercentage")
    private float disposalsEffectivePercentage = (float) 0.0;
    @SerializedName("goals")
    private Integer goals = 0;
    @SerializedName("handballs")
    private Integer handballs=  0 ;
    @SerializedName("hitouts")
    private Integer hitouts=  0 ;
    @SerializedName("rebound50")
    private Integer rebound50= 0 ;
    @SerializedName("frees_against")
    private Integer freesAgainst= 0 ;
    @SerializedName("frees_for")
    private Integer freesFor= 0;
    @SerializedName("inside_fifty")
    private Integer insideFifty= 0 ;
    @SerializedName("marks")
    private Integer marks = 0 ;

    /**
     * In this block the field names differ from the JSON keys: corners reads "corners_taken",
     * fouls reads "fouls_conceded", passCompleted reads "passes_regained" and onTarget reads
     * "shots_on_target". Renaming a field leaves the JSON mapping intact, but editing the
     * annotation string changes which key is read.
     */
    @SerializedName("corners_taken")
    private Integer corners = 0;
    @SerializedName("yellow_cards")
    private Integer yellowCards= 0;
    @SerializedName("fouls_conceded")
    private Integer fouls= 0;
    @SerializedName("passes_regained")
    private Integer passCompleted = 0;
    @SerializedName("red_cards")
    private Integer redCards= 0;
    @SerializedName("offsides")
    private Integer offsides= 0;
    @SerializedName("shots_on_target")
    private Integer onTarget= 0;
    @SerializedName("shot_saves")
    private Integer shotSaves= 0;
    /**
     * possession maps to the key "possession". It is a separate value from the
     * "possession_percentage" and "possession_last10" fields in the next block.
     */
    @SerializedName("possession")
    private Integer possession= 0;

    // rugby stats

    private int byes = 0;
    /**
     * Each field from here to weightedKicks, apart from territory, has an Integer getter and both
     * an Integer and an int setter. The byes counter just above has no annotation, so it reads the
     * JSON key "byes".
     */
    @SerializedName("attacking_kicks")
    private Integer attackingKicks = 0;
    @SerializedName("complete_sets")
    private Integer completeSets= 0;
    @SerializedName("drop_outs")
    private Integer dropOuts= 0;
    /**
     * This is the only counter in this block declared without "= 0", so it defaults to null.
     */
    @SerializedName("dummy_half_runs")
    private Integer dummyHalfRuns;
    @SerializedName("effective_offloads")
    private Integer effectiveOffloads= 0;
    @SerializedName("errors")
    private Integer errors= 0;
    @SerializedName("field_goal_attempts")
    private Integer fieldGoalAttempts= 0;
    @SerializedName("field_goal_misses")
    private Integer fieldGoalMisses= 0;
    @SerializedName("field_goals")
    private Integer fieldGoals= 0;
    @SerializedName("forced_drop_outs")
    private Integer forcedDropOuts= 0;
    @SerializedName("general_play_pass")
    private Integer generalPlayPass= 0;
    /**
     * This key is camelCase "inCompleteSets", while most keys in this block are snake case.
     * "penaltiesAwarded" and "tackledOpp20" below are camelCase as well. The JSON must match each
     * spelling exactly.
     */
    @SerializedName("inCompleteSets")
    private Integer inCompleteSets= 0;
    @SerializedName("in_goal_escapes")
    private Integer inGoalEscapes= 0;
    @SerializedName("interchanges_off")
    private Integer interchangesOff= 0;
    @SerializedName("interchanges_on")
    private Integer interchangesOn= 0;
    @SerializedName("kick_metres")
    private Integer kickMetres= 0;
    @SerializedName("kicks")
    private Integer kicks= 0;
    @SerializedName("kicks_4020")
    private Integer kicks4020= 0;
    @SerializedName("kicks_dead")
    private Integer kicksDead= 0;
    @SerializedName("last_touch_try_assists")
    private Integer lastTouchTryAssists= 0;
    @SerializedName("line_break_assists")
    private Integer lineBreakAssists= 0;
    @SerializedName("line_break_causes")
    private Integer lineBreakCauses= 0;
    @SerializedName("line_breaks")
    private Integer lineBreaks= 0;
    @SerializedName("line_engagements")
    private Integer lineEngagements= 0;
    @SerializedName("long_kicks")
    private Integer longKicks= 0;
    @SerializedName("missed_tackles")
    private Integer missedTackles= 0;
    @SerializedName("off_loads")
    private Integer offLoads= 0;
    @SerializedName("one_pass_runs")
    private Integer onePassRuns= 0;
    @SerializedName("penaltiesAwarded")
    private Integer penaltiesAwarded= 0;
    @SerializedName("penalties_conceded")
    private Integer penaltiesConceded= 0;
    /**
     * This is the one counter whose getter guards against null. A stored null reads back as 0
     * through getPlayTheBalls, while the other Integer getters hand null straight to the caller.
     */
    @SerializedName("play_the_balls")
    private Integer playTheBalls= 0;
    @SerializedName("points")
    private Integer points= 0;
    @SerializedName("possession_last10")
    private Integer possessionLast10= 0;
    @SerializedName("possession_percentage")
    private Integer possessionPercentage= 0;
    @SerializedName("run_metres")
    private Integer runMetres= 0;
    @SerializedName("runs")
    private Integer runs= 0;
    @SerializedName("runs_7less_meters")
    private Integer runs7lessMeters= 0;
    @SerializedName("runs_8plus_meters")
    private Integer runs8plusMeters= 0;
    @SerializedName("send_offs")
    private Integer sendOffs= 0;
    @SerializedName("sin_bins")
    private Integer sinBins= 0;
    @SerializedName("tackle_busts")
    private Integer tackleBusts= 0;
    @SerializedName("tackle_opp_half")
    private Integer tackleOppHalf= 0;
    @SerializedName("tackledOpp20")
    private Integer tackledOpp20= 0;
    @SerializedName("tackles")
    private Integer tackles= 0;
    @SerializedName("tackles_one_on_one")
    private Integer tacklesOneOnOne= 0;
    @SerializedName("total_sets")
    private Integer totalSets= 0;
    @SerializedName("tries")
    private Integer tries= 0;
    @SerializedName("try_assists")
    private Integer tryAssists= 0;
    @SerializedName("try_causes")
    private Integer tryCauses= 0;
    @SerializedName("try_contributions")
    private Integer tryContributions= 0;
    @SerializedName("try_involvements")
    private Integer tryInvolvements= 0;
    /**
     * territory is a primitive float mixed in among the Integer counters. It defaults to 0.0, and
     * a JSON null cannot clear it.
     */
    @SerializedName("territory")
    private float territory=0;
    @SerializedName("twenty_metre_restarts")
    private Integer twentyMetreRestarts= 0;
    @SerializedName("weighted_kicks")
    private Integer weightedKicks= 0;

    /**
     * Autoboxes the primitive field into a Float, so the result is never null. For a field that
     * was never set, the result is 0.0.
     */
    public Float getTerritory() {
        return territory;
    }

    /**
     * goalPercentage is declared further down, and this method can still read it because a method
     * body may refer to any field of the class regardless of where the field is declared. The
     * result is a primitive float that defaults to 0.0.
     */
    public float getGoalPercentage() {
        return goalPercentage;
    }

    /**
     * Returns the field that Gson fills from the JSON key "for", boxed from a primitive int.
     * Because of that it is never null and defaults to 0.
     */
    public Integer getValueFor() {
        return valueFor;
    }

    /**
     * These getters, through getRedCards, return boxed Integers that start at 0. They return null
     * only if the JSON sent null for the key or a setter stored null.
     */
    public Integer getOnTarget() {
        return onTarget;
    }

    /**
     * offTarget reads the key "shots_off_target" and shotsBlocked reads "shots_blocked". Both
     * fields are declared after the methods, and that position has no effect on how Gson fills
     * them.
     */
    public Integer getOffTarget() {
        return offTarget;
    }

    public Integer getShotsBlocked() {
        return shotsBlocked;
    }

    public Integer getPassCompleted() {
        return passCompleted;
    }

    public Integer getCorners() {
        return corners;
    }

    public Integer getShotSaves() {
        return shotSaves;
    }

    public Integer getOffsides() {
        return offsides;
    }

    public Integer getFouls() {
        return fouls;
    }

    public Integer getYellowCards() {
        return yellowCards;
    }

    public Integer getRedCards() {
        return redCards;
    }

    /**
     * Only a primitive overload exists, so territory cannot be set to null through this class.
     */
    public void setTerritory(float territory) {
        this.territory = territory;
    }

    public void setGoalPercentage(float goalPercentage) {
        this.goalPercentage = goalPercentage;
    }

    public void setOnTarget(Integer onTarget) {
        this.onTarget = onTarget;
    }

    public void setOffTarget(Integer offTarget) {
        this.offTarget = offTarget;
    }

    public void setShotsBlocked(Integer shotsBlocked) {
        this.shotsBlocked = shotsBlocked;
    }

    public void setPassCompleted(Integer passCompleted) {
        this.passCompleted = passCompleted;
    }

    public void setCorners(Integer corners) {
        this.corners = corners;
    }

    /**
     * This is the only setter for possession, and it accepts null. After setPossession(null),
     * getPossession returns null rather than the initial 0.
     */
    public void setPossession(Integer possession) {
        this.possession = possession;
    }

    public void setShotSaves(Integer shotSaves) {
        this.shotSaves = shotSaves;
    }

    public void setFouls(Integer fouls) {
        this.fouls = fouls;
    }

    public void setYellowCards(Integer yellowCards) {
        this.yellowCards = yellowCards;
    }

    public void setRedCards(Integer redCards) {
        this.redCards = redCards;
    }

    public void setOffsides(Integer offsides) {
        this.offsides = offsides;
    }
    /**
     * Takes a primitive int, so valueFor cannot be set to null. For example, setValueFor(12) makes
     * getValueFor return 12.
     */
    public void setValueFor(int valueFor) {
        this.valueFor = valueFor;
    }

    /**
     * goalPercentage reads the key "goal_percentage". As a primitive it starts at 0.0 and ignores
     * a JSON null.
     */
    @SerializedName("goal_percentage")
    private float goalPercentage = (float) 0.0;
    @SerializedName("shots_off_target")
    private Integer offTarget= 0;
    @SerializedName("shots_blocked")
    private Integer shotsBlocked= 0;

    /**
     * difference, won, drawn, lost, against and played are primitive ints with no annotation, so
     * Gson reads them from keys spelled exactly like the fields. Each starts at 0, a JSON null
     * leaves it unchanged, and its Integer getter boxes the value, so these getters never return
     * null.
     */
    private int difference = 0;
    private int won = 0;
    private int drawn = 0;
    private int lost = 0;
    private int against = 0;
    /**
     * "for" is a Java keyword and cannot name a field, so the annotation maps that JSON key onto
     * valueFor instead.
     */
    @SerializedName("for")
    private int valueFor = 0;

    private int played = 0;

    /**
     * Gson builds instances through this no-argument constructor, so the field initializers above
     * run before any JSON value is assigned. If the class had no no-argument constructor, Gson
     * would allocate the object without running them, and every counter missing from the JSON
     * would then read null rather than 0. Keeping this constructor is what preserves those
     * defaults if other constructors are added.
     */
    public TeamStats() {
    }

    public Integer getPossession() {
        return possession;
    }

    public Integer getBehinds() {
        return behinds;
    }

    public Integer getClearances() {
        return clearances;
    }

    public Integer getRushBehind() {
        return rushBehind;
    }

    public Integer getGoalAssists() {
        return goalAssists;
    }

    /**
     * Returns the value read from the key "hitouts_to_advantage". It is a separate counter from
     * getHitouts, and neither value is derived from the other.
     */
    public Integer getHitoutsToAdvantage() {
        return hitoutsToAdvantage;
    }

    public Integer getKickErrors() {
        return kickErrors;
    }

    public Integer getBackwardKicks() {
        return backwardKicks;
    }

    public Integer getEffectiveKicks() {
        return effectiveKicks;
    }

    public Integer getIneffectiveKicks() {
        return ineffectiveKicks;
    }

    public Integer getContestedMarks() {
        return contestedMarks;
    }

    public Integer getUncontestedMarks() {
        return uncontestedMarks;
    }

    public Integer getFiftyMetrePenalties() {
        return fiftyMetrePenalties;
    }

    public Integer getContestedPossessions() {
        return contestedPossessions;
    }

    public Integer getUncontestedPossessions() {
        return uncontestedPossessions;
    }

    public Integer getScoreInvolvements() {
        return scoreInvolvements;
    }

    public Integer getInsideFiftyMarks() {
        return insideFiftyMarks;
    }

    /**
     * disposals and disposalsEffective are stored separately from disposalsEffectivePercentage.
     * Nothing here computes the percentage from the two counts, so each value holds whatever was
     * last set or parsed.
     */
    public Integer getDisposals() {
        return disposals;
    }

    public Integer getDisposalsEffective() {
        return disposalsEffective;
    }

    public float getDisposalsEffectivePercentage() {
        return disposalsEffectivePercentage;
    }

    public Integer getGoals() {
        return goals;
    }

    public Integer getHandballs() {
        return handballs;
    }

    public Integer getHitouts() {
        return hitouts;
    }

    public Integer getRebound50() {
        return rebound50;
    }

    public Integer getFreesAgainst() {
        return freesAgainst;
    }

    public Integer getFreesFor() {
        return freesFor;
    }

    public Integer getInsideFifty() {
        return insideFifty;
    }

    public Integer getMarks() {
        return marks;
    }

    /**
     * The difference is stored as given. Nothing here derives it from valueFor and against, so
     * with for 30 and against 18 it holds 12 only if that value was set or parsed.
     */
    public void setDifference(int difference){
        this.difference = difference;
    }

    public Integer getDifference(){
        return difference;
    }

    /**
     * won, drawn and lost are stored separately from played. Setting played to 5 does not require
     * that won + drawn + lost equals 5, because no method here checks the totals against each
     * other.
     */
    public void setWon(int won){
        this.won = won;
    }
    public void setDrawn(int drawn){
        this.drawn = drawn;
    }
    public void setLost(int lost){
        this.lost = lost;
    }
    public void setAgainst(int against){
        this.against = against;
    }
    public Integer getWon(){
        return won;
    }
    public Integer getDrawn(){
        return drawn;
    }
    public Integer getLost(){
        return lost;
    }
    public Integer getAgainst(){
        return against;
    }

    public void setPlayed(int played){ this.played = played;}
    public Integer getPlayed(){return played;}

    /**
     * byes is the primitive counter declared at the start of the rugby block. It reads the key
     * "byes", and getByes boxes the value, so the result is never null.
     */
    public void setByes(int byes){
        this.byes = byes;
    }
    public Integer getByes(){
        return byes;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getAway() {
        return away;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public String getSuperBehind() {
        return superBehind;
    }

    public void setSuperBehind(String superBehind) {
        this.superBehind = superBehind;
    }

    public String getSuperGoals() {
        return superGoals;
    }

    public void setSuperGoals(String superGoals) {
        this.superGoals = superGoals;
    }

    /**
     * getPast_five and getPastFive both read the same past_five field. The two getters return the
     * same value whichever one is called.
     */
    public String getPast_five() {
        return past_five;
    }

    public String getLast_5_results() {
        return last_5_results;
    }

    public String getStreak() {
        return streak;
    }

    public String getPosition() {
        return position;
    }

    public String getOvers() {
        return overs;
    }

    public String getPeriod() {
        return period;
    }

    public String getMomentum() {
        return momentum;
    }

    public String getPastFive() {
        return past_five;
    }

    /**
     * setPastFive and setPast_five both write past_five, so the later call overwrites the earlier
     * one.
     */
    public void setPastFive(String pastFive) {
        this.past_five = pastFive;
    }

    public void setPast_five(String past_five) {
        this.past_five = past_five;
    }

    public String getLast5Results() {
        return last_5_results;
    }

    /**
     * setLast5Results and setLast_5_results both write last_5_results, and getLast5Results and
     * getLast_5_results read it back, so there is one stored value behind two names.
     */
    public void setLast5Results(String last5Results) {
        this.last_5_results = last5Results;
    }

    public void setLast_5_results(String last_5_results) {
        this.last_5_results = last_5_results;
    }

    public void setStreak(String streak) {
        this.streak = streak;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setMomentum(String momentum) {
        this.momentum = momentum;
    }

    public String getGoalRate() {
        return goalRate;
    }

    public void setGoalRate(String goalRate) {
        this.goalRate = goalRate;
    }

    public String getCompletionRate() {
        return completionRate;
    }

    public void setCompletionRate(String completionRate) {
        this.completionRate = completionRate;
    }

    // stats getters and setters

    public void setBehinds(Integer behinds) {
        // Stores null as given, after which getBehinds returns null even though the field started
        // at 0. The same holds for every Integer setter down to setMarks.
        this.behinds = behinds;
    }

    public void setClearances(Integer clearances) {
        this.clearances = clearances;
    }

    public void setRushBehind(Integer rushBehind) {
        this.rushBehind = rushBehind;
    }

    public void setGoalAssists(Integer goalAssists) {
        this.goalAssists = goalAssists;
    }

    public void setHitoutsToAdvantage(Integer hitoutsToAdvantage) {
        this.hitoutsToAdvantage = hitoutsToAdvantage;
    }

    public void setKickErrors(Integer kickErrors) {
        this.kickErrors = kickErrors;
    }

    public void setBackwardKicks(Integer backwardKicks) {
        this.backwardKicks = backwardKicks;
    }

    public void setEffectiveKicks(Integer effectiveKicks) {
        this.effectiveKicks = effectiveKicks;
    }

    public void setIneffectiveKicks(Integer ineffectiveKicks) {
        this.ineffectiveKicks = ineffectiveKicks;
    }

    public void setContestedMarks(Integer contestedMarks) {
        this.contestedMarks = contestedMarks;
    }

    public void setUncontestedMarks(Integer uncontestedMarks) {
        this.uncontestedMarks = uncontestedMarks;
    }

    public void setFiftyMetrePenalties(Integer fiftyMetrePenalties) {
        this.fiftyMetrePenalties = fiftyMetrePenalties;
    }

    public void setContestedPossessions(Integer contestedPossessions) {
        this.contestedPossessions = contestedPossessions;
    }

    public void setUncontestedPossessions(Integer uncontestedPossessions) {
        this.uncontestedPossessions = uncontestedPossessions;
    }

    public void setScoreInvolvements(Integer scoreInvolvements) {
        this.scoreInvolvements = scoreInvolvements;
    }

    public void setInsideFiftyMarks(Integer insideFiftyMarks) {
        // Together with the JSON key "inside_fifty_marks", this is the only way insideFiftyMarks
        // gets a value. Until one of them does, it remains null.
        this.insideFiftyMarks = insideFiftyMarks;
    }

    public void setDisposals(Integer disposals) {
        this.disposals = disposals;
    }

    public void setDisposalsEffective(Integer disposalsEffective) {
        this.disposalsEffective = disposalsEffective;
    }

    public void setDisposalsEffectivePercentage(float disposalsEffectivePercentage) {
        // Only a primitive overload exists, so this percentage cannot be set to null. The value is
        // stored as given, with no range check, so 75.0f and 0.75f are both accepted unchanged.
        this.disposalsEffectivePercentage = disposalsEffectivePercentage;
    }

    public void setGoals(Integer goals) {
        this.goals = goals;
    }

    public void setHandballs(Integer handballs) {
        this.handballs = handballs;
    }

    public void setHitouts(Integer hitouts) {
        this.hitouts = hitouts;
    }

    public void setRebound50(Integer rebound50) {
        this.rebound50 = rebound50;
    }

    public void setFreesAgainst(Integer freesAgainst) {
        this.freesAgainst = freesAgainst;
    }

    public void setFreesFor(Integer freesFor) {
        this.freesFor = freesFor;
    }

    public void setInsideFifty(Integer insideFifty) {
        this.insideFifty = insideFifty;
    }

    public void setMarks(Integer marks) {
        // This is the last of the plain setters. It writes the counter read from the key "marks",
        // which getMarks returns as stored.
        this.marks = marks;
    }
}
