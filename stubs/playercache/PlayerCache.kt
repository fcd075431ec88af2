// Stands for the player cache of the article audio SDK (not served), under the name the code gives it:
// a map that keeps at most maxSize players and drops the one used longest ago.
package playercache

class PlayerCache<K, V>(private val maxSize: Int) : LinkedHashMap<K, V>(maxSize, 0.75f, true) {

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize
}
