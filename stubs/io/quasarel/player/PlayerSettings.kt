// Stands for the player settings of the article audio SDK (not served), under the name the code gives
// it: the values the player is loaded with, in the order the code passes them.
package io.quasarel.player

data class PlayerSettings(
    val playerApiUrl: String?,
    val projectId: Int?,
    val contentId: String?,
    val playlistId: Int?,
    val sourceId: String?,
)
