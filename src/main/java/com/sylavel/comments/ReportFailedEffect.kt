/*
 * A no-argument builder that always returns CommentsAction.ReportFailed.
 */
package com.sylavel.comments

import tr.CommentsAction

internal object ReportFailedEffect : () -> CommentsAction {
    override fun invoke() = CommentsAction.ReportFailed
}
