/*
 * Records layout rows in the order they are added. Each add gives the next row index, counting
 * from 0, to every id in idList and stores the row's span under that index. A repeated id keeps
 * its latest row, and getSpan returns 0 for an index never added.
 */
package com.sylavel.theaustralian.ui.collection.layout;

import android.util.SparseIntArray;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LayoutCache {
    private Map<String, Integer> indexMap = new HashMap<String, Integer>();
    private SparseIntArray spanArray = new SparseIntArray();
    private int currentIndex = 0;


    public void add(int span, List<String> idList) {
        Stream.of(idList).forEach(it -> indexMap.put(it, currentIndex));
        spanArray.append(currentIndex, span);
        currentIndex++;
    }

    public Optional<Integer> getIndex(String id) {
        return Optional.ofNullable((indexMap.get(id)));
    }

    public int getSpan(int index) {
        return spanArray.get(index);
    }


}
