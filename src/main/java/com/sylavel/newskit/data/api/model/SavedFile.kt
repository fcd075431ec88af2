package com.sylavel.newskit.data.api.model

import java.io.File
import java.io.Serializable

/**
 * Contains data necessary to use [SavedFileService]
 */
open class SavedFile : Serializable {
    //URL where file can be retrieved if file isn't currently saved on disk
    var onlineURL: String = ""
    //Locally saved file
    //If this is null no local file exists and the file must be downloaded
    var localFile: File? = null

    constructor()

    /**
     * Copy constructor. Both fields are copied by reference, so the copy points at the same local
     * file.
     */
    constructor(from: SavedFile) {
        onlineURL = from.onlineURL
        localFile = from.localFile
    }
}
