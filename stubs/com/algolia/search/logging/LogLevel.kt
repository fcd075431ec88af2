// Stand-in for the Algolia Kotlin API client's log levels (not served); nothing is logged.
package com.algolia.search.logging

enum class LogLevel { None, Info, Headers, Body, All }
