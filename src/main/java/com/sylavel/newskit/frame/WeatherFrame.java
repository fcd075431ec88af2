/*
 * Shows weather for a place in one of two layouts, a compact current-conditions card or a larger
 * card with a horizontal day forecast, chosen from the frame's style param. The frame gets a data
 * updater injected when it is constructed. getViewType maps the style to a view type, and
 * ViewHolderFactory maps that same view type to both a layout and a holder class. Each holder
 * subscribes to the updater on bind, acting as both listener and cache parser. It writes the first
 * WeatherInfo it receives into its text views, styles them through TextScale, and cancels the
 * subscription on unbind.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.WeatherFrameParams;
import com.sylavel.newskit.data.framedata.CacheValuesParser;
import com.sylavel.newskit.data.framedata.DataUpdateListener;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.util.Network;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WeatherFrame extends Frame<WeatherFrameParams> {

    /**
     * Both view type constants are matched in getViewType and in ViewHolderFactory, so changing a
     * value in only one of them changes which layout and holder a style gets.
     */
    protected static final String VIEW_TYPE_WEATHER = "WeatherFrame.VIEW_TYPE_WEATHER";
    protected static final String VIEW_TYPE_FORECAST = "WeatherFrame.VIEW_TYPE_FORECAST";
    /**
     * Style values read from the params; only dayLarge selects the forecast layout.
     */
    private static final String STYLE_DAY_SMALL = "daySmall";
    private static final String STYLE_DAY_LARGE = "dayLarge";

    /**
     * Filled by the component during the constructor; holders reach it through
     * getWeatherDataUpdater.
     */
    DataUpdater<WeatherInfo> weatherDataUpdater;
    Network network;

    public WeatherFrame(final Context context, WeatherFrameParams params) {
        super(context, params);
        final HasNewsKitComponent component = (HasNewsKitComponent) context.getApplicationContext();
        // Injecting here gives every frame its updater before any holder binds to it.
        component.getNewsKitComponent().inject(this);
    }

    @Override
    public String getViewType() {
        // A null style, "daySmall" or any unknown style gives the compact layout; only "dayLarge"
        // gives the forecast, so style "dayLarge" returns VIEW_TYPE_FORECAST.
        String style = getParams().getStyle();
        if (style == null) {
            return VIEW_TYPE_WEATHER;
        }
        switch (style) {
            case STYLE_DAY_LARGE:
                return VIEW_TYPE_FORECAST;
            case STYLE_DAY_SMALL:
            default:
                return VIEW_TYPE_WEATHER;
        }
    }

    public DataUpdater<WeatherInfo> getWeatherDataUpdater() {
        return weatherDataUpdater;
    }

    @Override
    public void setFrameTextStyle() {
        // NO TEXT
    }

    public static class WeatherViewHolder extends ViewHolder implements DataUpdateListener<WeatherInfo>,
            CacheValuesParser<WeatherInfo> {
        /**
         * Held so unbind can cancel the subscription made in bind.
         */
        private DataUpdater.UpdateRequest<WeatherInfo> updateRequest;
        private TextView place;
        private TextView weatherStatus;
        private TextView currentTemperature;
        private TextView minTemperature;
        private TextView maxTemperature;
        private TextView rainfall;

        public WeatherViewHolder(View view) {
            super(view);
            minTemperature = (TextView) view.findViewById(R.id.min_temperature);
            maxTemperature = (TextView) view.findViewById(R.id.max_temperature);
            place = (TextView) view.findViewById(R.id.place);
            weatherStatus = (TextView) view.findViewById(R.id.weather_state);
            currentTemperature = (TextView) view.findViewById(R.id.current_temperature);
            rainfall = (TextView) view.findViewById(R.id.rainfall);
        }

        @Override
        public void bind(WeatherFrame frame) {
            super.bind(frame);
            if (getFrame() != null) {
                // Passes an empty list of keys, this holder as both update listener and cache
                // parser, and 1000; the returned request is stored so unbind can cancel it.
                updateRequest = getFrame().getWeatherDataUpdater().getUpdateRequest(itemView, Collections.<String>emptyList(), this, 1000, this);
            }
        }

        /**
         * Skips the cancel when bind never obtained a request, for example when no frame was
         * bound.
         */
        private void cleanViewHolder() {
            if (updateRequest != null) {
                updateRequest.cancel();
            }
        }

        @Override
        public void onDataUpdated(List<WeatherInfo> newData) {
            // An empty update leaves the previous text in place; when the list holds several
            // entries, only the first is shown.
            if (!newData.isEmpty()) {
                WeatherInfo info = newData.get(0);
                place.setText(info.getPlace());
                weatherStatus.setText(info.getStatus());
                rainfall.setText(info.getRainfall());
                // Locale.ENGLISH keeps a dot as the decimal separator on any device, so a
                // temperature of 21.46 shows as "21.5".
                currentTemperature.setText(String.format(Locale.ENGLISH, "%.1f", info.getTemperature()));
                minTemperature.setText(String.format(Locale.ENGLISH, "%.1f", info.getMinTemperature()));
                maxTemperature.setText(String.format(Locale.ENGLISH, "%.1f", info.getMaxTemperature()));
                // With no frame bound, default params are used; applyTextStyles skips any style
                // getter that returns null.
                WeatherFrameParams weatherFrameParams = com.annimon.stream.Optional.ofNullable(getFrame()).map(WeatherFrame::getParams)
                        .orElse(new WeatherFrameParams());

                // Styles are applied after the text is set on each update, subscribing each view
                // to the TextScale with its own style from the params.
                applyTextStyles(place, weatherFrameParams.getCurrentPlaceTextStyle());
                applyTextStyles(weatherStatus, weatherFrameParams.getCurrentStatusTextStyle());
                applyTextStyles(currentTemperature, weatherFrameParams.getCurrentTemperatureTextStyle());
                applyTextStyles(minTemperature, weatherFrameParams.getCurrentMinTextStyle());
                applyTextStyles(maxTemperature, weatherFrameParams.getCurrentMaxTextStyle());
                applyTextStyles(rainfall, weatherFrameParams.getCurrentRainFallTextStyle());

            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void unbind() {
            super.unbind();
            cleanViewHolder();
        }

        @Override
        public void parseCache(Map<String, WeatherInfo> weatherMap, List<WeatherInfo> weatherInfoList) {
            for (WeatherInfo info : weatherInfoList) {
                weatherMap.put(info.getPlace(), info);
            }
        }
    }

    /**
     * Same subscription life cycle as WeatherViewHolder, but it fills the larger card and hands
     * the day forecast to its adapter.
     */
    public static class ForecastViewHolder extends ViewHolder implements DataUpdateListener<WeatherInfo>,
            CacheValuesParser<WeatherInfo> {
        private DataUpdater.UpdateRequest<WeatherInfo> updateRequest;
        private TextView labelWeekly;
        private TextView currentPlace;
        private TextView labelChange;
        private TextView currentTemperature;
        private TextView currentStatus;
        private TextView currentCity;
        private TextView dayMaxMin;
        private ImageView imageStatus;
        private RecyclerView forecast;
        /**
         * Created with the holder and attached in the constructor, so setDataset on each update
         * refreshes the same horizontal list.
         */
        private ForecastAdapter adapter = new ForecastAdapter();

        public ForecastViewHolder(View view) {
            super(view);
            labelWeekly = (TextView) view.findViewById(R.id.label_weekly);
            currentPlace = (TextView) view.findViewById(R.id.current_place);
            labelChange = (TextView) view.findViewById(R.id.label_change);
            currentCity = (TextView) view.findViewById(R.id.current_city);
            currentTemperature = (TextView) view.findViewById(R.id.current_temperature);
            currentStatus = (TextView) view.findViewById(R.id.current_status);
            dayMaxMin = (TextView) view.findViewById(R.id.day_max_min);
            imageStatus = (ImageView) view.findViewById(R.id.image_status);
            forecast = (RecyclerView) view.findViewById(R.id.forecast);

            // Horizontal and not reversed, so forecast days run left to right in list order.
            forecast.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            forecast.setAdapter(adapter);
        }

        @Override public void bind(WeatherFrame frame) {
            super.bind(frame);
            if (getFrame() != null) {
                updateRequest = getFrame().getWeatherDataUpdater().getUpdateRequest(itemView, Collections.<String>emptyList(), this, 1000, this);
            }
        }

        private void cleanViewHolder() {
            if (updateRequest != null) {
                updateRequest.cancel();
            }
        }

        @Override public void onDataUpdated(List<WeatherInfo> newData) {
            if (!newData.isEmpty()) {
                WeatherInfo info = newData.get(0);
                currentPlace.setText(info.getPlace());
                // The place is written to two views that are styled differently: currentPlace with
                // the area style and currentCity with the place style.
                currentCity.setText(info.getPlace());
                currentTemperature.setText(String.format(Locale.ENGLISH, "%.1f", info.getTemperature()));
                currentStatus.setText(info.getStatus());
                // Min and max share one view, min first, so 12.0 and 19.5 show as "12.0 19.5"; the
                // whole view takes the min text style.
                dayMaxMin.setText(String.format(Locale.ENGLISH, "%.1f %.1f", info.getMinTemperature(), info.getMaxTemperature()));
                // The status image only gets the black color resource; no icon is chosen from the
                // status.
                imageStatus.setBackgroundResource(R.color.black);
                adapter.setDataset(info.getForecast());
                // fall back to default params when no frame is bound
                WeatherFrameParams params = com.annimon.stream.Optional.ofNullable(getFrame()).map(WeatherFrame::getParams)
                        .orElse(new WeatherFrameParams());

                applyTextStyles(currentPlace, params.getCurrentAreaTextStyle());
                applyTextStyles(currentStatus, params.getCurrentStatusTextStyle());
                applyTextStyles(currentTemperature, params.getCurrentTemperatureTextStyle());
                applyTextStyles(dayMaxMin, params.getCurrentMinTextStyle());
                applyTextStyles(labelWeekly, params.getCurrentForecastLabelTextStyle());
                applyTextStyles(labelChange, params.getCurrentButtonChangeTextStyle());
                applyTextStyles(currentCity, params.getCurrentPlaceTextStyle());

            }
        }

        @Override public void onError(Throwable e) {

        }

        @Override public void unbind() {
            super.unbind();
            cleanViewHolder();
        }

        @Override public void parseCache(Map<String, WeatherInfo> weatherMap, List<WeatherInfo> weatherInfoList) {
            //no-op
        }
    }

    /**
     * Common base for both holders, so the factory can return either one; it adds only the style
     * helper.
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<WeatherFrame> {

        ViewHolder(View view) {
            super(view);
        }

        /**
         * Does nothing when the view, the holder's TextScale or the style is null, so a missing
         * style in the params leaves the view's layout style as it is.
         */
        protected void applyTextStyles(TextView textView, TextStyle style) {
            TextScale textScale = getTextScale();
            if (textView != null && textScale != null && style != null) {
                textScale.subscribe(textView, style, getColorStyles());
            }
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        /**
         * Null and unknown view types fall back to the compact layout, matching the fallback in
         * getViewType.
         */
        private int getLayoutId(String viewType) {
            if (viewType == null) {
                return R.layout.weather_frame;
            }
            switch (viewType) {
                case VIEW_TYPE_WEATHER:
                    return R.layout.weather_frame;
                case VIEW_TYPE_FORECAST:
                    return R.layout.forecast_frame;
                default:
                    return R.layout.weather_frame;
            }
        }

        /**
         * Must return the holder class that matches the layout chosen by getLayoutId, because each
         * holder looks up the ids of its own layout; ForecastViewHolder works only with
         * forecast_frame.
         */
        private ViewHolder getViewHolder(String viewType, View view) {
            if (viewType == null) {
                return new WeatherViewHolder(view);
            }
            switch (viewType) {
                case VIEW_TYPE_WEATHER:
                    return new WeatherViewHolder(view);
                case VIEW_TYPE_FORECAST:
                    return new ForecastViewHolder(view);
                default:
                    return new WeatherViewHolder(view);
            }
        }

        @Override
        public ViewHolder makeViewHolder(final LayoutInflater inflater, ViewGroup parent, String viewType) {
            // Inflates the layout for the view type first, then wraps it in the holder for that
            // same type.
            return getViewHolder(viewType, inflater.inflate(getLayoutId(viewType), parent, false));
        }

        @Override public String[] getViewTypes() {
            // Both view types are registered here, so this factory can create a holder for either
            // style.
            return new String[]{VIEW_TYPE_WEATHER, VIEW_TYPE_FORECAST};
        }
    }

    public static class Factory implements FrameFactory<WeatherFrameParams> {

        @Override
        public Class<WeatherFrameParams> paramClass() {
            return WeatherFrameParams.class;
        }

        @Override
        public Frame make(final Context context, WeatherFrameParams params) {
            // Construction also runs injection, so a frame made here already has its data updater.
            return new WeatherFrame(context, params);
        }

        @Override
        public String typeKey() {
            return "weather";
        }
    }
}
