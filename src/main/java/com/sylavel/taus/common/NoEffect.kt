package com.sylavel.taus.common

/**
 * Marker effect for actions that don't need to launch anything.
 */
object NoEffect : UiEffect
