/*
 * A Function with no state, shared through INSTANCE, that maps a TickerInfo to its colour for
 * stream mapping.
 */
package com.sylavel.newskit.frame;

import com.annimon.stream.function.Function;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;

/**
 * The colour a ticker's value is drawn in.
 */
final class TickerColorMapper implements Function<TickerInfo, Integer> {

    static final TickerColorMapper INSTANCE = new TickerColorMapper();

    @Override
    public Integer apply(TickerInfo tickerInfo) {
        return tickerInfo.getColor();
    }
}
