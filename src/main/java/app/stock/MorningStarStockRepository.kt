/*
 * Fetches a quote for one code through the API service and maps the response to stock market data.
 * Success or any caught exception becomes one StockResult, emitted by a cold flow.
 */
package app.stock

import app.network.StockResult
import com.sylavel.api.content.model.stockdata.QuoteResponse
import com.sylavel.api.content.service.stockdata.MorningStarApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException

class MorningStarStockRepository(
    private val morningStarApiService: MorningStarApiService,
    private val apiKey: String
) : QuoteProvider {

    companion object {}

    override fun loadQuote(code: String): Flow<StockResult<List<StockMarketData>>> = flow {
        val result = try {
            val response: QuoteResponse = morningStarApiService.getStockData(
                apiKey,
                "storiesX",
                code,
                "H15,H16,D17,D18,D19,D2,D20,D16,S12,S19,D423,S676,S3377,S3379,D2322,D2374,D2379",
                "42"
            )
            val stockMarketData = StockQuoteMapper.toStockMarketData(response) as List<StockMarketData>
            StockResult.Success(stockMarketData)
        } catch (e: IOException) {
            StockResult.Failure(message = "Network error: ${e.message}")
        } catch (e: HttpException) {
            // HTTP errors keep the status code and use the raw error body as the message, which is
            // null when there is no body.
            StockResult.Failure(code = e.code(), message = e.response()?.errorBody()?.string())
        } catch (e: Exception) {
            // This catch comes last so the more specific handlers above take precedence, and its
            // message may be null.
            StockResult.Failure(message = e.message)
        }
        // Only one value is emitted per collection, so each collector triggers a new request.
        emit(result)
    }
}
