/*
 * A bottom sheet that shows one episode's texts with play and download buttons, driven by the row
 * that opened it. newInstance puts the texts, player state, played time and listener straight into
 * fields rather than fragment arguments, so a sheet the system recreates has none of them. The row
 * pushes player and download changes through the public methods. Each method touches views only
 * while the view exists, and only the player state is kept so that onViewCreated can apply it.
 */
package com.sylavel.theaustralian.ui

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.audioplayer.utils.PlayerState
import com.sylavel.theaustralian.extensions.showIf
import com.sylavel.theaustralian.frames.params.EpisodeDescriptionParams

/**
 * The details sheet of an episode row: the episode's texts, a play/pause button and the download
 * button with its progress. The row that opens it is its [Listener] and keeps it up to date.
 */
class EpisodeDetailsDialog : BottomSheetDialogFragment() {

    /** What the sheet asks of the row that opened it. */
    interface Listener {
        fun triggerPlay()
        fun isMediaDownloaded(): Boolean
        fun setupMediaProcessor()
    }

    private var details: EpisodeDescriptionParams? = null
    private var playerState: PlayerState = PlayerState.PAUSE
    private var playbackDuration: Long? = null
    private var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_episode_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without details the four text views are left untouched.
        details?.let {
            view.findViewById<TextView>(R.id.tvDetailsTitle).text = it.title?.text
            view.findViewById<TextView>(R.id.tvDetailsEpisodeTitle).text = it.episodeTitle?.text
            view.findViewById<TextView>(R.id.tvDetailsPublishDate).text = it.publishDate?.text
            view.findViewById<TextView>(R.id.tvDetailsDescription).text = it.longDesc?.text
        }
        showDuration(details?.duration?.text)
        view.findViewById<Button>(R.id.btnDetailsPlay).setOnClickListener { listener?.triggerPlay() }
        view.findViewById<Button>(R.id.btnDetailsDownload).setOnClickListener { listener?.setupMediaProcessor() }
        // Applies a state that was pushed before the view existed, when setPlayerState could only
        // store it.
        setPlayerState(playerState)
        // Asks the listener afresh, so the label matches what is stored at this moment.
        updateDownloadButton()
    }

    /** Playing or paused, as the row's player reports it. */
    fun setPlayerState(state: PlayerState) {
        playerState = state
        // Only PLAY shows the pause label; every other state shows play.
        view?.findViewById<Button>(R.id.btnDetailsPlay)?.text =
            if (state == PlayerState.PLAY) getString(R.string.pause) else getString(R.string.play)
    }

    /** The row's duration text (live while playing) and its player state. */
    fun updatePlayback(durationText: String, state: PlayerState) {
        showDuration(durationText)
        setPlayerState(state)
    }

    fun onDownloadStarted() {
        view?.findViewById<TextView>(R.id.tvDetailsError)?.showIf(false)
        view?.findViewById<ProgressBar>(R.id.pbDetailsDownload)?.showIf(true)
    }

    /**
     * Shows the bar even if onDownloadStarted was not called first. ProgressBar clamps a value
     * outside its range to the nearest bound.
     */
    fun setDownloadProgress(progress: Int) {
        view?.findViewById<ProgressBar>(R.id.pbDetailsDownload)?.let {
            it.showIf(true)
            it.progress = progress
        }
    }

    fun onDownloadComplete() {
        view?.findViewById<ProgressBar>(R.id.pbDetailsDownload)?.showIf(false)
        updateDownloadButton()
    }

    fun onDeleteComplete() {
        view?.findViewById<ProgressBar>(R.id.pbDetailsDownload)?.showIf(false)
        updateDownloadButton()
    }

    /**
     * The error stays visible until the next onDownloadStarted hides it.
     */
    fun showDeleteError(error: String) {
        view?.findViewById<ProgressBar>(R.id.pbDetailsDownload)?.showIf(false)
        view?.findViewById<TextView>(R.id.tvDetailsError)?.let {
            it.text = error
            it.showIf(true)
        }
    }

    private fun showDuration(durationText: String?) {
        // playbackDuration is in milliseconds and is cut to whole seconds. For example, 95500
        // becomes 95, and the text "24 min" then shows as "24 min (01:35)". Only newInstance sets
        // this value, so updatePlayback changes only the part before the brackets. A null text
        // with a null duration leaves the view empty.
        val played = playbackDuration?.let { " (" + DateUtils.formatElapsedTime(it / 1000) + ")" } ?: ""
        view?.findViewById<TextView>(R.id.tvDetailsDuration)?.text = (durationText ?: "") + played
    }

    /** The download button says whether the episode's file is stored (a tap then removes it). */
    private fun updateDownloadButton() {
        // A null listener counts as not downloaded, so the button then offers download.
        view?.findViewById<Button>(R.id.btnDetailsDownload)?.text =
            getString(if (listener?.isMediaDownloaded() == true) R.string.remove else R.string.download)
    }

    companion object {
        const val TAG = "EpisodeDetailsDialog"

        /**
         * The listener is held as a plain reference for the sheet's life, and every button tap and
         * download label goes through it.
         */
        @JvmStatic
        fun newInstance(
            details: EpisodeDescriptionParams?,
            playerState: PlayerState,
            playbackDuration: Long?,
            listener: Listener
        ): EpisodeDetailsDialog = EpisodeDetailsDialog().also {
            it.details = details
            it.playerState = playerState
            it.playbackDuration = playbackDuration
            it.listener = listener
        }
    }
}
