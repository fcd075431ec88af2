package videoutils

import helpers.isVerticalAspectRatio

/** True for the vertical ("9:16") ratio that the inline player plays on its own. */
fun checkAspectRatio(aspectRatio: String): Boolean = aspectRatio.isVerticalAspectRatio()
