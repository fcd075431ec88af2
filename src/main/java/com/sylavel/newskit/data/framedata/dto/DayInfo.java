/*
 * Holds one forecast day read-only. It has getters but no setters or constructor parameters, so
 * its fields keep their defaults unless something outside this class's code sets them, such as
 * deserialization.
 */
package com.sylavel.newskit.data.framedata.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * One day of a weather forecast.
 */
public class DayInfo implements Serializable {
    private Date day;
    private double minTemperature;
    private double maxTemperature;
    private String rainfall;

    public Date getDay() {
        return day;
    }

    public double getMinTemperature() {
        return minTemperature;
    }

    public double getMaxTemperature() {
        return maxTemperature;
    }

    public String getRainfall() {
        return rainfall;
    }
}
