package com.sylavel.theaustralian.frames.params

import com.sylavel.newskit.data.api.model.DividerFrameParams

/**
 * NewsKit's divider params under this app's frame params (its verifier checks the colours).
 */
class TAUSDividerFrameParams : DividerFrameParams()
