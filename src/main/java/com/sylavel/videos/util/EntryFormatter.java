/*
 * Turns a map entry into key=value text, such as pos=1. It serves as the per-entry transform that
 * AdUrlBuilder passes to joinToString for cust_params.
 */
package com.sylavel.videos.util;

import java.util.Map;

public final class EntryFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EntryFormatter instance = new EntryFormatter();

    public EntryFormatter() {
        super(1);
    }

    public final CharSequence invoke(Map.Entry it) {
        Object key = it.getKey();
        Object value = it.getValue();
        return key + "=" + value;
    }

    @Override
    public Object invoke(Object entry) {
        return invoke((Map.Entry) entry);
    }
}
