/*
 * Holds no tracked data, so clear does nothing on release.
 */
package app.video.controller.impl

import app.video.controller.Tracker

class TrackerImpl : Tracker {
    override fun clear() {
    }
}
