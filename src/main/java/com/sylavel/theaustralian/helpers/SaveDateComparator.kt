package com.sylavel.theaustralian.helpers

import com.sylavel.theaustralian.model.ContinueListeningApiData

/**
 * A comparator for comparing objects based on their save date.
 * Used for sorting lists of continue listening data.
 *
 * @param T The type of objects to compare.
 */
internal class SaveDateComparator<T> : Comparator<T> {
    /**
     * Each element must be ContinueListeningApiData or the cast throws; null saveDate sorts first.
     */
    override fun compare(a: T, b: T): Int = compareValues((a as ContinueListeningApiData).saveDate, (b as ContinueListeningApiData).saveDate)
}
