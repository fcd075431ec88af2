/*
 * An image button for one text-size choice: it carries a scale value from attributes, shows a
 * possibly resized text-size icon, and turns light grey while selected. Clicking selects it, and
 * updateSelection selects or deselects it by comparing an outside scale with its own.
 */
package com.sylavel.theaustralian.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.Styleables;

public class TextSizeButton extends AppCompatImageView implements View.OnClickListener {

    /**
     * The text scale this button stands for, from attribute index 0; 1 when unset.
     */
    private float scale = 1f;

    public TextSizeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.TextSizeButton);
        Paint p = new Paint();
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.BLUE);

        float imageScale = 1f;
        if (a != null) {
            // Index 1 resizes only the icon bitmap and does not change the scale this button
            // reports.
            imageScale = a.getFloat(1, 1f);
            scale = a.getFloat(0, 1f);

            a.recycle();
        }

        this.setClickable(true);
        this.setOnClickListener(this);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_text_size);
        if(imageScale != 1f) {
            // For example, a 48 by 48 pixel bitmap with imageScale 0.75 becomes 36 by 36; at
            // exactly 1 the decoded bitmap is used as is.
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * imageScale), Math.round(bitmap.getHeight() * imageScale), true);
        }
        this.setImageBitmap(bitmap);
        this.setScaleType(ImageView.ScaleType.FIT_END);
    }

    public void updateSelection(float newScale) {
        // Uses exact float equality, so newScale must equal the attribute value exactly: 1.25f
        // selects a button whose scale is 1.25f.
        setSelected(scale == newScale);
    }

    /**
     * The form the text size view calls with the current scale: selected when it is this button's.
     */
    public void checkSelected(float currentScale) {
        updateSelection(currentScale);
    }

    public float getScale() {
        return scale;
    }

    @Override
    public void onClick(View v) {
        setSelected(true);
        setColorFilter(Color.LTGRAY);
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if(isSelected()) {
            // Every change of selection passes through here, so the grey filter tracks the
            // selected state.
            setColorFilter(Color.LTGRAY);
        } else {
            clearColorFilter();
        }
    }
}
