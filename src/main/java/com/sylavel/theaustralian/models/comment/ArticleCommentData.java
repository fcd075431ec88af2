package com.sylavel.theaustralian.models.comment;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sylavel.theaustralian.livefyre.models.Content;
import com.sylavel.theaustralian.utils.TextUtils;

import java.util.List;
import java.util.Map;

/**
 * Comments of an article, kept as a map of comment id to content plus
 * ordered id lists for the latest, oldest and most liked orderings.
 * */
public class ArticleCommentData {
    public int totalComment;
    public int followers;
    public String collectionId;
    public Map<String, Content> dataMap;
    public List<String> latestData; //list of keys to query from dataMap
    public List<String> oldestData; //list of keys to query from dataMap
    public List<String> mostLikedData; //list of keys to query from dataMap


    public void addNewReply(Content reply) {
        // A reply is skipped only when its id is already in both latestData and oldestData. In
        // that case dataMap is not updated.
        if (latestData.contains(reply.getId()) && oldestData.contains(reply.getId())) { //do not count duplication reply
            return;
        }

        // The reply goes right after the first case-insensitive match of its parent id in each
        // list. A list without the parent does not get the reply.
        if(TextUtils.isNotBlank(reply.getParentId())){
            //put reply after/or adjacent with its parent
            for(int i=0; i< latestData.size(); i++){
                if(latestData.get(i).equalsIgnoreCase(reply.getParentId())) {
                    latestData.add(i +1 , reply.getId());
                    break;
                }
            }
            for(int i=0; i< oldestData.size(); i++){
                if(oldestData.get(i).equalsIgnoreCase(reply.getParentId())) {
                    oldestData.add(i +1 , reply.getId());
                    break;
                }
            }
            for(int i=0; i< mostLikedData.size(); i++){
                if(mostLikedData.get(i).equalsIgnoreCase(reply.getParentId())) {
                    mostLikedData.add(i +1 , reply.getId());
                    break;
                }
            }
        }else{
            // A top-level comment goes first in latestData and is appended to oldestData.
            // mostLikedData is not changed.
            latestData.add(0 , reply.getId());
            oldestData.add(reply.getId()); //oldest data , none reversed anything attached to last , keep append to last
        }
        // update the map
        dataMap.put(reply.getId(), reply);
    }

    /**
     * Ids with no entry in dataMap come out as null elements.
     */
    public List<Content> getLatestData() {
        return Stream.of(latestData).map(id -> dataMap.get(id)).collect(Collectors.toList());
    }

    public List<Content> getMostLikedData() {
        return Stream.of(mostLikedData).map(id -> dataMap.get(id)).collect(Collectors.toList());
    }

    public List<Content> getOldestData() {
        return Stream.of(oldestData).map(id -> dataMap.get(id)).collect(Collectors.toList());
    }
}
