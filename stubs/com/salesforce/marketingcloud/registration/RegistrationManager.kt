// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud, not served by any
// registry): no server is contacted; configure reports success at once and the push module keeps
// its registration (tags, profile id) in memory.
package com.salesforce.marketingcloud.registration

class RegistrationManager {
    private val registered = LinkedHashSet<String>()

    /** The tags registered so far (a copy). */
    val tags: Set<String>
        get() = synchronized(registered) { registered.toSet() }

    fun edit(): Editor = Editor()

    /** Collects tag changes; commit applies them. */
    inner class Editor {
        private val added = LinkedHashSet<String>()
        private val removed = LinkedHashSet<String>()

        fun addTags(vararg tags: String): Editor = apply { added.addAll(tags); removed.removeAll(tags.toSet()) }
        fun addTags(tags: Iterable<String>): Editor = apply { added.addAll(tags); removed.removeAll(tags.toSet()) }
        fun removeTags(vararg tags: String): Editor = apply { removed.addAll(tags); added.removeAll(tags.toSet()) }
        fun removeTags(tags: Iterable<String>): Editor = apply { removed.addAll(tags); added.removeAll(tags.toSet()) }

        fun commit(): Boolean {
            synchronized(registered) {
                registered.addAll(added)
                registered.removeAll(removed)
            }
            return true
        }
    }
}
