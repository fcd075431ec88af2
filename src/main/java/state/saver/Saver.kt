/*
 * Wraps a pair of save and restore lambdas in a Saver; the shared auto saver passes values through
 * unchanged.
 */
package state.saver

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

private val AutoSaver: Saver<Any?, Any> = createSaver(valueSave = { it }, valueRestore = { it })

/**
 * One identity instance serves every T, since its lambdas never inspect the value's type.
 */
internal fun <T> autoSaver(): Saver<T, Any> =
    @Suppress("UNCHECKED_CAST")
    (AutoSaver as Saver<T, Any>)

internal fun <Original, Saveable : Any> createSaver(
    valueSave: SaverScope.(value: Original) -> Saveable?,
    valueRestore: (value: Saveable) -> Original?,
): Saver<Original, Saveable> = object : Saver<Original, Saveable> {
    // A null result from save means the value is not saved.
    override fun SaverScope.save(value: Original): Saveable? = valueSave(value)

    override fun restore(value: Saveable): Original? = valueRestore(value)
}
