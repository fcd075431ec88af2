/*
 * A parameter model for an audio frame: title, description, media, thumbnail, progress-bar colours
 * and height, and controls colours. Each colour has a literal string marked @ColorString next to a
 * separate ID field. The copy constructor duplicates media and thumbnail through their own copy
 * constructors and assigns the other fields directly.
 */
package com.sylavel.newskit.audio.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.sylavel.newskit.data.api.model.Media

open class AudioFrameParams : FrameParams {
	var title: String? = null
	var description: String? = null
	/**
	 * lateinit, so reading it before assignment throws, and the copy constructor does read it.
	 */
	lateinit var media: Media
	var thumbnail: Image? = null

	@ColorString
	var trackProgressColor: String? = null
	var trackProgressColorID: String?  = null
	@ColorString
	var trackBackgroundColor: String? = null
	var trackBackgroundColorID: String?  = null
	@ColorString
	var trackSecondaryProgressColor: String? = null
	var trackSecondaryProgressColorID: String?  = null
	@ColorString
	var progressIndicatorColor: String? = null
	var progressIndicatorColorID: String?  = null
	/**
	 * Stays 0 unless the data sets a height.
	 */
	var progressBarHeight: Int = 0


	@ColorString
	var controlsBackground: String? = null
	var controlsBackgroundID: String?  = null

	@ColorString
	var controlsIconColor: String? = null
	var controlsIconColorID: String?  = null

	constructor() : super()

	constructor(from: AudioFrameParams) : super(from) {
		title = from.title
		description = from.description
		media = Media(from.media)
		thumbnail = from.thumbnail?.let { Image(it) }
		trackProgressColor = from.trackProgressColor
		trackProgressColorID = from.trackProgressColorID
		trackBackgroundColor = from.trackBackgroundColor
		trackBackgroundColorID = from.trackBackgroundColorID
		trackSecondaryProgressColor = from.trackSecondaryProgressColor
		trackSecondaryProgressColorID = from.trackSecondaryProgressColorID
		progressIndicatorColor = from.progressIndicatorColor
		progressIndicatorColorID = from.progressIndicatorColorID
		progressBarHeight  = from.progressBarHeight
		controlsBackground = from.controlsBackground
		controlsBackgroundID = from.controlsBackgroundID
		controlsIconColor = from.controlsIconColor
		controlsIconColorID = from.controlsIconColorID
	}

}
