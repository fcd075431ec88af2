/*
 * Shows the user's current address as a frame, or a prompt to grant location access. On bind the
 * holder checks the fine location permission. If the permission is granted and location is
 * enabled, it subscribes to address updates; otherwise it shows a disabled message or the
 * permission prompt. Tapping the item sends a one-shot address lookup through the permissions
 * manager, and each failure maps to the settings screen, the prompt or the disabled message. The
 * two managers are injected from the app's component into a holder object when the frame is built.
 */
package com.sylavel.newskit.frame;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.LocationUnavailableException;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.NKReelLocationManager;
import com.sylavel.newskit.data.PermissionDialogHiddenException;
import com.sylavel.newskit.data.api.model.LocationFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LocationFrame extends Frame<LocationFrameParams> {

    public static class Factory implements FrameFactory<LocationFrameParams> {
        @Override
        public String typeKey() {
            return "location";
        }

        @Override
        public Class<LocationFrameParams> paramClass() {
            return LocationFrameParams.class;
        }

        @Override
        public Frame make(Context context, LocationFrameParams params) {
            return new LocationFrame(context, params);
        }
    }

    public static class ViewHolderFactory
            implements
            FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[] {VIEW_TYPE_LOCATION};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            View v = inflater.inflate(R.layout.location_frame, parent, false);
            return new ViewHolder(v);
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<LocationFrame> {

        private final TextView locationInfo;

        /**
         * The three views below are shown or hidden together. The permission state shows this view
         * and locationIcon, the address state shows only locationUpdateIcon, and the disabled
         * state hides all three.
         */
        private final TextView locationPermission;

        private final ImageView locationUpdateIcon;

        private final ImageView locationIcon;

        public ViewHolder(View itemView) {
            super(itemView);

            locationInfo = itemView.findViewById(R.id.locationInfo);
            locationPermission = itemView.findViewById(R.id.locationPermission);
            locationUpdateIcon = itemView.findViewById(R.id.locationUpdateIcon);
            locationIcon = itemView.findViewById(R.id.locationIcon);

            // Clicking asks for the location permission and refreshes the address
            itemView.setOnClickListener(v -> requestLocationPermission(itemView, v));
        }

        @Override
        public void bind(LocationFrame locationFrame) {
            super.bind(locationFrame);
            // The managers live on the frame, so a reused holder always uses the managers of the
            // frame it is bound to.
            LocationFrameInjected injected = locationFrame.locationFrameInjected;

            final NKReelLocationManager locationManager = injected.reelLocationManager;

            final NKPermissionsManager permissionsManager = injected.permissionsManager;

            // The item's context must be a FragmentActivity, or this cast throws.
            if (permissionsManager.isGranted((FragmentActivity) itemView.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Permissions Granted, Get location and update address
                if (locationManager.isLocationEnabled()) {
                    // Each emitted address list refreshes the view, and an error switches to the
                    // disabled message. The subscription is registered with getDisposable() rather
                    // than kept in a local.
                    Disposable subscribe = locationManager
                            .getAddressesUpdates()
                            .subscribe(this::onAddressesUpdated, this::onLocationError);
                    getDisposable().add(subscribe);
                } else {
                    setLocationDisabled(R.string.location_settings_turned_off);
                }
            } else {
                // Permission Not Granted
                setLocationPermissionRequired();
            }

        }

        /**
         * If the holder has no frame, the tap does nothing. ensure runs the one-shot current
         * address lookup under the fine location permission. Results go to onAddressesFound, and
         * errors go to handlePermissionError together with the frame taken at tap time.
         */
        public void requestLocationPermission(View view, View clickedView) {
            LocationFrame frame = getFrame();
            if (frame != null) {
                final NKReelLocationManager locationManager = frame.locationFrameInjected.reelLocationManager;
                final NKPermissionsManager permissionsManager = frame.locationFrameInjected.permissionsManager;
                Disposable disposable = permissionsManager.ensure((FragmentActivity) view
                        .getContext(), locationManager.getCurrentAddresses()
                        .toObservable(), Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(this::onAddressesFound, throwable -> handlePermissionError(frame, view, throwable));
                getDisposable().add(disposable);
            }
        }

        /**
         * Rewrites only the wording of the location Text in the params, so the style given to it
         * by setFrameTextStyle is kept. With no frame or no Text, only the icons change.
         */
        private void setLocationPermissionRequired() {
            LocationFrame frame = getFrame();
            if (frame != null && frame.getParams().getLocation() != null) {
                Text locationText = frame.getParams().getLocation();
                locationText.setText(locationInfo.getContext().getString(R.string.location_title));
                bindTextView(locationInfo, locationText);
            }
            locationPermission.setVisibility(View.VISIBLE);
            locationIcon.setVisibility(View.VISIBLE);
            locationUpdateIcon.setVisibility(View.GONE);
        }

        private void setLocationInfo(Address address) {
            LocationFrame frame = getFrame();
            if (frame != null && frame.getParams().getLocation() != null) {
                Text locationText = frame.getParams().getLocation();
                locationText.setText(address.getAddressLine(0));
                bindTextView(locationInfo, locationText);
            }

            locationUpdateIcon.setVisibility(View.VISIBLE);
            locationPermission.setVisibility(View.GONE);
            locationIcon.setVisibility(View.GONE);
        }

        /**
         * Writes a resource string straight into locationInfo, without the styled Text used by the
         * other two states.
         */
        private void setLocationDisabled(int messageResId) {
            locationInfo.setText(messageResId);
            locationUpdateIcon.setVisibility(View.GONE);
            locationPermission.setVisibility(View.GONE);
            locationIcon.setVisibility(View.GONE);
        }


        /**
         * An empty list is treated the same as an error, so the disabled message appears.
         */
        public void onAddressesFound(List<Address> addresses) throws Exception {
            if (addresses.isEmpty()) {
                setLocationDisabled(R.string.location_trouble_finding);
            } else {
                setLocationInfo(addresses.get(0));
            }
        }

        public void onLocationError(Throwable throwable) throws Exception {
            setLocationDisabled(R.string.location_trouble_finding);
        }

        /**
         * Handles each emission of the update stream the same way onAddressesFound handles the
         * one-shot result.
         */
        public void onAddressesUpdated(List<Address> addresses) throws Exception {
            if (addresses.isEmpty()) {
                setLocationDisabled(R.string.location_trouble_finding);
            } else {
                setLocationInfo(addresses.get(0));
            }
        }

        /**
         * A hidden permission dialog opens the app settings screen when an intent can be built. A
         * SecurityException shows the prompt again, and an unavailable location shows the disabled
         * message. Any other throwable leaves the view unchanged.
         */
        public void handlePermissionError(LocationFrame frame, View v, Throwable throwable) throws Exception {
            if (throwable instanceof PermissionDialogHiddenException) {
                Intent intent = frame.getIntentHelper().createAppSettingsIntent(null);
                if (intent != null) {
                    v.getContext().startActivity(intent);
                }
            } else if (throwable instanceof SecurityException) {
                setLocationPermissionRequired();
            } else if (throwable instanceof LocationUnavailableException) {
                // Location not able to be retrieved
                setLocationDisabled(R.string.location_trouble_finding);
            }
        }
    }

    public LocationFrame(Context context, LocationFrameParams locationFrameParams) {
        super(context, locationFrameParams);
        // The application context must implement HasNewsKitComponent, or this cast throws. Field
        // initializers run as soon as super returns, so locationFrameInjected already exists here.
        HasNewsKitComponent hasNewsKitComponent = (HasNewsKitComponent) context.getApplicationContext();
        hasNewsKitComponent.getNewsKitComponent().inject(locationFrameInjected);
    }

    @Override
    public void setFrameTextStyle() {
        // Builds a fresh empty Text on each call, styles it and puts it in place of any earlier
        // location Text; the holder fills in the wording later.
        Text text = new Text("");
        Map<String, FrameTextStyle> frameTextStyles = getTextStyles();
        applyTextStylesToText(text, frameTextStyles);
        getParams().setLocation(text);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_LOCATION;
    }

    /**
     * The fields are package-private, so the injector in this package can set them directly.
     */
    public static class LocationFrameInjected {
        @Inject
        NKPermissionsManager permissionsManager;

        @Inject
        NKReelLocationManager reelLocationManager;
    }

    protected LocationFrameInjected locationFrameInjected = new LocationFrameInjected();

    private static final String VIEW_TYPE_LOCATION = "LocationFrame.VIEW_TYPE_LOCATION";
}
