package com.sylavel.newskit.data.framedata.dto;

import java.io.Serializable;

/**
 * One market ticker's current value, as a ticker frame shows it: the value text, the ticker
 * symbol it belongs to and the colour the value is drawn in.
 */
public abstract class TickerInfo implements Serializable {
    private final String value;
    private final String ticker;
    private final int color;

    public TickerInfo(String value, String ticker, int color) {
        this.value = value;
        this.ticker = ticker;
        this.color = color;
    }

    public String getValue() {
        return value;
    }

    public String getTicker() {
        return ticker;
    }

    public int getColor() {
        return color;
    }
}
