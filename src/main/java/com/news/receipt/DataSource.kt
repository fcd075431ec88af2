package com.news.receipt

/**
 * Selects which environment's hosts the token and API clients call.
 */
enum class DataSource {
    SIT, //SIT
    UAT, //UAT
    PROD //PROD
}
