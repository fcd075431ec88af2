/*
 * Both builders are extension functions on the event's companion, so callers write
 * ArticleAnalyticsEvent.buildSaveEvent(...). Each passes its arguments by name into the primary
 * constructor and leaves every other field at its default.
 */
package analytics

/**
 * Builders of the podcast index's tracking data: a save (follow) action and a page view.
 */
fun ArticleAnalyticsEvent.Companion.buildSaveEvent(
    action: String,
    pageName: String,
    pageType: String,
    templateType: String,
    title: String,
    pageId: String?,
    pagePath: String?,
    screenId: String?,
    ctasId: String?,
    subAction: String?,
    label: String?,
) = ArticleAnalyticsEvent(
    action = action, subAction = subAction, pageId = pageId, pagePath = pagePath, pageType = pageType,
    templateType = templateType, ctasId = ctasId, title = title, pageName = pageName, screenId = screenId, label = label,
)

/**
 * This builder renames as it maps. For example, ("p1", "top", "video", "/a") gives pageId p1,
 * pageName top, pageType video and pagePath /a.
 */
fun ArticleAnalyticsEvent.Companion.buildPageViewMetadata(pageId: String, position: String, contentType: String, path: String) =
    ArticleAnalyticsEvent(pageId = pageId, pageName = position, pageType = contentType, pagePath = path)
