/*
 * Loads an article's Livefyre comments, builds three orderings of comment ids, keeps the result in
 * a per-article cache, and posts, likes or dislikes comments. getCommentData returns cached data
 * or runs _getCommentData, which fetches metadata, then init data paired with the author id, then
 * every page, and hands them to createCommentData. getAuthorId stores the profile id in the
 * authorId field on first use. postComment reads that field to find the author in the response, so
 * getAuthorId must have emitted before a post for that lookup to work.
 */
package com.sylavel.theaustralian.comment;

import android.content.Context;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.sylavel.theaustralian.di.SubscriptionManager;
import com.sylavel.theaustralian.livefyre.manager.ContentHandler;
import com.sylavel.theaustralian.livefyre.models.AuthorsBean;
import com.sylavel.theaustralian.livefyre.models.Content;
import com.sylavel.theaustralian.livefyre.repo.LivefyreRepository;
import com.sylavel.theaustralian.models.comment.ArticleCommentData;
import com.sylavel.theaustralian.models.comment.MetaDataCAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ArticleCommentManager {

  /**
   * Five-thread pool that _getCommentData switches to for fetching pages and building comment
   * data.
   */
  private final ExecutorService executor = Executors.newFixedThreadPool(
      5);

  private final LivefyreRepository livefyreRepository;
  private final CommentsCache commentsCache;
  private final SubscriptionManager subscriptionManager;
  /**
   * Filled by getAuthorId's doOnNext once the profile resolves; later calls emit it without a
   * network call, and postComment reads it directly.
   */
  private String authorId = null;
  private final Gson gson = new Gson();

  public ArticleCommentManager(Context context, LivefyreRepository livefyreRepository, SubscriptionManager subscriptionManager)
  {
    this.livefyreRepository = livefyreRepository;
    this.subscriptionManager = subscriptionManager;
    // The cache is created here and not shared, so cached comments live only as long as this
    // manager.
    this.commentsCache = new CommentsCache();
  }

  private Observable<ArticleCommentData> _getCommentData(final String articleId){

    // zipWith pairs the init data with the author id, waiting for it, and pairs it with null when
    // no author id is emitted. Pages 0 to getTotalPage()-1 are fetched in order into one
    // list. A total of 0 gives an empty list, and createCommentData still runs. At most three
    // handlers are expanded at once. The cache is written on the executor thread before the switch
    // to the main thread.
    return livefyreRepository
        .getMetaData(articleId)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .map(jsonObject -> gson.fromJson(jsonObject.toString(), MetaDataCAPI.class))
        .map(metaDataCAPI -> livefyreRepository.getInitData(
            metaDataCAPI.siteId,
            metaDataCAPI.articleId
            )
        )
        .zipWith(getAuthorId().defaultIfEmpty(null),ContentHandler::new)
        .observeOn(Schedulers.from(executor))
        .flatMap(
            contentHandler ->
              Observable.range(
                  0,
                  contentHandler.getTotalPage())
              .map(
                  pageId -> livefyreRepository.getCollectionDataByPageSync(
                      contentHandler.getSiteId(),
                      articleId,
                      pageId)
              ).toList(),
            this::createCommentData,
            3
        )
        .doOnNext((data) -> addToCache(articleId, data))
        .observeOn(AndroidSchedulers.mainThread())
        ;
  }

  private void addToCache(String articleId, ArticleCommentData articleCommentData){
    commentsCache.addCache(articleId, articleCommentData);
  }

  /**
   * processInitData runs before any page is processed, and pages are processed in list order,
   * which follows page index because toList keeps the range order. The three id lists hold the
   * same ids: each parent followed depth-first by its descendants. Only the order of parents
   * differs, and children keep the order they have in the children map.
   */
  final ArticleCommentData createCommentData(ContentHandler contentHandler2, List<JSONObject> json) {
    Timber.i("collect all data and return comments");
    ArticleCommentData result = new ArticleCommentData();
    contentHandler2.processInitData();

    Stream.of(json).forEach(contentHandler2::processPageData);
    result.collectionId = contentHandler2.getCollectionId();
    result.totalComment = contentHandler2.getTotalVisibleComment();
    result.followers = contentHandler2.getFollowers();

    result.dataMap = contentHandler2.getContentMap();

    List<Content> parentContentList = contentHandler2.getParentContentList();
    Map<String, List<Content>> childrenContentMap = contentHandler2.getChildrenContentMap();

    //sort latest data
    Collections.sort(parentContentList, (contentA, contentB) -> contentB.getCreatedAt().compareTo(
        contentA.getCreatedAt()
        )
    );

    // Example: parents A created at 10 and B created at 20, B having child b1, give latestData [B,
    // b1, A].
    result.latestData = new ArrayList<>();

    for (Content c : parentContentList) {
      result.latestData.add(
          c.getId()
      );
      findAndAddChildren(
          childrenContentMap,
          c,
          result.latestData
      );
    }

    //sort oldest data
    Collections.sort(
        parentContentList,
        (contentA, contentB) -> contentA.getCreatedAt().compareTo(
            contentB.getCreatedAt()
        )
    );
    // With the same example, ascending createdAt gives oldestData [A, B, b1].
    result.oldestData = new ArrayList<>();

    for (Content c : parentContentList) {
      result.oldestData.add(
          c.getId()
      );
      findAndAddChildren(
          childrenContentMap,
          c,
          result.oldestData
      );
    }

    //sort most like data
    Collections.sort(
        parentContentList,
        (contentA, contentB) -> contentB.getLikedBy().size() - contentA.getLikedBy().size()
    );
    // The comparator subtracts like counts, so more likes come first. Collections.sort is stable,
    // so parents with equal counts stay in the oldest-first order left by the previous sort. If A
    // has 2 likes and B has 5, the result is [B, b1, A].
    result.mostLikedData = new ArrayList<>();

    for (Content c : parentContentList) {
      result.mostLikedData.add(
          c.getId()
      );
      findAndAddChildren(
          childrenContentMap,
          c,
          result.mostLikedData
      );
    }

    return result;
  }

  /**
   * Pre-order recursion: each child is added, then its own children, before the next sibling. A
   * parent with no map entry adds nothing. Recursion depth equals reply nesting depth.
   */
  private void findAndAddChildren(Map<String, List<Content>> childrenList, Content parent, List<String> result){

    if(childrenList.containsKey(parent.getId())){
      for(Content c :  childrenList.get(parent.getId())){
        result.add(
            c.getId()
        );
        findAndAddChildren(childrenList, c, result);
      }
    }
  }

  /**
   * The cached id is emitted synchronously. Otherwise the token is exchanged for the user profile
   * and data.profile.id is read. A missing key becomes a RuntimeException that ends the stream
   * with an error. An empty token stream emits nothing, which _getCommentData turns into null.
   */
  private Observable<String> getAuthorId(){
    if(authorId != null){
      return Observable.just(authorId);
    }else
    {
      return subscriptionManager.getLiveFyreToken().subscribeOn(Schedulers.io()).map(
          livefyreRepository::getUserProfile
      ).map(
          jsonObject -> {
            try {
              return jsonObject.getJSONObject("data").getJSONObject("profile").getString("id");
            } catch (JSONException e) {
              throw new RuntimeException(e);
            }
          }
      ).doOnNext(
          (id) -> authorId = id
      );
    }
  }

  private ArticleCommentData getCache(String articleId){
    return commentsCache.getCache(articleId);
  }

  /**
   * The dislike request runs inside map and its result is dropped. The observable then emits the
   * author id rather than the request outcome.
   */
  public Observable<String> dislikeComment(Content content){
    return subscriptionManager.getLiveFyreToken().map(
        token -> livefyreRepository.dislikeContent(content.getId(), token, content.getCollectionId())
    ).flatMap(
        b -> getAuthorId()
    );
  }

  /**
   * A cache hit emits at once on the subscriber's thread. A miss delivers on the Android main
   * thread after the network pipeline.
   */
  public Observable<ArticleCommentData> getCommentData(final String articleId){
    ArticleCommentData articleCommentData = getCache(articleId);

    if(articleCommentData != null){
      return Observable.just(articleCommentData);
    }
    return _getCommentData(articleId);
  }

  /**
   * Mirrors dislikeComment: the like result is dropped and the author id is emitted.
   */
  public Observable<String> likeComment(Content content){
    return subscriptionManager.getLiveFyreToken().map(
        token -> livefyreRepository.likeContent(content.getId(), token, content.getCollectionId())
    ).flatMap(
        b -> getAuthorId()
    );
  }

  /**
   * @return post content
   */
  public Observable<Content> postComment(
      String bodyHtml,
      String collectionId,
      String parentId,
      AuthorsBean author
  ) {
    // The token is used to post the new content. The JSON response is then turned into a Content,
    // or into an error.
    return subscriptionManager.getLiveFyreToken()
                       .map(
                           token -> livefyreRepository.postNewContent(
                               collectionId,
                               parentId,
                               token,
                               bodyHtml,
                               author
                           )
                       ).map(
            response -> {
              Timber.i("postComment, response : %s", response.toString());

              // optString yields an empty string for a missing status, so a response without one
              // is treated as a failure and errors with its msg.
              if (!response.optString("status").equalsIgnoreCase("ok")) {
                throw new RuntimeException(response.optString("msg"));
              }

              // Every getter below throws on a missing key. Any such failure, including no entry
              // for authorId under authors, is rethrown as a RuntimeException and errors the
              // observable.
              try {
                JSONObject contentJSON = response.getJSONObject("data")
                    .getJSONArray("messages")
                    .getJSONObject(0)
                    .getJSONObject("content");

                //get the author
                JSONObject authorJSON = response.getJSONObject("data").getJSONObject(
                    "authors"
                ).getJSONObject(authorId);

                // The Content is built from the first message and the author entry. collectionId
                // comes from the caller, not from the response.
                Content content = new Content();
                content.setCollectionId(collectionId);
                content.setBodyHtml(contentJSON.getString("bodyHtml"));
                content.setId(contentJSON.getString("id"));
                // Parsed from the authors entry keyed by the cached authorId, so the post is
                // attributed to the current user's profile.
                content.setAuthor(gson.fromJson(authorJSON.toString(), AuthorsBean.class));
                content.setParentId(contentJSON.getString("parentId"));
                content.setCreatedAt(contentJSON.getLong("createdAt"));
                content.setUpdatedAt(contentJSON.getLong("updatedAt"));

                return content;
              }catch (Exception e){
                throw new RuntimeException(e);
              }
            }
        );
  }
}
