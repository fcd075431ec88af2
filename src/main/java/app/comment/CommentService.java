/*
 * Declares the comment operations the app needs: editing, posting replies, loading threads and
 * pages, unliking, flagging, reporting, and local save or delete. Each Object-returning method
 * follows the Kotlin suspend-function convention, taking a Continuation last and delivering its
 * data through an onResult or block callback. Paging comes in two forms: page numbers in
 * loadComments and a cursor string in loadMoreComments. DefaultImpls lets callers omit the cursor
 * and sort direction of loadMoreComments.
 */
package app.comment;

import com.sylavel.coraltalk.model.Comment;
import com.sylavel.coraltalk.model.CommentMetaData;
import com.sylavel.coraltalk.model.CommentsPage;
import com.sylavel.coraltalk.model.UserCommentsStatus;

import java.util.HashMap;

import kotlin.Unit;

import app.comment2.CommentSortOrder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import sorting.CommentSortField;
import sorting.SortDirection;

public interface CommentService {
   /**
    * The block takes CommentMetaData and an Exception together, so success and failure arrive
    * through the same callback.
    */
   Object editComment(String commentId, String link, Function2<? super CommentMetaData, ? super Exception, Unit> block, Continuation<? super Unit> continuation);

   /**
    * This overload differs from the one above by taking a body and returning the edited Comment
    * through onResult.
    */
   Object editComment(String commentId, String articleId, String body, Function1<? super Comment, Unit> onResult, Continuation<? super Unit> continuation);

   Object fetchThread(String articleId, String assetId, Function1<? super UserCommentsStatus, Unit> onResult, Continuation<? super Unit> continuation);

   Object fetchUserComments(String userId, String loggedInUserId, Function1<? super CommentsPage, Unit> onResult, Continuation<? super Unit> continuation);

   /**
    * Both caches are raw HashMaps with no declared key or value types; clearCache is the member
    * this interface offers to reset cached state.
    */
   HashMap getReplyCache();

   Object getCommentDetails(String commentId, Function1<? super CommentsPage, Unit> onResult, Continuation<? super Unit> continuation);

   HashMap getVoteCache();

   /**
    * Pages here are chosen by number, with sort direction, field and order passed separately.
    */
   Object loadComments(String commentId, int page, SortDirection commentSortDirection, CommentSortField sortField, CommentSortOrder sortOrder, Function1<? super CommentsPage, Unit> onResult, Continuation<? super Unit> continuation);

   Object loadMoreComments(String articleId, int pageSize, String cursor, SortDirection sortDirection, CommentSortField sortField, CommentSortOrder sortOrder, Function1<? super CommentsPage, Unit> onResult, Continuation<? super Unit> continuation);

   /**
    * onResult and continuation are raw types, and authToken is a plain Object, so the signature
    * checks nothing about what is passed.
    */
   Object loadReplies(int page, SortDirection commentSortDirection, Object authToken, CommentSortField sortField, CommentSortOrder sortOrder, Function2 onResult, Continuation continuation);

   Object postReply(String articleId, String parentCommentId, String parentRevisionId, String body, Function1<? super Comment, Unit> onResult, Continuation<? super Unit> continuation);

   Object loadCommentList(int page, SortDirection commentSortDirection, CommentSortField sortField, CommentSortOrder sortOrder, Function2 onResult, Continuation continuation);

   void clearCache();

   void deleteComment(Comment comment);

   /**
    * The two non-suspending members take a whole Comment and return nothing; the overload below
    * with the same name suspends and works from ids.
    */
   void saveComment(Comment comment);

   Object saveComment(String commentId, String revisionId, Function1<? super Comment, Unit> onResult, Continuation<? super Unit> continuation);

   Object unlikeComment(String actionId, String revisionId, Function1<? super Boolean, Unit> onResult, Continuation<? super Unit> continuation);

   Object flagComment(String commentId, Function2 onResult, Continuation continuation);

   Object reportComment(String commentId, String type, String message, String commentUrl, Function1 onResult, Continuation continuation);

   abstract class DefaultImpls {
      // applies the default arguments selected by the mask bits
      public static Object loadMoreComments(CommentService service, String articleId, int pageSize, String cursor, SortDirection commentSortDirection, CommentSortField sortField, CommentSortOrder sortOrder, Function1<? super CommentsPage, Unit> onResult, Continuation<? super Unit> continuation, int mask, Object handler) {
         // Any non-null handler throws before the mask is read.
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadMoreComments");
         }

         // Bit 4 is index 2: the cursor defaults to null.
         if ((mask & 4) != 0) {
            cursor = null;
         }

         // Bit 8 is index 3: the sort direction defaults to descending. No other parameter has a
         // default.
         if ((mask & 8) != 0) {
            commentSortDirection = SortDirection.DESC;
         }

         // Example: mask 12 sets both bits, so the call goes out with a null cursor and DESC
         // whatever was passed; mask 0 forwards the arguments unchanged. Bits for any other
         // parameter are ignored.
         return service.loadMoreComments(articleId, pageSize, cursor, commentSortDirection, sortField, sortOrder, onResult, continuation);
      }
   }
}
