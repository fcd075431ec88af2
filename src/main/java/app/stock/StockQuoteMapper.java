/*
 * Turns a quote response into StockMarketData entries, choosing each price by the current local
 * time and labelling each entry by comparing its last price with yesterday's close.
 * buildMarketData does the work and toStockMarketData just delegates to it, while extractTicker
 * pulls the ticker out of each company name. Entries with no company name or no usable chosen
 * price are dropped, so the result can be shorter than the input.
 */
package app.stock;

import kotlin.collections.CollectionsKt;

import com.sylavel.api.content.model.stockdata.QuoteResponse;
import com.sylavel.api.content.model.stockdata.QuoteResult;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

public abstract class StockQuoteMapper {
    public static final List toStockMarketData(QuoteResponse quoteResponse) {
        return buildMarketData(quoteResponse);
    }

    // The ticker is the word in square brackets inside the company name.
    public static final String extractTicker(String companyName) {
        // Only the first bracketed group counts, and \w+ takes letters, digits and underscores, so
        // "Acme [ACM] Corp" gives "ACM" while "[BRK.B]" finds no match and gives null.
        MatchResult matchResult = new Regex("\\[(\\w+)\\]").find(companyName, 0);
        if (matchResult != null) {
            return matchResult.getGroupValues().get(1);
        }
        return null;
    }

    public static final List buildMarketData(QuoteResponse quoteResponse) {
        Double lastPriceValue;
        StockMarketData stockMarketData;
        Double closePriceValue;
        List<QuoteResult> results = quoteResponse.getQuotes().getResults();
        // The clock is read once per call, in the system default zone, so every entry of one
        // response gets the same price choice.
        LocalTime localTimeNow = LocalTime.now();
        boolean afterClose = localTimeNow.isAfter(LocalTime.of(16, 20));
        int index = 0;
        // Between 10:20 and 16:20 the last price is shown, otherwise yesterday's close.
        int useClosePrice = 1;
        // Both bounds use the last price: at exactly 10:20 isBefore is false, and at exactly 16:20
        // isAfter is false; at 09:00 or 16:21 the close is used.
        if (!afterClose && !localTimeNow.isBefore(LocalTime.of(10, 20))) {
            useClosePrice = 0;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : results) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            QuoteResult quoteResult = (QuoteResult) obj;
            String lastPrice = quoteResult.getLastPrice();
            if (lastPrice != null) {
                // Text that does not parse as a number becomes null, the same as a missing field.
                lastPriceValue = StringsKt.toDoubleOrNull(lastPrice);
            } else {
                lastPriceValue = null;
            }
            String yesterdaysClosePrice = quoteResult.getYesterdaysClosePrice();
            if (yesterdaysClosePrice != null) {
                closePriceValue = StringsKt.toDoubleOrNull(yesterdaysClosePrice);
            } else {
                closePriceValue = null;
            }
            String companyName = quoteResult.getCompanyName();
            if (companyName != null) {
                Double price;
                if (useClosePrice == 0) {
                    price = lastPriceValue;
                } else {
                    price = closePriceValue;
                }
                // The status always compares last with close, whatever the time, so last 101.5 and
                // close 100 give "Increase"; a null on either side gives "Unknown".
                String status = (lastPriceValue == null || closePriceValue == null) ? "Unknown" : lastPriceValue.doubleValue() > closePriceValue.doubleValue() ? "Increase" : lastPriceValue.doubleValue() < closePriceValue.doubleValue() ? "Decrease" : "No Change";
                // A null chosen price drops the entry, but the ticker may still be null when the
                // name has no bracketed word.
                if (price != null) {
                    stockMarketData = new StockMarketData(extractTicker(companyName), price, status);
                } else {
                    stockMarketData = null;
                }
            } else {
                stockMarketData = null;
            }
            if (stockMarketData != null) {
                arrayList.add(stockMarketData);
            }
            index = nextIndex;
        }
        return arrayList;
    }
}
