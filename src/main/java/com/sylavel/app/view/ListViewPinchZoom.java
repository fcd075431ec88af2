/*
 * Extends ListView so that every touch is first offered to the FontSizePinchHandler from
 * GetInstance(). When that handler reports a pinch zoom as handled, the event stops there;
 * otherwise normal list dispatch, such as scrolling, proceeds. Pinch listeners are added to and
 * removed from that handler, not this view.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.sylavel.app.fragment.article.FontSizePinchHandler;

public class ListViewPinchZoom extends ListView {

    private FontSizePinchHandler pinchHandler;

    public ListViewPinchZoom(Context context, AttributeSet attrs) {
        super(context, attrs);
        pinchHandler = FontSizePinchHandler.GetInstance();
    }

    public ListViewPinchZoom(Context context) {
        super(context);
        pinchHandler = FontSizePinchHandler.GetInstance();
    }

     @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            if (pinchHandler.handleIfPinchZoom(getContext(), event)){
                return true;
            }
        }catch (Exception exp){
            // The exception is printed and the event still reaches normal dispatch, so an error in
            // pinch handling does not swallow the touch.
            exp.printStackTrace();
        }
        return super.dispatchTouchEvent(event);
    }

    public void addOnPinchListener(FontSizePinchHandler.OnPinchListener listener) {
        this.pinchHandler.addOnPinchListener(listener);
    }

    public void removeOnPinchListener(FontSizePinchHandler.OnPinchListener listener){
        this.pinchHandler.removeOnPinchListener(listener);
    }
}
