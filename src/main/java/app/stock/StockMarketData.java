/*
 * Immutable value holder pairing a ticker, a nullable price and a status label, with value-based
 * equality, hashing and a text form over all three fields.
 */
package app.stock;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any of the three fields may be null, and nothing here checks them, so readers must handle a null
 * ticker or price.
 */
public final /* data */ class StockMarketData {
    public final String ticker;
    public final Double lastPrice;
    public final String status;

    public StockMarketData(String ticker, Double lastPrice, String status) {
        this.ticker = ticker;
        this.lastPrice = lastPrice;
        this.status = status;
    }

    /**
     * Builds a new instance instead of changing this one, and every argument must be passed
     * because none falls back to the current value.
     */
    public final StockMarketData copy(String ticker, Double lastPrice, String status) {
        return new StockMarketData(ticker, lastPrice, status);
    }

    public final String getTicker() {
        return this.ticker;
    }

    public final Double getLastPrice() {
        return this.lastPrice;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StockMarketData)) {
            return false;
        }
        StockMarketData data = (StockMarketData) other;
        if (!Intrinsics.areEqual(this.ticker, data.ticker)) {
            return false;
        }
        // Prices compare through Double.equals, so two NaN prices count as equal while 0.0 and
        // -0.0 do not.
        if (!Intrinsics.areEqual((Object) this.lastPrice, data.lastPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, data.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0 and the parts combine as (ticker*31 + price)*31 + status, so an
        // instance with all fields null hashes to 0; equal instances always give equal hashes.
        int result = (this.ticker == null ? 0 : this.ticker.hashCode()) * 31;
        result = (result + (this.lastPrice == null ? 0 : this.lastPrice.hashCode())) * 31;
        return result + (this.status != null ? this.status.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StockMarketData(ticker=" + this.ticker + ", lastPrice=" + this.lastPrice + ", status=" + this.status + ")";
    }
}
