/*
 * Closed set of two actions: SeekUpdate carries a TausMedia, SubscribePayerUpdates carries an
 * interest flag.
 */
package com.sylavel.theaustralian.model

import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia

sealed class TausKuratorActions {
    data class SeekUpdate(val media: TausMedia) : TausKuratorActions()
    data class SubscribePayerUpdates(val isInterested: Boolean) : TausKuratorActions()
}
