/*
 * Renders a native map frame. The Frame holds GoogleMapFrameParams and a fixed view-type key.
 * ViewHolderFactory inflates google_map_frame for that key, and Factory builds frames for the
 * "googlemapnative" type. On bind, the holder builds a new MapView from the params' camera, adds
 * it to the map_content container and asks for the map asynchronously. onMapReady then sets the
 * map type and places the markers. Taps on the container open a map screen through the app Router,
 * and unbind or onDestroyView tear the MapView down so a reused holder starts empty.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.GoogleMapCamera;
import com.sylavel.newskit.data.api.model.GoogleMapFrameParams;
import com.sylavel.newskit.data.api.model.GoogleMapMarker;
import com.sylavel.newskit.data.api.model.GoogleMapPosition;
import com.sylavel.newskit.ui.Router;

import java.util.List;

public class GoogleMapFrame extends Frame<GoogleMapFrameParams> {
    /**
     * getViewType and ViewHolderFactory.getViewTypes both return this key, which is how frames and
     * holders get paired.
     */
    private static final String VIEW_TYPE_GOOGLE_MAP = "GoogleMapFrame.VIEW_TYPE_GOOGLE_MAP";

    public GoogleMapFrame(Context context, GoogleMapFrameParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_GOOGLE_MAP;
    }

    /**
     * Left empty because the holder binds no text views.
     */
    @Override
    public void setFrameTextStyle() {
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<GoogleMapFrame> implements View.OnClickListener, OnMapReadyCallback {
        private final FrameLayout mapContent;
        /**
         * Stays null until bind creates a map, and cleanMap sets it back to null.
         */
        private MapView map;

        public ViewHolder(View itemView) {
            super(itemView);
            mapContent = itemView.findViewById(R.id.map_content);
            mapContent.setOnClickListener(this);
        }

        /**
         * Removes the container's children, calls e() on the current MapView if there is one, then
         * drops the reference. Because the reference is gone, a scaleMapHeight still queued by
         * post finds no map and returns.
         */
        private void cleanMap() {
            mapContent.removeAllViews();
            if (map != null) {
                map.e();
            }
            map = null;
        }

        /**
         * Sets the height to the measured width divided by scale, truncated to an int. For
         * example, width 1080 and scale 1.5 give 1080 / 1.5 = 720 px. bind only calls this with a
         * non-null, non-zero scale.
         */
        public static void scaleMapHeight(final ViewHolder holder, final Float scale) {
            if (holder.map == null) {
                return;
            }
            ViewGroup.LayoutParams params = holder.map.getLayoutParams();
            params.height = (int) (holder.map.getMeasuredWidth() / scale);
            holder.map.setLayoutParams(params);
        }

        @Override
        public void bind(final GoogleMapFrame frame) {
            super.bind(frame);
            final Context context = itemView.getContext();
            final GoogleMapFrameParams params = frame.getParams();
            final GoogleMapCamera camera = params.getCamera();
            // If the camera or its position is missing, no MapView is created and the container
            // stays empty.
            if (camera == null) {
                return;
            }
            final GoogleMapPosition position = camera.getPosition();
            if (position == null) {
                return;
            }
            final LatLng latLng = position.buildLatLng(0.0f, 0.0f);

            // The zoom falls back to 0 when the camera has none.
            final GoogleMapOptions options = new GoogleMapOptions()
                    .camera(CameraPosition.fromLatLngZoom(latLng, com.annimon.stream.Optional.ofNullable(camera.getZoom()).orElse(0F)))
                    .i(true);
            // A new MapView is built on every bind and given the full size of the container.
            map = new MapView(context, options);
            map.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // a(null) is called before getMapAsync. The result arrives in this holder's
            // onMapReady.
            map.a((Bundle) null);
            map.getMapAsync(this);
            //clicks are left to mapContent's listener
            map.setClickable(false);
            mapContent.addView(map);

            // A null or zero aspect ratio skips resizing, which avoids division by zero and keeps
            // the match-parent height.
            final Float scale = params.getAspectRatio();
            if (scale == null || scale == 0) {
                return;
            }
            // This is deferred with post because the new view has not been measured right after
            // addView, so its measured width would still be zero.
            map.post(() -> scaleMapHeight(ViewHolder.this, scale));
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        /**
         * Does nothing when the holder has no frame. Otherwise it casts the frame's router to the
         * app Router, which throws if it is another type, and starts the map intent built from the
         * params.
         */
        @Override
        public void onClick(final View v) {
            final Context context = v.getContext();
            final GoogleMapFrame frame = getFrame();
            if (frame == null) {
                return;
            }
            final Router router = (Router) frame.getRouter();
            context.startActivity(router.intentForGoogleMap(context, frame.getParams()));
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            cleanMap();
        }

        /**
         * Returns early when the holder has no frame by the time the map arrives.
         */
        @Override
        public void onMapReady(final GoogleMap googleMap) {
            final GoogleMapFrame frame = getFrame();
            if (frame == null) {
                return;
            }

            final GoogleMapFrameParams params = frame.getParams();
            googleMap.setMapType(params.getMapType());
            googleMap.a().e(false);
            final List<GoogleMapMarker> markers = params.getMarkers();

            if (markers == null) {
                return;
            }
            //only show the info window for a single marker, not for every possible marker
            final boolean showInfoWindow = markers.size() == 1;

            // showInfoWindow counts every marker in the list, including those skipped for a
            // missing position. With two markers where one lacks a position, the single marker
            // that gets placed does not have a() called on it.
            for (final GoogleMapMarker marker : markers) {
                final GoogleMapPosition position = marker.getPosition();
                if (position == null) {
                    continue;
                }
                final LatLng coordinates = position.buildLatLng(0.0f, 0.0f);
                final Marker markerObj = googleMap.addMarker(new MarkerOptions()
                        .position(coordinates)
                        .a(marker.getTitle())
                        .b(marker.getSubtitle()));
                if (showInfoWindow) {
                    markerObj.a();
                }
            }

        }

        /**
         * Tears down the map after the base unbind so a recycled holder does not keep an old map.
         */
        @Override
        public void unbind() {
            super.unbind();
            cleanMap();
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_GOOGLE_MAP};
        }

        @Override
        public ViewHolder makeViewHolder(final LayoutInflater inflater, final ViewGroup parent, final String viewType) {
            final View view = inflater.inflate(R.layout.google_map_frame, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * The framework builds this frame from params whose type key is "googlemapnative".
     */
    public static class Factory implements FrameFactory<GoogleMapFrameParams> {
        @Override
        public Frame make(final Context context, final GoogleMapFrameParams params) {
            return new GoogleMapFrame(context, params);
        }

        @Override
        public Class<GoogleMapFrameParams> paramClass() {
            return GoogleMapFrameParams.class;
        }

        @Override
        public String typeKey() {
            return "googlemapnative";
        }
    }
}
