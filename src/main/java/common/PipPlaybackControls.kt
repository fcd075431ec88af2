package common

import player.PipController
import player.VideoControls

/**
 * The picture-in-picture and control callbacks a full-screen video row takes from the list.
 */
interface PipPlaybackControls : PipController, VideoControls
