/*
 * Keeps a crop selection as a float rectangle in image coordinates (displayRect) and derives a
 * rounded screen rectangle (cropRect) from it through a copied Matrix. It paints that selection
 * over a host View with dimmed surroundings, a border and edge handles. Touch input goes through
 * computeHitMode, which turns a screen point into a bit mask, and then handleMotion, which scales
 * screen deltas into image units and calls moveBy or resizeBy. Both of those keep displayRect
 * inside bounds, refresh cropRect and invalidate the view. setup must run first, because it
 * supplies the matrix, rectangles, paints and handle drawables that every other method reads.
 */
package com.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.view.View;

import sdk.reader.res.Drawables;

public class HighlightView {

    /**
     * Chooses what draw adds on top of the selection: Move suppresses the handles, and Grow in
     * circle mode adds the auto-crop indicator.
     */
    private ModifyMode modifyMode = ModifyMode.None;
    /**
     * Limit rectangle, in the same coordinates as displayRect, that resizeBy and moveBy keep the
     * selection inside; setup copies it from viewBounds.
     */
    private RectF bounds;
    private boolean aspectLocked = false;
    private boolean circleMode = false;

    enum ModifyMode { None, Move, Grow }

    private final Paint bgPaint = new Paint();
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final Paint clearPaint = new Paint();
    boolean active;
    boolean hidden;

    Rect cropRect;
    /**
     * Selection in image coordinates; setup keeps the caller's RectF itself, so moveBy and
     * resizeBy change that object in place.
     */
    RectF displayRect;
    Matrix matrix;
    View view;

    private Drawable widthHandle;
    private Drawable heightHandle;
    private Drawable autoCropIndicator;
    /**
     * Width divided by height of the initial selection, so 200 by 100 gives 2.0; it ties dx to dy
     * while aspectLocked is set.
     */
    private float aspectRatio;

    public HighlightView(View context) {
        view = context;
    }


    private Rect computeScreenRect() {
        // Crop Rect that is calculated by mapping the displayRect in the matrix
        RectF r = new RectF(this.displayRect.left, this.displayRect.top,
                this.displayRect.right, this.displayRect.bottom);
        // Maps a copy so displayRect itself is untouched; each edge is then rounded, so 10.4
        // becomes 10 and 10.5 becomes 11.
        matrix.mapRect(r);
        return new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }

    private void loadHandles() {
        // Called only from setup; draw dereferences these drawables whenever the view is active.
        Resources resources = this.view.getResources();
        this.widthHandle = resources.getDrawable(Drawables.smedia_camera_crop_width);
        this.heightHandle = resources.getDrawable(Drawables.smedia_camera_crop_height);
        this.autoCropIndicator = resources.getDrawable(Drawables.smedia_indicator_autocrop);
    }



    /**
     * Draw the crop rectangle when the crop view is being adjusted
     */
    protected void draw(Canvas canvas){

        // Draws nothing while hidden. An inactive selection gets only a black outline; an active
        // one dims everything outside the selection, strokes its outline, and adds handles unless
        // a move is in progress.
        if( this.hidden ){
            return;
        }

        canvas.save();
        Path path = new Path();
        if( !this.isActive() ){
            borderPaint.setColor(Color.BLACK);
            canvas.drawRect(this.cropRect, borderPaint);
        }else{
            // If active is true then dim out the regions of the crop view rectangle
            // that are not to be cropped.
            Rect r = new Rect();
            view.getDrawingRect( r );

            // The four bands tile the view outside cropRect: top and bottom span the full width,
            // while left and right cover only the rows between cropRect.top and cropRect.bottom.
            Rect top = new Rect(r.left, r.top, r.right, cropRect.top);
            Rect bottom = new Rect(r.left, cropRect.bottom, r.right, r.bottom);
            Rect left = new Rect(r.left, cropRect.top, cropRect.left, cropRect.bottom);
            Rect right = new Rect(cropRect.right, cropRect.top, r.right, cropRect.bottom);
            if( circleMode ){
                float width = cropRect.width();
                float height = cropRect.height();
                path.addCircle( cropRect.left + width/2f, cropRect.top + height/2f, width/2f, Path.Direction.CW );
                this.borderPaint.setColor(0xFFEF04D6);
            }else{
                path.addRect( new RectF( cropRect), Path.Direction.CW);
                this.borderPaint.setColor( 0xFFFF8A00 );
            }

            // Excluding the path from the clip keeps the dim paint outside it, so in circle mode
            // drawing cropRect with dimPaint also shades the corners of the square that lie
            // outside the circle.
            canvas.clipPath( path, Region.Op.DIFFERENCE);
            canvas.drawRect( top, dimPaint);
            canvas.drawRect( bottom, dimPaint);
            canvas.drawRect( left, dimPaint);
            canvas.drawRect( right, dimPaint);
            canvas.drawRect( cropRect, dimPaint);
            canvas.drawRect( cropRect, clearPaint );
            canvas.restore();
            // The border is stroked after the restore so the clip cannot cut away the inner half
            // of the 3-pixel stroke, which is centred on the path.
            canvas.drawPath( path, borderPaint );

            // Draw the auto crop marker
            if( modifyMode == ModifyMode.Grow && circleMode ){
                int cropMarkerWidth = this.autoCropIndicator.getIntrinsicWidth();
                int cropMarkerHeight = this.autoCropIndicator.getIntrinsicHeight();

                // 45 degrees on the circle
                int increment = (int)Math.round( Math.cos(Math.PI / 4) * ((double)cropRect.width()/2.0D) );

                int cropMarkerTop = this.cropRect.left + cropRect.width()/2 + increment - cropMarkerWidth/2;
                int cropMarkerLeft = this.cropRect.top + cropRect.height()/2 -increment - cropMarkerHeight/2;

                // cropMarkerTop is passed as the left edge and cropMarkerLeft as the top edge, and
                // the indicator keeps its intrinsic size.
                this.autoCropIndicator.setBounds( cropMarkerTop, cropMarkerLeft,
                                cropMarkerTop + this.autoCropIndicator.getIntrinsicWidth(),
                                cropMarkerLeft + this.autoCropIndicator.getIntrinsicHeight() );

                this.autoCropIndicator.draw( canvas );
            }


            int left1         = this.cropRect.left + 1;
            int right1     = this.cropRect.right + 1;
            int top1         = this.cropRect.top + 4;
            int bottom1     = this.cropRect.bottom + 3;

            // Half sizes, so each handle is centred on its anchor point rather than starting
            // there.
            int widthWidth    = widthHandle.getIntrinsicWidth() / 2;
            int widthHeight    = widthHandle.getIntrinsicHeight() / 2;
            int heightHeight = heightHandle.getIntrinsicHeight() / 2;
            int heightWidth     = heightHandle.getIntrinsicWidth() / 2;

            int xMiddle        = this.cropRect.left + ((this.cropRect.right-this.cropRect.left)/2);
            int yMiddle     = this.cropRect.top + ((this.cropRect.bottom-this.cropRect.top)/2);


            if( this.modifyMode == ModifyMode.Move ){
                // No handles are drawn while the crop window is moved
            }else{
                // Width handles sit at mid-height on the left and right edges, and height handles
                // sit at mid-width on the top and bottom edges. Each axis reuses one drawable,
                // with new bounds set before each draw.
                this.widthHandle.setBounds( left1 - widthWidth, yMiddle - widthHeight, left1 + widthWidth, yMiddle + widthHeight);
                this.widthHandle.draw( canvas );
                this.widthHandle.setBounds( right1 - widthWidth, yMiddle - widthHeight, right1 + widthWidth, yMiddle + widthHeight);
                this.widthHandle.draw( canvas );
        
                this.heightHandle.setBounds( xMiddle - heightWidth, top1 - heightHeight, xMiddle + heightWidth, top1 + heightHeight);
                this.heightHandle.draw( canvas );
                this.heightHandle.setBounds( xMiddle - heightWidth, bottom1 - heightHeight, xMiddle + heightWidth, bottom1 + heightHeight );
                this.heightHandle.draw( canvas );
            }
        }

    }



    // Pass on the crop window to the callee
    public Rect getCropRect(){
        // Returns the image-space selection, truncating each float toward zero rather than
        // rounding as computeScreenRect does, so 10.9 becomes 10.
        return new Rect((int) displayRect.left, (int) displayRect.top, (int) displayRect.right, (int) displayRect.bottom);
    }

    // Returns 1 for no hit, 32 for move, or a combination of 2/4/8/16 for the left/right/top/bottom edges
    public int computeHitMode( float x, float y ){
        
        // Create a rectangle sized as per the window
        Rect rect = this.computeScreenRect();
        // 32 is the move result. In circle mode, a point within 20 pixels of the outline picks one
        // edge by its dominant axis: with centre (100,100), radius 50 and a touch at (100,45), the
        // distance 55 is within tolerance and dy of -55 dominates, giving 8 (top).
        int edge = 32;

        if( this.circleMode ){
            float dx = x - rect.centerX();
            float dy = y - rect.centerY();
            int length = (int)Math.sqrt( dx*dx + dy*dy );
            int radius = cropRect.width()/2;
            int tolerance = 20;
            if( Math.abs( length - radius ) <= tolerance ){
                // in the tolerance
                if( Math.abs( dy ) > Math.abs( dx ) ){
                    edge = (dy<0)?(1<<3):(1<<4);
                }else{
                    edge = (dx<0)?(1<<1):(1<<2);
                }

            }else if( length >= radius ){
                // outside the circle
                edge = 1;
            }else{
                // inside the circle
                edge = 32;
            }

        }else{
            // In rectangle mode bit 1 is set first and edge bits are added on top, so a touch at
            // (105,102) near the top-left corner of (100,100,300,200) yields 1|2|8 = 11. low and
            // hi widen each span by 20, so edges still register slightly past the corners.
            int GROW_RADIUS = 20;
            boolean low = y >= (rect.top - GROW_RADIUS) && y < (rect.bottom + GROW_RADIUS);
            boolean hi  = x >= (rect.left - GROW_RADIUS) && x < (rect.right + GROW_RADIUS);
            if( Math.abs( rect.left - x ) < GROW_RADIUS && low ){
                edge = 1 | (1<<1);
            }else{
                edge = 1;
            }
            if( Math.abs( rect.right - x ) < GROW_RADIUS && low ){
                edge |= (1<<2);
            }
            if( Math.abs( rect.top - y ) < GROW_RADIUS && hi ){
                edge |= (1<<3);
            }
            if( Math.abs( rect.bottom - y ) < GROW_RADIUS && hi ){
                edge |= (1<<4);
            }
            // A point becomes a move only when it has no edge bits and falls inside the rectangle;
            // interior points within 20 pixels of an edge resize instead.
            if( edge == 1 && rect.contains((int) x, (int) y) ){
                edge = 32;
            }
        }

        return edge;
    }

    /**
     * dx and dy are per-side growth in image units, because inset(-dx,-dy) moves both opposite
     * edges, so the width grows by 2*dx. With the aspect locked and a ratio of 2, a dx of 10
     * forces a dy of 5, and dx wins when both are non-zero.
     */
    void resizeBy( float dx, float dy ){

        if( this.aspectLocked ){
            if( dx != 0 ){
                dy = dx / this.aspectRatio;
            }else if( dy != 0 ){
                dx = dy * this.aspectRatio;
            }
        }

        RectF displayRect = new RectF( this.displayRect );

        // Keep the displayed rect within the bounding rect by limiting dx and dy
        // If the displayRect grows by dx and dy will it exceed the bounding rect?
        if( dx > 0F && displayRect.width() + 2 * dx > this.bounds.width() ){
            // Caps growth at the remaining room: with bounds 400 wide and a 390-wide rect, a dx of
            // 10 would reach 410, so dx becomes 5, and dy is recomputed from it when locked.
            dx = (this.bounds.width() - displayRect.width()) / 2F;
            if( this.aspectLocked ){
                dy = dx / this.aspectRatio;
            }
        }
        if( dy > 0F && displayRect.height() + 2 * dy > this.bounds.height() ){
            dy = (this.bounds.height() - displayRect.height()) / 2F;
            if( this.aspectLocked ){
                dx = dy * this.aspectRatio;
            }
        }

        displayRect.inset( -dx, -dy );

        float MIN_WIDTH = 25;
        if( displayRect.width() < MIN_WIDTH ){
            // Re-expands symmetrically to the 25-unit minimum, so a 15-wide result gets 5 on each
            // side.
            dx = (MIN_WIDTH - displayRect.width()) / 2F;
            displayRect.inset( -dx, 0 );
        }

        // Make sure height is at least the minimum height
        if( this.aspectLocked ){
            // When locked, the minimum height follows the ratio, giving 12.5 for a ratio of 2 to
            // match a 25-wide selection.
            MIN_WIDTH = 25 / this.aspectRatio;
        }else{
            MIN_WIDTH = 25;
        }
        if( displayRect.height() < MIN_WIDTH ){
            dy = (MIN_WIDTH - displayRect.height()) / 2F;
            displayRect.inset( 0, -dy );
        }

        // Keep the displayed rect within the bounding rect
        dx = 0F;
        dy = 0F;
        if( displayRect.left < this.bounds.left ){
            dx = this.bounds.left - displayRect.left;
        }else if( displayRect.right > this.bounds.right ){
            dx = -(displayRect.right - this.bounds.right );
        }
        if( displayRect.top < this.bounds.top ){
            dy = this.bounds.top - displayRect.top;
        }else if( displayRect.bottom > this.bounds.bottom ){
            dy = -(displayRect.bottom - this.bounds.bottom );
        }
        displayRect.offset( dx, dy );

        // Scale rectangle
        this.displayRect.set(displayRect);

        this.cropRect = computeScreenRect();
        this.view.invalidate();
    }

    /**
     * modifyMode here is the int mask from computeHitMode, not the enum. Screen deltas are scaled
     * to image units: a 1000-wide displayRect shown 500 pixels wide turns a 10-pixel drag into 20.
     * Mask 1 does nothing.
     */
    void handleMotion(int modifyMode, float dx, float dy){
        Rect r = this.computeScreenRect();
        
        if( modifyMode == 1 ){

        }else if( modifyMode == 32 ){
            // Translate the crop view
            this.moveBy( dx * (displayRect.width()/r.width()), dy * (displayRect.height()/r.height()) );
        }else{
            // Change size of the crop view
            float mod_dx = (modifyMode & 6) == 0 ? 0 : dx;
            // Bits 2|4 (6) enable horizontal resizing and bits 8|16 (24) enable vertical resizing.
            float mod_dy = (modifyMode & 24) == 0 ? 0 : dy; 
            // A left or top grab negates the delta, so dragging the left edge leftwards by -10
            // grows each side by 10 at a scale of 1, which moves the right edge too.
            this.resizeBy( ( ((modifyMode&2) != 0) ? -1 : 1) * mod_dx * (this.displayRect.width()/r.width()), ( ((modifyMode&8) != 0) ? -1 : 1) * mod_dy * (this.displayRect.height()/r.height()) );
        }
    }

    // Crop window is active
    public boolean isActive(){
        return this.active;
    }

    // When the display is altered, the Matrix changes, hence the matrix rect must be synced
    // with the Highlight Rectangle
    public void syncCropRect(){
        this.cropRect = this.computeScreenRect();
    }

    // crop view, on moving crop/moving the crop window will offset the cropRect as the display image rect
    // will change according to the change in the matrix
    void moveBy(float dx, float dy){
        Rect invalRect = new Rect( cropRect );

        this.displayRect.offset(dx, dy);

        //Create a window that is within the image view, it should never stray outside of it
        RectF windowRect = new RectF( 0, 0, 0, 0);
        // windowRect starts at zero size, so its left and top equal the applied offset. The first
        // pass pushes the selection right or down past the left or top bound, and the second
        // pushes it left or up past the right or bottom bound, so a rectangle wider than bounds
        // ends up right-aligned.
        windowRect.offset( Math.max( 0, this.bounds.left - this.displayRect.left), Math.max( 0, this.bounds.top - this.displayRect.top ));
        this.displayRect.offset( windowRect.left, windowRect.top );

        windowRect = new RectF( 0, 0, 0, 0 );
        windowRect.offset( Math.min( 0, this.bounds.right - this.displayRect.right), Math.min( 0, this.bounds.bottom - this.displayRect.bottom ));
        this.displayRect.offset( windowRect.left, windowRect.top );


        // The old screen rect kept in invalRect makes the repaint cover both positions. The
        // assignment inside union also refreshes cropRect, and the dirty area is then grown by 10
        // pixels on every side.
        invalRect.union( this.cropRect = this.computeScreenRect());
        invalRect.inset(-10, -10);
        view.invalidate(invalRect);
    }

    //Setters and Initialisation( Getter Setter )

    public void setActive( boolean active ){
        this.active = active;
    }

    public void setHidden( boolean hidden ){
        this.hidden = hidden;
    }

    public void setModifyMode(ModifyMode mode){
        if( mode != this.modifyMode ){
            this.modifyMode = mode;
            this.view.invalidate();
        }
    }

    public void setup(Matrix mapping, Rect viewBounds, RectF initRect, boolean circle, boolean aspectLock){
        // Circle mode implies a locked aspect. The matrix is copied, but initRect is kept by
        // reference, and aspectRatio and cropRect are derived from it here. draw picks the border
        // colour for each mode.
        if( circle ){
            aspectLock = true;
        }
        this.matrix = new Matrix(mapping);
        this.displayRect = initRect;
        bounds = new RectF(viewBounds);
        this.aspectLocked = aspectLock;
        this.circleMode = circle;
        aspectRatio = this.displayRect.width() / this.displayRect.height();
        cropRect = computeScreenRect();

        this.bgPaint.setARGB(125, 50, 50, 50);
        this.clearPaint.setARGB(0, 255,255,255);
        this.dimPaint.setARGB(166, 0, 0, 0);
        this.borderPaint.setStrokeWidth(3f);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setAntiAlias(true);

        this.modifyMode = ModifyMode.None;

        loadHandles();
    }
}
