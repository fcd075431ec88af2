/*
 * Holds one place's current weather read-only. It has getters only and no setters or constructor,
 * so its values come from outside this class's code, such as deserialization. Only the forecast
 * getter replaces a missing value.
 */
package com.sylavel.newskit.data.framedata.dto;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * The current weather of one place, with its forecast days.
 */
public class WeatherInfo implements Serializable {
    private String place;
    private String status;
    private String rainfall;
    private double temperature;
    private double minTemperature;
    private double maxTemperature;
    private List<DayInfo> forecast;

    public String getPlace() {
        return place;
    }

    public String getStatus() {
        return status;
    }

    public String getRainfall() {
        return rainfall;
    }

    public double getTemperature() {
        return temperature;
    }

    public double getMinTemperature() {
        return minTemperature;
    }

    public double getMaxTemperature() {
        return maxTemperature;
    }

    /**
     * A forecast that was never set gives an empty immutable list instead of null, so callers can
     * iterate without a null check.
     */
    public List<DayInfo> getForecast() {
        return forecast == null ? Collections.<DayInfo>emptyList() : forecast;
    }
}
