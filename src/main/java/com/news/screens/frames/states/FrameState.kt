/*
 * Abstract serializable base for a saved frame state, identified by a string id.
 */
package com.news.screens.frames.states

import java.io.Serializable

abstract class FrameState(val id: String) : Serializable
