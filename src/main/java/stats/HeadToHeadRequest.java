/*
 * Holds the parameters of one head-to-head stats request as a mutable bean. Every field has a
 * plain getter and setter with no checks, so a caller fills it field by field before the request
 * is made.
 */
package stats;

/**
 * Asks the scores API for the record of two teams against each other in a series.
 */
public class HeadToHeadRequest {
    private String baseUrl;
    private String sport;
    /**
     * Primitive, so it reads 0 until it is set.
     */
    private int seriesId;
    /**
     * Boxed, unlike seriesId, so a team that is not set reads null rather than 0.
     */
    private Integer teamAId;
    private Integer teamBId;
    private String apiKey;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getSport() {
        return sport;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public Integer getTeamAId() {
        return teamAId;
    }

    public void setTeamAId(Integer teamAId) {
        this.teamAId = teamAId;
    }

    public Integer getTeamBId() {
        return teamBId;
    }

    public void setTeamBId(Integer teamBId) {
        this.teamBId = teamBId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
