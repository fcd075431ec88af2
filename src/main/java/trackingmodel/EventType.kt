/*
 * Tracking event kinds, each carrying the lowercase string sent as its value.
 */
package trackingmodel

enum class EventType(val value: String) {
    MOBILE_PAGE_VIEW("mobilepageview"),
    MOBILE_CUSTOM_EVENT("mobilecustomevent"),
}
