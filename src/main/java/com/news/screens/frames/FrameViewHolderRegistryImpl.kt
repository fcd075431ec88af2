/*
 * Assigns each view-type id declared by a factory the next integer view type and records the
 * mappings id to type, type to id and type to factory. Construction registers every factory held
 * by the FrameRegistry, and register can add more later.
 */
package com.news.screens.frames

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup

open class FrameViewHolderRegistryImpl(
        frameRegistry: FrameRegistry
) : FrameViewHolderRegistry {

    private val factoriesByType = SparseArray<FrameViewHolderFactory<*>>()
    private val viewTypesById = mutableMapOf<String, Int>()
    private val typeIdsByViewType = SparseArray<String>()

    init {
        frameRegistry.factories.values.forEach {
            register(it.second)
        }
    }

    override fun getViewType(viewTypeId: String): Int {
        // -1 marks an id that was never registered.
        return viewTypesById[viewTypeId] ?: -1
    }

    override fun getViewTypeId(viewType: Int): String? {
        return typeIdsByViewType[viewType]
    }

    override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): FrameViewHolderRegistry.FrameViewHolder<*> =
            factoriesByType[viewType].makeViewHolder(inflater, parent, getViewTypeId(viewType))

    override fun register(factory: FrameViewHolderFactory<*>) {
        factory.viewTypes.forEach {
            // A duplicate id throws, but ids of the same factory processed before it stay
            // registered.
            if (viewTypesById.containsKey(it)) throw RuntimeException("Key with value '$it' is already registered")
            // The map size before insertion makes types sequential from 0. On an empty registry, a
            // factory with ids "a" and "b" gets 0 and 1.
            val vt = viewTypesById.size
            viewTypesById[it] = vt
            typeIdsByViewType[vt] = it
            factoriesByType[vt] = factory
        }
    }
}
