/*
 * Records where playback of one episode stopped, stored under its episode id as StoredMetadata,
 * with display details set after construction.
 */
package com.sylavel.theaustralian.model

import com.news.screens.repository.local.metadata.StoredMetadata
import com.sylavel.theaustralian.audioplayer.utils.PlayerState

class EpisodeBookmark (var playerState:PlayerState = PlayerState.PAUSE, val mediaUrl:String, val episodeId: String, val duraton:Long?, val currentPosition:Long): StoredMetadata(episodeId)  {

    var episodeTitle: String? =null

    var saveDate: Long = 0L

    var screenId: String? = null

    var thumbnail: String? = null

    var title: String? = null

    /**
     * Starts true, so a new bookmark counts as synced unless set to false.
     */
    var isSyncingDone = true


    override fun toString(): String {
        return "ScreenId $screenId : ${playerState}:$mediaUrl :${duraton}:${currentPosition}"
    }



}
