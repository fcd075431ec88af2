/*
 * Data holder: columns, each with a priority and rows carrying an id.
 */
package com.sylavel.newskit.tile;

public class Blueprint {
    public Column[] columns;

    public static class Column {
        public Row[] rows;
        public int priority;
    }

    public static class Row {
        public String id;
    }
}
