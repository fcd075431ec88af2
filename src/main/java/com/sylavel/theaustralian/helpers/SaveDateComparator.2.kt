package com.sylavel.theaustralian.helpers

import com.sylavel.theaustralian.model.follow.FollowPodcast
import java.util.Comparator

class SaveDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // The swapped arguments sort the newest saveDate first, and null dates sort last.
        return compareValues(
            (o2 as FollowPodcast).saveDate,
            (o1 as FollowPodcast).saveDate
        )
    }
}
