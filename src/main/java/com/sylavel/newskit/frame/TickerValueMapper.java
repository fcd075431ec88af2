/*
 * A Function with no state, shared through INSTANCE, that maps a TickerInfo to its value text for
 * stream mapping.
 */
package com.sylavel.newskit.frame;

import com.annimon.stream.function.Function;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;

/**
 * The value text a ticker shows.
 */
final class TickerValueMapper implements Function<TickerInfo, String> {

    static final TickerValueMapper INSTANCE = new TickerValueMapper();

    @Override
    public String apply(TickerInfo tickerInfo) {
        return tickerInfo.getValue();
    }
}
