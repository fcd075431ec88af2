package listeners

/** Visibility and row attach/detach calls an inline video row receives from its list. */
interface InlineVideoListener {
    fun onBecameVisible()
    fun onBecameInvisible()
    fun onRowAttachedToRecyclerView()
    fun onRowDetachedFromRecyclerView()
}
