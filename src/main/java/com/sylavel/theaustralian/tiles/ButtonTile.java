/*
 * Builds a button row from params: a rounded background that changes colour when pressed, dp
 * padding, styled label text, an optional click action and horizontal gravity for the button
 * inside its LinearLayout. Background and padding are applied only when buttonStyle is present,
 * and the click listener only when an action is present.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.models.ButtonTileParams;
import com.sylavel.theaustralian.utils.TextUtils;

public class ButtonTile extends Tile<ButtonTileParams> {

    public ButtonTile(Context context, ButtonTileParams params) {
        super(context, params);
    }

    @Override
    protected View initView() {
        LinearLayout linearLayoutView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.tile_button, null);
        View view = linearLayoutView.findViewById(R.id.button);
        setBackgroundColors(view);
        setPadding(view);
        TextView textView = (TextView) linearLayoutView.findViewById(R.id.text);
        textView.setText(params.textStyle.text);
        TextUtils.applyText(params.textStyle, textView, textScale());
        if (params.action != null) {
            // Each tap runs the action through TextUtils with the app configuration.
            view.setOnClickListener(v -> TextUtils.runStandaloneAddition(context, params.action, appConfig()));

        }
        // Gravity on the LinearLayout places the button left, centre or right within the row.
        linearLayoutView.setGravity(getGravityValue());
        return linearLayoutView;
    }

    /**
     * Null or "center" in any case gives CENTER, "left" gives LEFT, and every other value, such as
     * "start", falls through to RIGHT.
     */
    private int getGravityValue() {
        if(params.gravity == null || params.gravity.equalsIgnoreCase("center")){
                return Gravity.CENTER;
        }else if(params.gravity.equalsIgnoreCase("left")){
            return Gravity.LEFT;
        }else {
            return Gravity.RIGHT;
        }
    }


    private void setBackgroundColors(View view) {

        if (params.buttonStyle != null) {
            // Both colour strings must parse when buttonStyle is present, or Color.parseColor
            // throws.
            int backgroundColor = Color.parseColor(params.buttonStyle.backgroundColor);
            int pressedBackgroundColor = Color.parseColor(params.buttonStyle.pressedBackgroundColor);
            // The radius is cut to whole dp before conversion, so 4.5 is treated as 4.
            float radius = dpToPx((int) params.buttonStyle.radius);

            StateListDrawable sld = new StateListDrawable();
            // The pressed state is added first because StateListDrawable uses the first matching
            // entry and the empty state set matches everything, so reversing the order would hide
            // the pressed colour.
            sld.addState(new int[]{ android.R.attr.state_pressed }, createBackgroundShape(pressedBackgroundColor, radius));
            sld.addState(new int[]{}, createBackgroundShape(backgroundColor, radius));
            view.setBackgroundDrawable(sld);
        }
    }

    private Drawable createBackgroundShape(int mainColor, float radius){

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Eight values give an x and a y radius for each of the four corners, all equal.
        drawable.setCornerRadii(new float[] { radius, radius, radius, radius, radius, radius, radius, radius });

        drawable.setColor(mainColor);
        return drawable;
    }

    private void setPadding(View view){
        if(params.buttonStyle != null && params.buttonStyle.padding != null) {
            // Each side is given in dp and converted to pixels.
            view.setPadding(dpToPx(params.buttonStyle.padding.left),
                    dpToPx(params.buttonStyle.padding.top),
                    dpToPx(params.buttonStyle.padding.right),
                    dpToPx(params.buttonStyle.padding.bottom));
        }
    }

    public static class Factory implements TileFactory<ButtonTileParams> {

        @Override
        public Tile make(Context context, ButtonTileParams params) {
            return new ButtonTile(context, params);
        }

        @Override
        public String typeKey() {
            return "button";
        }

        @Override
        public Class<ButtonTileParams> paramClass() {
            return ButtonTileParams.class;
        }
    }
}
