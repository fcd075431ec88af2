package app.stock;

import p70.f_2;

public interface QuoteProvider {
    /**
     * Loads one quote for the given string; implementations choose the lookup.
     */
    f_2 loadQuote(String str);
}
