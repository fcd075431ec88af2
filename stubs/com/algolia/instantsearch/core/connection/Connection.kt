// Stand-in for InstantSearch Android's connections (instantsearch-core, not served): a link between
// a searcher or view model and a view, and a holder that connects and disconnects many at once.
package com.algolia.instantsearch.core.connection

interface Connection {
    val isConnected: Boolean
    fun connect()
    fun disconnect()
}

abstract class AbstractConnection : Connection {
    final override var isConnected: Boolean = false
        private set

    override fun connect() {
        isConnected = true
    }

    override fun disconnect() {
        isConnected = false
    }
}

class ConnectionHandler(vararg connections: Connection) {
    private val connections = mutableListOf<Connection>()

    init {
        connections.forEach { add(it) }
    }

    fun add(connection: Connection) {
        if (!connection.isConnected) connection.connect()
        connections += connection
    }

    operator fun plusAssign(connection: Connection) = add(connection)

    fun disconnect() = connections.forEach { it.disconnect() }

    fun clear() {
        disconnect()
        connections.clear()
    }
}
