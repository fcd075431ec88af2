/*
 * Page-view kinds for tracking; the single case carries its string.
 */
package trackingmodel

enum class PageViewType(val value: String) {
    BREACH_PAGE_VIEW("breachpageview"),
}
