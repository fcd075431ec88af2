/*
 * Builds a Saver that stores a value as a list, checking each non-null item and storing an
 * ArrayList copy, or null for an empty list.
 */
package state.saver

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

@Suppress("UNCHECKED_CAST")
internal fun <Original, Saveable> listSaver(
    save: SaverScope.(value: Original) -> List<Saveable>,
    restore: (list: List<Saveable>) -> Original?
): Saver<Original, Any> = Saver({ value ->
    run {
        val list = save(value)
        for (index in list.indices) {
            // require throws IllegalArgumentException when an item fails canBeSaved.
            list[index]?.let { require(canBeSaved(it)) { "item can't be saved" } }
        }
        if (list.isNotEmpty()) ArrayList(list) else null
    }
}, restore as (Any) -> Original?)
