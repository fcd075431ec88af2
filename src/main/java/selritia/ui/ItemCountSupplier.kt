package selritia.ui

import j0.a0_2

/**
 * Exposes the item count as a plain lambda; each call delegates to state.s().
 */
internal class ItemCountSupplier(
    private val state: a0_2,
) : () -> Int {
    override fun invoke(): Int = state.s()
}
