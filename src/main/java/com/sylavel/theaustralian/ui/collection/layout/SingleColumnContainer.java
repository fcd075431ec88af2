/*
 * A tile container that draws a thin grey line under each visible child of its list, layered over
 * the child content, using one Paint built in the constructor and shared by the decoration.
 */
package com.sylavel.theaustralian.ui.collection.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sylavel.newskit.tile.Container;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.theaustralian.R;

import java.util.List;

class SingleColumnContainer extends Container {

    private final Paint paint;

    public SingleColumnContainer(Context context,
                                 com.sylavel.newskit.data.api.model.Container params,
                                 List<Tile> tiles) {
        super(context, params, tiles);

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(context.getResources().getColor(R.color.ta_grey_light_60_opaque));
        // Using the display density as the stroke width gives a one-dp line, e.g. 2 px at density
        // 2.
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);

        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // Only children currently attached to the RecyclerView are iterated, so lines are
                // drawn just for on-screen tiles.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    final View child = parent.getChildAt(i);
                    c.drawLine(
                            child.getLeft(),
                            child.getBottom(),
                            child.getRight(),
                            child.getBottom(),
                            paint);
                }
            }
        });
    }
}
