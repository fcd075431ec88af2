/*
 * Base event record that pairs an event kind with untyped, nullable args; subclasses override
 * event with their own constructor value.
 */
package com.sylavel.nca.analytics.model

open class NewsAuEventRecord(open val event: NewsAuEvent, val args:Any?) {
}
