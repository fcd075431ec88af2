/*
 * Builds the root RelativeLayout for one page from JPML modules, scaling each module's frame from
 * layout units to screen pixels and placing an empty container for it. create constructs the
 * object and runs generateView at once, and getView then returns the root. generateView writes
 * each container's generated view id back into its module, so later code can find where to put
 * that module's content. Modules with a border also get an Editors Picks title inside their
 * container and four colored lines drawn on the root.
 */
package com.sylavel.api.layout.gelcap;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.PageCreatorListener;
import com.sylavel.api.client.util.ViewUtil;
import com.sylavel.api.layout.R;
import com.sylavel.api.layout.gelcap.jpml.ModuleJPML;

import java.util.List;

public class PageCreator {

    /*
         * colors list to fill views - only for debug
         */
    public static final int colors[] = {Color.RED,
            0xffdd8888,
            0xff5500ff,
            0xff550000,
            0xffaaff00,
            0xffff00ff,
            0xffffff00,
            0xffddcccc,
            Color.RED,
            0xffdd8888,
            0xff5500ff,
            0xff550000,
            0xffaaff00,
            0xffff00ff,
            0xffffff00,
            0xffddcccc,
            Color.RED,
            0xffdd8888,
            0xff5500ff,
            0xff550000,
            0xffaaff00,
            0xffff00ff,
            0xffffff00,
            0xffddcccc
    };

    /**
     * The caller's list itself is kept, and generateView writes view ids into its elements.
     */
    protected final List<ModuleJPML> modules;
    /**
     * Null until generateView has run; create always runs it before returning.
     */
    protected RelativeLayout         parentView;


    private PageCreator(List<ModuleJPML> modules) {
        this.modules = modules;
    }


    public PageCreator generateView(Context context,
            float layoutWidth,
            float layoutHeight,
            PageCreatorListener listener,
            boolean fullScreen
    ) {


        parentView = new RelativeLayout(context);
        // Layout Params
        parentView.setBackgroundColor(0xffffffff);
        parentView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        ));
        // Full-screen pages drop the top margin, while the bottom margin always applies.
        int top = fullScreen ? 0 : NewsKit.getInstance().getMarginTop();
        int bottom = NewsKit.getInstance().getMarginBottom();

        // Factor to perform the conversion
        float widthScreen = (float) NewsKit.getInstance().getWidthScreen();
        // The usable height excludes both margins and the navigation bar height.
        float heightScreen = (float) NewsKit.getInstance().getHeightScreen() - top - bottom - NewsKit.getInstance().getHeightNavigation();
        float factorWidth = widthScreen / layoutWidth;
        float factorHeight = heightScreen / layoutHeight;
        // On Metro, outside full screen, both axes take the smaller factor so the layout keeps its
        // aspect ratio; otherwise each axis stretches on its own. Example: 1080 by 1600 available
        // for a 768 by 1024 layout gives factors of 1.40625 and 1.5625, and both become 1.40625.
        if (NewsKit.getInstance().getIsMetro() && !fullScreen) {
            if (factorWidth < factorHeight) {
                factorHeight = factorWidth;
            } else {
                factorWidth = factorHeight;
            }
        }

        // Apply padding into our layout
        int paddingLeft = (int) (widthScreen - layoutWidth * factorWidth) / 2;
        int paddingTop = (int) (heightScreen - layoutHeight * factorHeight) / 2;
        parentView.setPadding(paddingLeft, top + paddingTop, paddingLeft, bottom + paddingTop);

        // Add first the layout
        int i = 0;
        for (ModuleJPML module : modules) {

            // Skip modules without frame and the header, footer and background
            if (!module.hasFrame() || "header".equals(module.getName()) || "footer".equals(module.getName()) || "background".equals(module.getName())) {
                continue;
            }

            // Read as left, top, width and height in layout units; a module with fewer than four
            // values is skipped.
            float[] coords = module.getFrameCoordinates();
            if (coords.length < 4) {
                continue;
            }

            // It needs to apply the factor and set the layout in the parent view.
            RelativeLayout layout = new RelativeLayout(context);
            // The id is stored on the module so its content can later be placed into this
            // container.
            int idFrame = ViewUtil.generateViewID(parentView);
            module.setLayoutID(idFrame);
            layout.setId(idFrame);
            // Size and offset are scaled and truncated. A frame of {100, 200, 300, 150} at factor
            // 1.40625 gives 421 by 210 at margins 140 and 281, counted from inside the root's
            // padding.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (coords[2] * factorWidth),
                    (int) (coords[3] * factorHeight)
            );
            params.setMargins((int) (coords[0] * factorWidth), (int) (coords[1] * factorHeight), 0, 0);
            layout.setLayoutParams(params);

            // Only for debug layout
            if (context.getResources().getBoolean(R.bool.layout_debug)) {
                // We need to set the title
                TextView title = new TextView(context);
                title.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                title.setText(i + " " + module.getName());
                title.setTextSize(20);
                layout.addView(title);

                // Debuggin purposes
                layout.setBackgroundColor(colors[i]);

            }

            // Add the generated layout
            parentView.addView(layout);
            i++;

            // It needs the border? Only Editors Picks
            if (module.hasBorder()) {

                // Border thicknesses are used as top, right, bottom and left, by index 0 to 3.
                float[] borders = module.getBorderCoordinates();
                int colorLine = module.getBorderColor();
                int colorText = module.getColor();
                module.getTextSize();
                int align = module.getTextGravity();

                // Show the title of the border
                TextView title = new TextView(context);
                // The title's id is generated against the module container, which it is added to,
                // and is saved on the module.
                int idTitle = ViewUtil.generateViewID(layout);
                title.setId(idTitle);
                module.setTitleId(idTitle);
                RelativeLayout.LayoutParams paramsTitle = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                paramsTitle.setMargins((int) context.getResources().getDimension(R.dimen.editors_picks_magin_left),
                        (int) context.getResources().getDimension(R.dimen.editors_picks_magin_top),
                        (int) context.getResources().getDimension(R.dimen.editors_picks_magin_right),
                        (int) context.getResources().getDimension(R.dimen.editors_picks_magin_bottom)
                );
                title.setLayoutParams(paramsTitle);
                title.setTextColor(colorText);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        context.getResources().getDimension(R.dimen.editors_picks_text_size)
                );
                title.setText(context.getResources().getString(R.string.editorspicks));
                listener.applyTitleFonts(title);
                title.setGravity(align);
                // The four lines below go on the root, not the container, at the frame's scaled
                // margins. Top and bottom span the frame width, and left and right span its
                // height. Right and bottom are shifted inward by their own thickness so they sit
                // inside the frame. Thickness and length are rounded, while offsets are truncated.
                layout.addView(title);
                // Top
                addBorderView(parentView,
                        context,
                        Math.round(coords[2] * factorWidth),
                        Math.round(borders[0] * factorHeight),
                        (int) (coords[0] * factorWidth),
                        (int) (coords[1] * factorHeight),
                        0,
                        0,
                        colorLine
                );
                // Left
                addBorderView(parentView,
                        context,
                        Math.round(borders[3] * factorWidth),
                        Math.round(coords[3] * factorHeight),
                        (int) (coords[0] * factorWidth),
                        (int) (coords[1] * factorHeight),
                        0,
                        0,
                        colorLine
                );
                // Right
                addBorderView(parentView,
                        context,
                        Math.round(borders[1] * factorWidth),
                        Math.round(coords[3] * factorHeight),
                        (int) ((coords[0] + coords[2] - borders[1]) * factorWidth),
                        (int) (coords[1] * factorHeight),
                        0,
                        0,
                        colorLine
                );
                // Bottom
                addBorderView(parentView,
                        context,
                        Math.round(coords[2] * factorWidth),
                        Math.round(borders[2] * factorHeight),
                        (int) (coords[0] * factorWidth),
                        (int) ((coords[1] + coords[3] - borders[2]) * factorHeight),
                        0,
                        0,
                        colorLine
                );
            }
        }

        // Returns this instance so the call can be chained.
        return PageCreator.this;
    }


    /**
     * Adds a solid colored RelativeLayout as a line, placed only through its left and top margins
     * in the parent.
     */
    private static void addBorderView(ViewGroup parent,
            Context context,
            int width,
            int height,
            int marginLeft,
            int marginTop,
            int marginRight,
            int marginBottom,
            int color
    ) {
        RelativeLayout line = new RelativeLayout(context);
        RelativeLayout.LayoutParams paramsLine = new RelativeLayout.LayoutParams(width, height);
        paramsLine.setMargins(marginLeft, marginTop, 0, 0);
        line.setLayoutParams(paramsLine);

        line.setBackgroundColor(color);
        // Add the border view
        parent.addView(line);
    }



    public View getView() {
        return parentView;
    }


    public static PageCreator create(Context context,
            List<ModuleJPML> modules,
            float layoutWidth,
            float layoutHeight,
            PageCreatorListener listener,
            boolean fullScreen
    ) {

        // Construction and view building happen in one step, so a returned PageCreator always has
        // its root.
        PageCreator pageCreator = new PageCreator(modules);
        pageCreator.generateView(context, layoutWidth, layoutHeight, listener, fullScreen);
        return pageCreator;
    }


    public List<ModuleJPML> getModules() {
        return modules;
    }
}
