package com.sylavel.theaustralian.helpers

import com.sylavel.theaustralian.model.ContinueListeningApiData
import com.sylavel.theaustralian.model.follow.FollowPodcast
import java.util.Comparator

/**
 * A comparator for comparing objects based on their save date.
 * Used for sorting lists of continue listening data.
 *
 * @param T The type of objects to compare.
 */
class SaveDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        /**
         * Each element must be ContinueListeningApiData or the cast throws; null saveDate sorts first.
         */
        if (o1 is ContinueListeningApiData) return compareValues((o1 as ContinueListeningApiData).saveDate, (o2 as ContinueListeningApiData).saveDate)
        // The swapped arguments sort the newest saveDate first, and null dates sort last.
        return compareValues(
            (o2 as FollowPodcast).saveDate,
            (o1 as FollowPodcast).saveDate
        )
    }
}
