/*
 * Turns onAdsFirstTimeLoaded into a plain (String, Boolean) callback bound to one shared map.
 */
package app.article.ui2

internal class AdsFirstTimeLoadedHandler(
    private val map: MutableMap<String?, Boolean?>,
) : (String, Boolean) -> Unit {
    override operator fun invoke(
        adUnitName: String,
        adsLoaded: Boolean
    ) {
        onAdsFirstTimeLoaded(map, adUnitName, adsLoaded)
    }
}
