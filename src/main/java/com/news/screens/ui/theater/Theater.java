/*
 * Contract for building the Intent that opens a theater from its id, the screen ids, an optional
 * bar style, a source type and id, and a screen of type T.
 */
package com.news.screens.ui.theater;

import android.content.Context;
import android.content.Intent;

import com.news.screens.models.styles.BarStyle;

import java.util.List;

public interface Theater<T> {

    Intent getIntent(
            final String theaterId,
            final Context context,
            final com.annimon.stream.Optional<BarStyle> collectionBarStyle,
            final List<String> screenIds,
            final String sourceType,
            final String sourceId,
            final T screen
    );

}
