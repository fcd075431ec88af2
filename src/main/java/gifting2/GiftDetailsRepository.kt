/*
 * Turns a gifting details request into a flow that emits one value. If a details service is
 * present, collecting the flow runs getGiftingDetails on the IO dispatcher and emits its result.
 * Otherwise it emits a ConfigError saying the service is unavailable.
 */
package gifting2

import com.sylavel.commonapi.model.gifting.GiftDetails
import com.sylavel.commonapi.model.gifting.GiftDetailsRequest
import com.sylavel.commonapi.service.GiftDetailsService
import com.sylavel.commonapi.service.GiftProfileService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ConfigResult
import network.IoDispatcher

class GiftDetailsRepository(
    private val giftDetailsService: GiftDetailsService?,
    private val giftProfileService: GiftProfileService?
) {

    /**
     * The null check on the service runs when this function is called, not when the flow is
     * collected. Each collection repeats the service call.
     */
    suspend fun fetchGiftDetails(request: GiftDetailsRequest): Flow<ConfigResult<GiftDetails>> {
        return if (giftDetailsService != null) {
            flow {
                emit(IoDispatcher.withIo { giftDetailsService.getGiftingDetails(request) })
            }
        } else {
            flow {
                emit(
                    ConfigResult.ConfigError(
                        message = "Gifting service unavailable. " +
                            "Make sure Gifting url is received in firebase config"
                    )

                )
            }
        }
    }

    companion object
}
