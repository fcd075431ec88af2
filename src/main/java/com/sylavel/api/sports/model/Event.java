/*
 * Gson model for one match event: its code, name, period, time and display time, sequence number,
 * the player and team involved, both teams' scores and a video id. Every field carries @Expose,
 * which matters only when the Gson instance is built with excludeFieldsWithoutExposeAnnotation.
 * Without that setting, Gson maps every field anyway.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Event {

    @SerializedName("code")
    @Expose
    private String code;
    /**
     * A ready-made string kept apart from the int time; neither is computed from the other here.
     */
    @SerializedName("display_time")
    @Expose
    private String displayTime;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * period, sequenceNo, both scores and time are primitive ints, so an absent key reads as 0 and
     * cannot be told apart from a real 0.
     */
    @SerializedName("period")
    @Expose
    private int period;
    @SerializedName("player")
    @Expose
    private Player player;
    @SerializedName("sequence_no")
    @Expose
    private int sequenceNo;
    @SerializedName("team")
    @Expose
    private Team team;
    /**
     * The capital A and B in team_A_score and team_B_score must match the JSON keys exactly.
     */
    @SerializedName("team_A_score")
    @Expose
    private int teamAScore;
    @SerializedName("team_B_score")
    @Expose
    private int teamBScore;
    @SerializedName("time")
    @Expose
    private int time;
    /**
     * Untyped Object, so Gson fills it with whatever JSON type arrives, for example a String for
     * text, a Double for a number, or null.
     */
    @SerializedName("video_id")
    @Expose
    private Object videoId;

    public String getCode() {
        return code;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public String getName() {
        return name;
    }

    public int getPeriod() {
        return period;
    }

    public Player getPlayer() {
        return player;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    public Team getTeam() {
        return team;
    }

    public int getTeamAScore() {
        return teamAScore;
    }

    public int getTeamBScore() {
        return teamBScore;
    }

    public int getTime() {
        return time;
    }

    public Object getVideoId() {
        return videoId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setSequenceNo(int sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public void setTeamAScore(int teamAScore) {
        this.teamAScore = teamAScore;
    }

    public void setTeamBScore(int teamBScore) {
        this.teamBScore = teamBScore;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setVideoId(Object videoId) {
        this.videoId = videoId;
    }

}
