/*
 * Turns a collection's JSON into Content objects. getContentFromResponse reads the head document
 * once, and setStreamData then folds in each stream reply and reports what changed. Both paths
 * call readAuthors, which fills this parser's author table, and readContent, which builds a
 * message, links its author and stores it in the static ContentMap. Parent paths and the
 * new-or-known test therefore see every message that any parser has read. getContentFromResponse
 * has to run first, since it sets the listener that stream updates report to.
 */
package com.sylavel.livefyre.comments.parsers;

import android.content.Context;

import com.sylavel.livefyre.comments.listeners.ContentUpdateListener;
import com.sylavel.livefyre.comments.model.Attachments;
import com.sylavel.livefyre.comments.model.AuthorsBean;
import com.sylavel.livefyre.comments.model.Content;
import com.sylavel.livefyre.comments.model.ContentTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a collection's init document ("headDocument" with its "authors" and "content" wrappers)
 * and the "data" of later stream replies ("authors", and the changed wrappers under "states"),
 * keeping every message by id in {@link #ContentMap}.
 */
public class ContentParser {

    /** Every message read so far, by id; shared by the screens that show the same collection. */
    public static HashMap<String, Content> ContentMap = new HashMap<>();

    private final JSONObject response;
    private final Context context;
    /**
     * Keyed by the authors object's keys; a later read of the same key replaces the bean, but
     * messages already built keep the one they got.
     */
    private final HashMap<String, AuthorsBean> authors = new HashMap<>();
    /**
     * Messages of the init document only; stream updates reach ContentMap but are not added here.
     */
    private final ArrayList<Content> objects = new ArrayList<>();
    private ContentUpdateListener listener;

    public ContentParser(JSONObject response, Context context) {
        this.response = response;
        this.context = context;
    }

    /** Reads the init document; stream updates read later are reported to the listener. */
    public void getContentFromResponse(ContentUpdateListener listener) throws JSONException {
        this.listener = listener;
        JSONObject head = response.getJSONObject("headDocument");
        readAuthors(head.optJSONObject("authors"));
        // getJSONObject and getJSONArray throw JSONException when headDocument or content is
        // missing; messages read before a failure stay in ContentMap.
        JSONArray wrappers = head.getJSONArray("content");
        for (int i = 0; i < wrappers.length(); i++) {
            Content content = readContent(wrappers.getJSONObject(i));
            objects.add(content);
        }
        // Paths are filled in a second pass, once every message of the document is in ContentMap,
        // so a reply listed before its parent still gets its full path.
        for (Content content : objects) {
            content.setParentPath(parentPath(content));
        }
        // Newest first by createdAt seconds: 300, 100, 200 sort to 300, 200, 100; missing or
        // non-numeric times count as 0 and follow every positive time.
        Collections.sort(objects, new Comparator<Content>() {
            @Override
            public int compare(Content lhs, Content rhs) {
                return Long.valueOf(seconds(rhs.getCreatedAt())).compareTo(seconds(lhs.getCreatedAt()));
            }
        });
    }

    /** Every message of the init document, deleted ones included (as {@link ContentTypeEnum#DELETED}), newest first. */
    public List<Content> getDeletedObjects() {
        return objects;
    }

    /** The messages of the init document that the collection features. */
    public ArrayList<Content> getFeaturedContent() {
        ArrayList<Content> featured = new ArrayList<>();
        for (Content content : objects) {
            if (content.getIsFeatured()) {
                featured.add(content);
            }
        }
        return featured;
    }

    /**
     * Reads one stream reply's data and tells the listener which ids are new, which were added or
     * changed (visible ones), which were deleted, and which authors changed.
     */
    public void setStreamData(JSONObject data) throws JSONException {
        HashSet<String> added = new HashSet<>();
        HashSet<String> changed = new HashSet<>();
        HashSet<String> deleted = new HashSet<>();
        HashSet<String> authorIds = new HashSet<>();
        // Authors are read before the messages so each message can find its author; every key in
        // the reply's authors object is reported, new or not.
        JSONObject authorsJson = data.optJSONObject("authors");
        readAuthors(authorsJson);
        if (authorsJson != null) {
            Iterator<String> keys = authorsJson.keys();
            while (keys.hasNext()) {
                authorIds.add(keys.next());
            }
        }
        JSONObject states = data.optJSONObject("states");
        if (states != null) {
            Iterator<String> keys = states.keys();
            while (keys.hasNext()) {
                JSONObject wrapper = states.getJSONObject(keys.next());
                // The known test runs before readContent puts the id into ContentMap, so it tells
                // whether any earlier read had seen the id.
                String id = wrapper.getJSONObject("content").optString("id");
                boolean known = ContentMap.containsKey(id);
                Content content = readContent(wrapper);
                // The path is walked at once, from whatever parents are in ContentMap at this
                // moment.
                content.setParentPath(parentPath(content));
                // A hidden message goes only into deleted, though it stays in ContentMap typed
                // DELETED. A visible one always counts as changed, and as added the first time its
                // id is seen: a new reply gives added {id} and changed {id}, an edit gives changed
                // {id} only.
                if (content.getContentType() == ContentTypeEnum.DELETED) {
                    deleted.add(id);
                } else {
                    changed.add(id);
                    if (!known) {
                        added.add(id);
                    }
                }
            }
        }
        // If getContentFromResponse never ran there is no listener and the sets are dropped,
        // though ContentMap and the author table are still updated.
        if (listener != null) {
            listener.onDataUpdate(added, changed, deleted, authorIds);
        }
    }

    private void readAuthors(JSONObject json) throws JSONException {
        if (json == null) {
            return;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject author = json.getJSONObject(key);
            AuthorsBean bean = new AuthorsBean();
            // The key stands in as the id when the author object has none; name and avatar default
            // to empty strings.
            bean.setId(author.optString("id", key));
            bean.setDisplayName(author.optString("displayName", ""));
            bean.setAvatar(author.optString("avatar", ""));
            authors.put(key, bean);
        }
    }

    /** One wrapper: the message under "content", its visibility ("vis" 1 is shown) and its stream event. */
    private Content readContent(JSONObject wrapper) throws JSONException {
        JSONObject message = wrapper.getJSONObject("content");
        Content content = new Content();
        content.setId(message.getString("id"));
        // collectionId and event come from the wrapper, the other fields from the message under
        // content.
        content.setCollectionId(wrapper.optString("collectionId", null));
        content.setEvent(wrapper.optString("event", null));
        // A missing parentId becomes empty, and that empty value is what marks a top-level message
        // below.
        content.setParentId(message.optString("parentId", ""));
        // Looked up only in this parser's author table; an author it has not read leaves the
        // message's author null.
        content.setAuthor(authors.get(message.optString("authorId")));
        content.setBodyHtml(message.optString("bodyHtml", ""));
        content.setCreatedAt(message.optString("createdAt", null));
        content.setUpdatedAt(message.optString("updatedAt", content.getCreatedAt()));
        // A missing vis counts as 1; any other value, such as 2, marks the message DELETED whether
        // or not it has a parent.
        if (!"1".equals(wrapper.optString("vis", "1"))) {
            content.setContentType(ContentTypeEnum.DELETED);
        } else if (content.getParentId().isEmpty()) {
            content.setContentType(ContentTypeEnum.PARENT);
        } else {
            content.setContentType(ContentTypeEnum.CHILD);
        }
        JSONObject annotations = message.optJSONObject("annotations");
        List<String> likedBy = new ArrayList<>();
        if (annotations != null) {
            JSONArray likes = annotations.optJSONArray("likedBy");
            for (int i = 0; likes != null && i < likes.length(); i++) {
                likedBy.add(likes.getString(i));
            }
            // Featured depends only on the key being present, not its value; moderator is stored
            // as the text true or false, and is false when the flag or the annotations are
            // missing.
            content.setIsFeatured(annotations.has("featuredmessage"));
            content.setIsModerator(String.valueOf(annotations.optBoolean("moderator")));
        } else {
            content.setIsModerator("false");
        }
        content.setLikedBy(likedBy);
        List<Attachments> attachments = new ArrayList<>();
        JSONArray embeds = message.optJSONArray("attachments");
        for (int i = 0; embeds != null && i < embeds.length(); i++) {
            JSONObject embed = embeds.getJSONObject(i);
            Attachments attachment = new Attachments();
            attachment.setType(embed.optString("type", ""));
            attachment.setUrl(embed.optString("url", null));
            attachment.setProvider_name(embed.optString("provider_name", ""));
            attachment.setHTML(embed.optString("html", null));
            attachment.setThumbnail_url(embed.optString("thumbnail_url", null));
            attachments.add(attachment);
        }
        content.setAttachments(attachments);
        // Stored in the shared map under its id, replacing any earlier copy of the same message.
        ContentMap.put(content.getId(), content);
        return content;
    }

    /** The ids from the top-level ancestor down to the parent; a parent not read stops the walk. */
    private List<String> parentPath(Content content) {
        List<String> path = new ArrayList<>();
        String parentId = content.getParentId();
        // Walks up through ContentMap, putting each parent id in front, so a reply to B, which
        // replies to A, gives [A, B]. The walk stops at a top-level message, at a parent missing
        // from the map (its id is still included) or at an id already in the path, which ends a
        // loop.
        while (parentId != null && !parentId.isEmpty() && !path.contains(parentId)) {
            path.add(0, parentId);
            Content parent = ContentMap.get(parentId);
            parentId = parent == null ? null : parent.getParentId();
        }
        return path;
    }

    private static long seconds(String time) {
        try {
            // Null or non-numeric times count as 0.
            return time == null ? 0 : Long.parseLong(time);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
