package app.tickers

import app.network.StockResult
import app.stock.QuoteProvider
import app.stock.StockMarketData
import com.sylavel.api.content.model.newscontent.marketdata.EnrichmentCode
import kotlinx.coroutines.flow.firstOrNull

abstract class TickerEnricher(
   private val stockRepository: QuoteProvider
   ) {

    fun enrichHtml(
        html: String,
        codes: List<EnrichmentCode>?,
        quotes: List<StockMarketData>?
    ) : String {
        // Without both codes and quotes there is nothing to enrich, so the html comes back
        // unchanged.
        if (codes.isNullOrEmpty() || quotes.isNullOrEmpty()) return html

        var result = html

        // 1. Create a lookup map for quotes by ticker symbol (e.g., "AAPL" -> Quote)
        val quoteMap = quotes.associateBy { it.ticker }

        // 2. Enrich the existing EnrichmentCode objects in the list with data from the quotes
        val enrichedCodes = codes.map { code ->
            quoteMap[code.value]?.let { quote ->
                code.copy(
                    lastPrice = quote.lastPrice,
                    status = quote.status
                )
            } ?: code
        }

        // 3. Now, build the replacement map using the NEW, enriched EnrichmentCode objects
        val codeMap = enrichedCodes.associateBy { it.match }

        // Matching ignores case, and every occurrence gets the tag appended after it. For example,
        // "Acme" becomes "Acme [ticker value='ACM' lastPrice='N/A' status='N/A']" when no quote
        // matched. Duplicate matches keep only the last code.
        val pattern = codeMap.keys.sortedByDescending { it.length }.joinToString("|") { Regex.escape(it) }
        result = Regex(pattern, RegexOption.IGNORE_CASE).replace(result) { matchResult ->
            val code = codeMap.entries.lastOrNull { it.key.equals(matchResult.value, ignoreCase = true) }?.value
                ?: return@replace matchResult.value
            val last = code.lastPrice ?: "N/A"
            val status = code.status ?: "N/A"
            val newContent = "[ticker value='${code.value}' lastPrice='$last' status='$status']"
            "${matchResult.value} $newContent"
        }
        return result
    }


    /**
     * Matches EnrichmentCodes to corresponding stock market quotes based on tickers.
     *
     * @param codes List of EnrichmentCodes.
     * @param quotes List of StockMarketData quotes.
     * @return List of distinct StockMarketData matched to the provided codes.
     */
    fun matchQuotes(
        codes: List<EnrichmentCode>?,
        quotes: List<StockMarketData>?
    ): List<StockMarketData>? {
        // Null codes give null, while null quotes give an empty list.
        if (codes == null) return null

        val overall = mutableListOf<StockMarketData>()

        for (item in codes) {
            val matches = quotes?.firstOrNull { stock ->
                stock.ticker?.equals(item.value, ignoreCase = true) == true
            }
            matches?.let {
                // The ticker takes the code's spelling, so distinctBy keeps one quote per code
                // value, the first one.
                val stock = it.copy(item.value, it.lastPrice, it.status)
                overall.add(stock)
            }
        }

        return overall.distinctBy { it.ticker }
    }

    /**
     * Applies lastPrice and status from quotes into EnrichmentCodes.
     *
     * @param codes List of EnrichmentCodes to be enriched.
     * @param quotes List of StockMarketData quotes.
     * @return List of distinct enriched EnrichmentCodes.
     */
    fun applyQuotes(
        codes: List<EnrichmentCode>?,
        quotes: List<StockMarketData>?
    ): List<EnrichmentCode>? {
        if (codes == null) return null

        val overall = mutableListOf<EnrichmentCode>()

        for (item in codes) {
            val match = quotes?.firstOrNull { it.ticker?.equals(item.value, ignoreCase = true) == true }

            // Codes with no matching quote are dropped rather than returned unenriched.
            match?.let {
                val updated = item.copy(
                    lastPrice = it.lastPrice,
                    status = it.status
                )
                overall.add(updated)
            }
        }

        return overall.distinctBy { it.value }
    }


    // Comma-separated, de-duplicated quote ids for the codes, or null if there are none.
    fun buildQuoteIds(map: Map<String, EnrichmentCode>?): String? {
        if (map == null) return null
        // For example, values X, Y, X give "146.1.X,146.1.Y", and an empty map gives null rather
        // than an empty string.
        return map.values
            .filterNotNull()
            .map { "146.1.${it.value}" }
            .distinct()
            .joinToString(",")
            .takeIf { it.isNotEmpty() }
    }

    suspend fun loadQuotes(code: String): List<StockMarketData>? {
        // Only the first emission is read; Failure and Empty both become null, the same as no
        // emission at all.
        val result = stockRepository.loadQuote(code).firstOrNull()

        return when (result) {
            null -> null
            is StockResult.Success -> result.data
            is StockResult.Failure -> null
            StockResult.Empty -> null
        }
    }
}
