/*
 * Declares a source that, given a code, streams results holding lists of StockMarketData.
 */
package app.stock;

import app.network.StockResult;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface QuoteProvider {
    Flow<StockResult<List<StockMarketData>>> loadQuote(String code);
}
