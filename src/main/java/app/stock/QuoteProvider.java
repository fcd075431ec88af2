package app.stock;

import kotlinx.coroutines.flow.Flow;

public interface QuoteProvider {
    /**
     * Loads one quote for the given string; implementations choose the lookup.
     */
    Flow loadQuote(String str);
}
