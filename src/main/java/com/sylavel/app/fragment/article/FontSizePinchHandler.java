/*
 * Turns a two-finger touch gesture into a whole-number zoom step and reports it to registered
 * listeners, all through one lazily created shared instance. handleIfPinchZoom measures the
 * distance between the first two pointers. A second finger going down records the start distance,
 * and each move turns the change into a pending step and broadcasts committed plus pending. A
 * finger lifting folds the pending step into the committed total, so callers must feed it every
 * touch event in order.
 */
package com.sylavel.app.fragment.article;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class FontSizePinchHandler {

	private static FontSizePinchHandler instance = null;

	public static FontSizePinchHandler GetInstance() {
		if (instance == null) {
			instance = new FontSizePinchHandler();
		}
		return instance;
	}

	private FontSizePinchHandler() {

	}

	private List<OnPinchListener> listeners = new ArrayList<>();

	private float startDistance;
	private float pendingZoom;
	private float committedZoom;

	private static final float MAXIMUM_ZOOM_INCREMENT = 8;
	private static final float MINIMUM_ZOOM_INCREMENT = -4;
	private static final float ZOOM_PINCH_DISTANCE = 40.0f;

	public void callOnPinchListeners(float d) {
		for (OnPinchListener listener : listeners) {
			if (listener != null) listener.onPinched(d);
		}
	}

	public boolean handleIfPinchZoom(Context context, MotionEvent touchEvent){
		if (touchEvent != null && touchEvent.getPointerCount() >= 2) {
			float xDistance = Math.abs(touchEvent.getX(0) - touchEvent.getX(1));
			float yDistance = Math.abs(touchEvent.getY(0) - touchEvent.getY(1));
			float distance = (float) Math.sqrt((xDistance * xDistance) + (yDistance * yDistance));
			if (touchEvent.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN){
				startDistance = distance;
			}
			else if (touchEvent.getActionMasked() == MotionEvent.ACTION_MOVE){
				float diff = distance - startDistance;
				if (Math.abs((diff)) > ZOOM_PINCH_DISTANCE) {
					// One step per full 40 px, rounded down: a 100 px spread gives floor(2.5) = 2
					// and a 50 px squeeze gives floor(-1.25) = -2. Within 40 px the previous
					// pending value is kept.
					pendingZoom = (float) Math.floor((diff) / ZOOM_PINCH_DISTANCE);
				}
				// The reported value, like the committed total below, is clamped to -16..32.
				callOnPinchListeners((float) Math.max(MINIMUM_ZOOM_INCREMENT * 4, Math.min(MAXIMUM_ZOOM_INCREMENT * 4, Math.floor(committedZoom + pendingZoom))));
			}
			else if (touchEvent.getActionMasked() == MotionEvent.ACTION_POINTER_UP){
				committedZoom += pendingZoom;
				committedZoom = (float) Math.max(MINIMUM_ZOOM_INCREMENT * 4, Math.min(MAXIMUM_ZOOM_INCREMENT * 4, Math.floor(committedZoom)));
				pendingZoom = 0;
			}
			// Any event with two or more pointers counts as handled, whatever its action.
			return true;
		}
		return false;
	}

	public void addOnPinchListener(OnPinchListener listener) {
		listeners.add(listener);
	}

	public void removeOnPinchListener(OnPinchListener listener) {
		listeners.remove(listener);
	}

	public interface OnPinchListener {

		public void onPinched(float zoomrDelta);
	}

}
