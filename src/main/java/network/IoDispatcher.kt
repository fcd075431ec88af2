/*
 * Runs a suspend call on the IO dispatcher and returns a ConfigResult, and tells whether the
 * active network offers internet access. execute and withIo only forward to call, and isOnline
 * only forwards to isNetworkAvailable, so each pair behaves the same.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Runs remote calls on the IO dispatcher and wraps their outcome in a [ConfigResult].
 */
object IoDispatcher {
    suspend fun <T> call(block: suspend () -> T): ConfigResult<T> = withContext(Dispatchers.IO) {
        try {
            ConfigResult.ConfigSuccess(block())
        } catch (e: HttpException) {
            // HttpException is caught before Exception, so a non-2xx response keeps its status
            // code as a ConfigError. Any other Exception becomes a ConfigFailure that carries it.
            ConfigResult.ConfigError(e.code(), e.message())
        } catch (e: Exception) {
            ConfigResult.ConfigFailure(e)
        }
    }

    suspend fun <T> execute(block: suspend () -> T): ConfigResult<T> = call(block)

    suspend fun <T> withIo(block: suspend () -> T): ConfigResult<T> = call(block)

    /** True when the active network can reach the internet. */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun isOnline(context: Context): Boolean = isNetworkAvailable(context)
}
