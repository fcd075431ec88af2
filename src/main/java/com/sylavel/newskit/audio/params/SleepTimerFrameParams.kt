/*
 * Radio-list parameters plus an optional timer text style, which the copy constructor duplicates
 * through Text's copy constructor.
 */
package com.sylavel.newskit.audio.params

import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.RadioListFrameParams

open class SleepTimerFrameParams : RadioListFrameParams {
	var timer: Text? = null

	constructor() : super()

	constructor(from: SleepTimerFrameParams) : super(from) {
		timer = from.timer?.let{Text(it)}
	}

}
