/*
 * Starts a local HTTP server that answers every path with 404, asks OkHttpNetwork for a page, and
 * expects a RuntimeException that carries the status. It then checks that the client's pool holds
 * one idle connection. OkHttp returns a connection to its pool only once the response body is
 * closed.
 */
package com.news.screens.repository.network

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import java.net.InetAddress
import java.net.InetSocketAddress

/** A server error reaches the caller as an exception, and the connection goes back to the pool. */
class OkHttpNetworkTest {

    @Test
    fun anErrorStatusReleasesTheConnection() {
        // Port 0 lets the system pick a free port. A backlog of 0 uses the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = "Not here".toByteArray()
            // A known Content-Length lets the connection stay open after the body, so it can
            // return to the pool.
            exchange.sendResponseHeaders(404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val client = OkHttpClient()
            val network = OkHttpNetwork(client, RequestBuilderImpl())
            try {
                runBlocking { network.getHttpResponse("http://127.0.0.1:${server.address.port}/missing", null) }
                fail("a 404 gave a response")
            } catch (e: RuntimeException) {
                assertEquals("Http Error: 404", e.message)
            }
            // Exactly one idle connection: the single request's connection came back after the
            // error.
            assertEquals(1, client.connectionPool.idleConnectionCount())
        } finally {
            // A delay of 0 stops the server at once, without waiting for open exchanges.
            server.stop(0)
        }
    }
}
