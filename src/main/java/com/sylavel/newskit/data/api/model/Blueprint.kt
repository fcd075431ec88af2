/*
 * Describes a multi-column layout as a type, a column count and a list of columns, where each
 * column holds a row count, a priority and rows pairing a type with an id. The copy constructors
 * build new Column and Row objects, so a copy shares none with its source.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class Blueprint : Serializable {
    var type: String? = null
    var columnCount: Int = 0
    var columns: List<Column>? = null

    constructor()

    constructor(from: Blueprint) {
        type = from.type
        columnCount = from.columnCount
        columns = from.columns?.map { Column(it) }
    }

    open class Column : Serializable {
        /**
         * Copied as given; nothing in this class compares it with the size of rows.
         */
        var rowCount: Int = 0
        var priority: Int = 0
        var rows: List<Row>? = null

        constructor()

        constructor(from: Column) {
            rowCount = from.rowCount
            priority = from.priority
            rows = from.rows?.map { Row(it) }
        }
    }

    open class Row : Serializable {
        var type: String? = null
        var id: String? = null

        constructor()

        constructor(from: Row) {
            type = from.type
            id = from.id
        }
    }
}
