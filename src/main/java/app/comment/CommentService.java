package app.comment;

import com.sylavel.coraltalk.model.Comment;

import java.util.HashMap;

import app.comment2.CommentSortOrder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import sorting.CommentSortField;
import sorting.SortDirection;

/**
 * Methods that take a Continuation follow the Kotlin suspend calling convention. Their Object
 * return may be the suspension marker rather than a result.
 */
public interface CommentService {
   Object editComment(String commentId, String text, Function2 onResult, Continuation continuation);

   Object fetchThread(String commentId, Function2 onResult, Continuation continuation);

   Object fetchUserComments(String userId, String loggedInUserId, Function1 onResult, Continuation continuation);

   HashMap getReplyCache();

   Object getCommentDetails(String commentId, String loggedInUserId, Function1 onResult, Continuation continuation);

   HashMap getVoteCache();

   Object loadComments(String commentId, int page, SortDirection commentSortDirection, CommentSortField sortField, CommentSortOrder sortOrder, Function2 onResult, Continuation continuation);

   Object loadMoreComments(String commentId, String refreshedVoteCounts, int page, Object authToken, SortDirection commentSortDirection, CommentSortField sortField, CommentSortOrder sortOrder, Function2 onResult, Continuation continuation);

   Object loadReplies(int page, SortDirection commentSortDirection, Object authToken, CommentSortField sortField, CommentSortOrder sortOrder, Function2 onResult, Continuation continuation);

   Object postReply(String commentId, String text, String replyToId, Function1 onResult, Continuation continuation);

   Object loadCommentList(int page, SortDirection commentSortDirection, CommentSortField sortField, CommentSortOrder sortOrder, Function2 onResult, Continuation continuation);

   void clearCache();

   void deleteComment(Comment comment);

   void saveComment(Comment comment);

   Object flagComment(String commentId, Function2 onResult, Continuation continuation);

   Object reportComment(String commentId, String type, String message, String commentUrl, Function1 onResult, Continuation continuation);

   abstract class DefaultImpls {
      // applies the default arguments selected by the mask bits
      public static Object loadMoreComments(CommentService service, String commentId, String refreshedVoteCounts, int page, Object authToken, SortDirection commentSortDirection, CommentSortField sortField, CommentSortOrder sortOrder, Function2 onResult, Continuation continuation, int mask, Object handler) {
         // A non-null handler means a super call, which cannot take default arguments.
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadMoreComments");
         }

         // Bit 2 is index 1: refreshedVoteCounts defaults to null.
         if ((mask & 2) != 0) {
            refreshedVoteCounts = null;
         }

         // Bit 16 is index 4: the sort direction defaults to descending. No other parameter has a
         // default.
         if ((mask & 16) != 0) {
            commentSortDirection = SortDirection.DESC;
         }

         return service.loadMoreComments(commentId, refreshedVoteCounts, page, authToken, commentSortDirection, sortField, sortOrder, onResult, continuation);
      }
   }
}
