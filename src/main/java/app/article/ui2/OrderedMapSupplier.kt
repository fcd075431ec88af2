/*
 * Supplies a new, empty LinkedHashMap on each call, so entries keep their insertion order.
 */
package app.article.ui2

import kotlin.jvm.internal.Lambda

object OrderedMapSupplier : Lambda<MutableMap<Any?, Any?>>(0), () -> MutableMap<Any?, Any?> {
    override fun invoke(): MutableMap<Any?, Any?> {
        return LinkedHashMap()
    }
}
