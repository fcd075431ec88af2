package app.comment2;

import com.sylavel.coraltalk.model.ApiHostConfig;

import com.sylavel.coraltalk.service.CommentApiService;

import kotlin.coroutines.Continuation;

public abstract class CommentRequestsKt {

    /* Uses the token request only when the config's token is longer than 30 characters, otherwise the request without token. */
    public static final Object requestGraphQl(CommentApiService service, ApiHostConfig config, String graphQlQuery, Continuation<? super Object> continuation) {
        String token = config.getToken$android_coral_talk_release();
        // A null token, or one of 30 characters or fewer, goes to the request without a token. A
        // 31-character token is the shortest one that is sent.
        return (token == null || token.length() <= 30)
                ? service.callGraphQlWithoutTokenRequest(config.getProductId$android_coral_talk_release(), graphQlQuery, continuation)
                : service.callGraphQlRequest(token, config.getProductId$android_coral_talk_release(), graphQlQuery, continuation);
    }

    /* Returns the comment count for an article. */
    public static final Object fetchCommentsCount(CommentApiService service, String storyId, Continuation continuation) {
        return service.getCommentsCountForArticle(storyId, continuation);
    }
}
