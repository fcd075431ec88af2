/*
 * Handles the result of a report request. An Exception emits ReportFailedEffect. Any other value,
 * null included, passes the view model's first comment and reportId to callRemoveLikeSummary.
 */
package com.sylavel.comments

internal class ReportResultHandler(
    private val model: CommentsViewDiscussionViewModel,
    private val reportId: String
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        onReportResult(result)
    }

    private fun onReportResult(result: Any?) {
        if (result is Exception) {
            model.setEffect(ReportFailedEffect)
        } else {
            CommentsViewDiscussionViewModel.callRemoveLikeSummary(model, model.getComments().get(0), reportId)
        }
    }

}
