/*
 * Content entry listing indexes, each holding a name, a float value and a percentage.
 */
package com.sylavel.theaustralian.models.entry;

import com.sylavel.newskit.data.api.model.ContentEntry;

public class IndexChartContentEntry extends ContentEntry {
    public class Index {
        public String name;
        public float value;
        public float percentage;
    }
    public Index[] indexes;
}
