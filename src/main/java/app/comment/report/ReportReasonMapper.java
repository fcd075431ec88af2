/*
 * Maps a report reason to a comment report type with a switch over the listed ReportReason
 * constants. All five USERNAME_ reasons and COMMENT_OFFENSIVE collapse to
 * COMMENT_REPORTED_OFFENSIVE, while the other comment reasons and UNKNOWN each map to their own
 * type.
 */
package app.comment.report;

import kotlin.NoWhenBranchMatchedException;

import app.comment2.CommentReportType;

import kotlin.jvm.internal.Intrinsics;

import report.ReportReason;

public abstract class ReportReasonMapper {
    public static final CommentReportType toCommentReportType(ReportReason reason) {
        CommentReportType reportType;
        // A null reason throws here, before the switch reads it.
        Intrinsics.checkNotNullParameter(reason, "reason");
        switch (reason) {
            case USERNAME_OFFENSIVE:
            case USERNAME_NOLIKE:
            case USERNAME_IMPERSONATING:
            case USERNAME_SPAM:
            case USERNAME_OTHER:
                reportType = CommentReportType.COMMENT_REPORTED_OFFENSIVE;
                break;
            case COMMENT_OFFENSIVE:
                reportType = CommentReportType.COMMENT_REPORTED_OFFENSIVE;
                break;
            case COMMENT_SPAM:
                reportType = CommentReportType.COMMENT_REPORTED_SPAM;
                break;
            case COMMENT_OTHER:
                reportType = CommentReportType.COMMENT_REPORTED_OTHER;
                break;
            case COMMENT_DO_NOT_AGREE:
                reportType = CommentReportType.COMMENT_REPORTED_DISAGREE;
                break;
            case UNKNOWN:
                reportType = CommentReportType.UNKNOWN__;
                break;
            // Reached only by a ReportReason constant not listed above, which throws instead of
            // returning a type.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return reportType;
    }
}
