/*
 * Turns a comment-stream JSON response into Content models and indexes them for display.
 * processInitData reads the headDocument of the document given to the constructor, and
 * processPageData reads later page objects; each first fills the author map, then parses the
 * content array into Content objects registered by id, then splits them into top-level comments
 * and replies grouped under their parent id. All these collections are shared and grow across
 * calls, and authors are parsed before the contents that refer to them. The remaining getters read
 * ids and counts from collectionSettings of the initial document, falling back to an empty string
 * or 0 on a JSON error.
 */
package com.sylavel.theaustralian.livefyre.manager;

import android.text.TextUtils;

import com.sylavel.theaustralian.livefyre.models.AuthorsBean;
import com.sylavel.theaustralian.livefyre.models.CommentStatus;
import com.sylavel.theaustralian.livefyre.models.Content;
import com.sylavel.theaustralian.livefyre.models.ContentTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentHandler {

    /**
     * Id of the current user, matched against each comment's likedBy list to set its liked flag;
     * when null, nothing is marked liked.
     */
    private String authorId;

    /**
     * Only stores the document and creates empty collections; nothing is parsed until
     * processInitData or processPageData is called.
     */
    public ContentHandler(JSONObject initJsonObject, String authorId) {
        this.initJsonObject = initJsonObject;
        authorsCollection = new HashMap<>();
        parentContentList = new ArrayList<>();
        childrenContentMap = new HashMap<>();
        contentMap = new HashMap<>();
        this.authorId = authorId;
    }

    /**
     * Groups non-deleted replies by parent id; items with an empty or null parent id are skipped
     * here, as filterParentContent handles top-level ones. A new parent gets a one-item list, and
     * each later child for that parent re-sorts the list by createdAt ascending, so replies
     * created at 300 then 100 end up ordered 100, 300.
     */
    private void filterChildrenContent(List<Content> contentList) {
        String parentId;
        List<Content> tempList;
        for (Content child : contentList) {
            if (child.getReviewStatus() == CommentStatus.DELETED) {
                continue;
            }
            parentId = child.getParentId();
            if (!TextUtils.isEmpty(parentId)) {
                if (childrenContentMap.containsKey(parentId)) {
                    tempList = childrenContentMap.get(parentId);
                    // Skips a child the list already contains, as judged by Content's equals, so
                    // reprocessing does not add it twice.
                    if (!tempList.contains(child)) {
                        tempList.add(child);
                    }
                    Collections.sort(tempList, new Comparator<Content>() {
                        @Override
                        public int compare(Content content, Content content1) {
                            return content.getCreatedAt().compareTo(content1.getCreatedAt());
                        }
                    });
                } else {
                    tempList = new ArrayList<>();
                    tempList.add(child);
                }
                // For an existing parent this puts back the same list object; for a new parent it
                // is what registers the list.
                childrenContentMap.put(parentId, tempList);
            }
        }
    }

    /**
     * Collects top-level comments, those whose parent id is the empty string, appending them after
     * earlier ones and skipping any already present.
     */
    private void filterParentContent(List<Content> contentList) {
        for (int index = 0; index < contentList.size(); index++) {
            Content content = contentList.get(index);
            if (content.getParentId().equals("") && !parentContentList.contains(content)) {
                parentContentList.add(content);
            }
        }
    }

    /**
     * Builds an AuthorsBean for each key of the authors object and stores it under that key,
     * replacing any earlier bean for the same key. Each field is copied only when present and
     * non-null; if a lookup throws, the bean keeps the fields set so far and is still stored.
     */
    private void parseAuthorCollection(JSONObject jsonObject) {
        if (authorsCollection == null) {
            authorsCollection = new HashMap<>();
        }
        Iterator authorIterator = jsonObject.keys();
        String key;
        AuthorsBean authorsBean;
        while (authorIterator.hasNext()) {
            key = (String) authorIterator.next();
            authorsBean = new AuthorsBean();
            try {
                if (!jsonObject.getJSONObject(key).isNull(BEAN_KEY_AVATAR)) {
                    authorsBean.setAvatar(jsonObject.getJSONObject(key).getString(BEAN_KEY_AVATAR));
                }
                if (!jsonObject.getJSONObject(key).isNull(BEAN_KEY_DISPLAY_NAME)) {
                    authorsBean.setDisplayName(jsonObject.getJSONObject(key).getString(BEAN_KEY_DISPLAY_NAME));
                }
                if (!jsonObject.getJSONObject(key).isNull(BEAN_KEY_PROFILE_URL)) {
                    authorsBean.setProfileUrl(jsonObject.getJSONObject(key).getString(BEAN_KEY_PROFILE_URL));
                }
                if (!jsonObject.getJSONObject(key).isNull(BEAN_KEY_TYPE)) {
                    authorsBean.setType(jsonObject.getJSONObject(key).getString(BEAN_KEY_TYPE));
                }
                if (!jsonObject.getJSONObject(key).isNull(BEAN_KEY_ID)) {
                    authorsBean.setId(jsonObject.getJSONObject(key).getString(BEAN_KEY_ID));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            authorsCollection.put(key, authorsBean);
        }
    }

    /**
     * Fills content, or a new Content when null, from one array entry: collectionId, vis, event
     * and type come from the entry itself, the rest from its nested content object. A
     * JSONException stops filling at that point and the partly filled object is still returned.
     */
    private Content parseContentObject(JSONObject jsonObject, Content content) {
        if (content == null) {
            content = new Content();
        }

        try {
            // collectionId and the nested content object are read unguarded, so if either is
            // missing nothing else is filled.
            content.setCollectionId(jsonObject.getString(BEAN_KEY_COLLECTION_ID));
            JSONObject commentObject = jsonObject.getJSONObject(BEAN_KEY_CONTENT);
            if (!commentObject.isNull(BEAN_KEY_ID)) {
                content.setId(commentObject.getString(BEAN_KEY_ID));
            }
            if (!commentObject.isNull(BEAN_KEY_AUTHOR_ID)) {
                content.setAuthorId(commentObject.getString(BEAN_KEY_AUTHOR_ID));
                // Links the author parsed earlier by parseAuthorCollection; if that key was not
                // seen, the author stays unset.
                AuthorsBean bean = authorsCollection.get(commentObject.getString(BEAN_KEY_AUTHOR_ID));
                if (bean != null) {
                    content.setAuthor(bean);
                }
            }
            // An empty parent id marks a top-level comment and any other a reply, e.g. "" gives
            // PARENT and "42" gives CHILD; a vis other than "1" below replaces this with DELETED.
            if (!commentObject.isNull(BEAN_KEY_PARENT_ID)) {
                content.setParentId(commentObject.getString(BEAN_KEY_PARENT_ID));
                if (commentObject.getString(BEAN_KEY_PARENT_ID).equals("")) {
                    content.setContentType(ContentTypeEnum.PARENT);
                } else {
                    content.setContentType(ContentTypeEnum.CHILD);
                }
            }
            if (!commentObject.isNull(BEAN_KEY_ANNOTATIONS)) {
                JSONObject innerObject = commentObject.getJSONObject(BEAN_KEY_ANNOTATIONS);
                if (!innerObject.isNull(BEAN_KEY_LIKED_BY)) {
                    JSONArray likedByArray = innerObject.getJSONArray(BEAN_KEY_LIKED_BY);
                    List<String> likedByList = new ArrayList<>();
                    for (int checkIndex = 0; checkIndex < likedByArray.length(); checkIndex++) {
                        likedByList.add(likedByArray.getString(checkIndex));
                    }
                    // With authorId "u1" and likedBy ["u1","u2"], liked becomes true; with
                    // authorId null it is false.
                    if (authorId != null && likedByList.contains(authorId))  {
                        content.setLiked(true);
                    } else {
                        content.setLiked(false);
                    }
                    content.setLikedBy(likedByList);
                }
            }
            if (!commentObject.isNull(BEAN_KEY_CREATED_AT)) {
                content.setCreatedAt(commentObject.getLong(BEAN_KEY_CREATED_AT));
            }
            if (!commentObject.isNull(BEAN_KEY_UPDATE_AT)) {
                content.setUpdatedAt(commentObject.getLong(BEAN_KEY_UPDATE_AT));
            }
            if (!commentObject.isNull(BEAN_KEY_TITLE)) {
                content.setTitle(commentObject.getString(BEAN_KEY_TITLE));
            }
            if (!commentObject.isNull(BEAN_KEY_BODY_HTML)) {
                content.setBodyHtml(commentObject.getString(BEAN_KEY_BODY_HTML));
            } else {
                // A missing body becomes an empty string rather than null.
                content.setBodyHtml("");
            }
            // Only vis "1" counts as visible; any other value, such as "0", marks the comment
            // DELETED so processContentArray and filterChildrenContent drop it.
            if (!jsonObject.isNull(BEAN_KEY_VIS)) {
                content.setVisibility(jsonObject.getString(BEAN_KEY_VIS));
                if (content.getVisibility().equals("1")) {
                    content.setReviewStatus(CommentStatus.NOT_DELETED);
                } else {
                    content.setReviewStatus(CommentStatus.DELETED);
                }
            }
            // If vis is absent, getString throws here and the catch leaves event, type and depth
            // unset.
            if (!jsonObject.getString(BEAN_KEY_VIS).equals("1")) {
                content.setContentType(ContentTypeEnum.DELETED);
            }

            if (!jsonObject.isNull(BEAN_KEY_EVENT)) {
                content.setEvent(jsonObject.getString(BEAN_KEY_EVENT));
            }

            if (!jsonObject.isNull(BEAN_KEY_TYPE)) {
                content.setType(jsonObject.getString(BEAN_KEY_TYPE));
            }

            content.setDepth(0);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return content;
    }

    /**
     * Parses each array entry and keeps the non-deleted ones, registering each kept item in
     * contentMap by id. Without forceAdd, an item whose id is already in contentMap or that equals
     * one already in this batch is dropped; with forceAdd it is added again and replaces the
     * contentMap entry.
     */
    private List<Content> processContentArray(JSONArray array, boolean forceAdd) {
        List<Content> initList = new ArrayList<>();
        for (int index = 0; index < array.length(); index += 1) {
            Content content = new Content();
            try {
                // If array.get throws, the fresh, unfilled Content is what the checks below see.
                content = parseContentObject((JSONObject) array.get(index), content);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (content.getReviewStatus() == CommentStatus.DELETED) {
                continue;
            } else {
                if (!initList.contains(content) && !contentMap.containsKey(content.getId())) {
                    initList.add(content);
                    contentMap.put(content.getId(), content);
                } else if (forceAdd) {
                    initList.add(content);
                    contentMap.put(content.getId(), content);
                }
            }
        }

        return initList;
    }

    /**
     * Initial load with forceAdd true, so non-deleted items are kept even when their ids repeat.
     * Any failure, such as a missing headDocument, is logged and leaves the collections as filled
     * so far.
     */
    public void processInitData() {
        try {
            JSONObject headerObject = initJsonObject.getJSONObject(BEAN_KEY_HEAD_DOCUMENT);
            // Authors go first so each Content can link its author during parsing.
            parseAuthorCollection(headerObject.getJSONObject(BEAN_KEY_AUTHORS));
            List<Content> contentList = processContentArray(headerObject.getJSONArray(BEAN_KEY_CONTENT), true);
            filterParentContent(contentList);
            filterChildrenContent(contentList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a later page into the same collections; forceAdd is false, so items whose ids were
     * already loaded are skipped.
     */
    public void processPageData(JSONObject jsonObject) {
        try {
            parseAuthorCollection(jsonObject.getJSONObject(BEAN_KEY_AUTHORS));
            List<Content> contentList = processContentArray(jsonObject.getJSONArray(BEAN_KEY_CONTENT), false);
            filterParentContent(contentList);
            filterChildrenContent(contentList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads collectionSettings.collectionId from the initial document, returning an empty string
     * if it cannot be read.
     */
    public String getCollectionId() {
        String collectionId = "";
        try {
            collectionId = initJsonObject.getJSONObject(BEAN_KEY_COLLECTION_SETTINGS).getString(BEAN_KEY_COLLECTION_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return collectionId;
    }

    /**
     * Same lookup for siteId; only JSON errors are caught.
     */
    public String getSiteId() {
        String siteId = "";
        try {
            siteId = initJsonObject.getJSONObject(BEAN_KEY_COLLECTION_SETTINGS).getString("siteId");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return siteId;
    }

    /**
     * Returns the live map, not a copy, so later process calls change what a caller holds.
     */
    public Map<String, Content> getContentMap() {
        return contentMap;
    }

    public Map<String, List<Content>> getChildrenContentMap() {
        return childrenContentMap;
    }

    public List<Content> getParentContentList() {
        return parentContentList;
    }

    /**
     * Page count from collectionSettings.archiveInfo.nPages, or 0 if any level is missing.
     */
    public int getTotalPage() {
        int totalPage = 0;

        try {
            totalPage = initJsonObject.getJSONObject(BEAN_KEY_COLLECTION_SETTINGS).getJSONObject("archiveInfo").getInt("nPages");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return totalPage;
    }

    /**
     * Follower count from collectionSettings, 0 on a JSON error.
     */
    public int getFollowers() {
        int follower = 0;

        try {
            follower = initJsonObject.getJSONObject(BEAN_KEY_COLLECTION_SETTINGS).getInt("followers");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return follower;
    }

    /**
     * Count as stored in collectionSettings.numVisible, not the size of the parsed lists; 0 on a
     * JSON error.
     */
    public int getTotalVisibleComment() {
        int visibleCount = 0;

        try {
            visibleCount = initJsonObject.getJSONObject(BEAN_KEY_COLLECTION_SETTINGS).getInt("numVisible");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return visibleCount;
    }

    /**
     * Full initial response; processInitData reads its headDocument and the getters its
     * collectionSettings.
     */
    private JSONObject initJsonObject;
    /**
     * Author key to parsed author, merged across all processed pages.
     */
    private Map<String, AuthorsBean> authorsCollection;
    /**
     * Top-level comments in the order they were loaded.
     */
    private List<Content> parentContentList;
    /**
     * Parent id to its non-deleted replies, sorted by createdAt whenever a later child is added.
     */
    private Map<String, List<Content>> childrenContentMap;
    /**
     * Content id to the last non-deleted Content registered under it.
     */
    private Map<String, Content> contentMap;

    private final static String BEAN_KEY_HEAD_DOCUMENT = "headDocument";
    private final static String BEAN_KEY_COLLECTION_SETTINGS = "collectionSettings";
    private final static String BEAN_KEY_COLLECTION_ID = "collectionId";
    private final static String BEAN_KEY_CONTENT = "content";
    private final static String BEAN_KEY_TITLE = "title";
    private final static String BEAN_KEY_AUTHOR_ID = "authorId";
    private final static String BEAN_KEY_PARENT_ID = "parentId";
    private final static String BEAN_KEY_ANNOTATIONS = "annotations";
    private final static String BEAN_KEY_LIKED_BY = "likedBy";
    private final static String BEAN_KEY_ID = "id";
    private final static String BEAN_KEY_CREATED_AT = "createdAt";
    private final static String BEAN_KEY_UPDATE_AT = "updatedAt";
    private final static String BEAN_KEY_BODY_HTML = "bodyHtml";
    private final static String BEAN_KEY_VIS = "vis";
    private final static String BEAN_KEY_EVENT = "event";
    private final static String BEAN_KEY_TYPE = "type";
    private final static String BEAN_KEY_AUTHORS = "authors";
    private final static String BEAN_KEY_AVATAR = "avatar";
    private final static String BEAN_KEY_DISPLAY_NAME = "displayName";
    private final static String BEAN_KEY_PROFILE_URL = "profileUrl";
}
