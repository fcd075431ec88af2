/*
 * Feeds a RecyclerView with one row per DayInfo forecast day. setDataset swaps the list and
 * notifies the view, onCreateViewHolder inflates forecast_day_view and caches its widgets in
 * ForecastViewHolder, and onBindViewHolder fills in the day, temperature and rainfall text for a
 * position.
 */
package com.sylavel.newskit.frame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.newskit.R;
import com.sylavel.newskit.data.framedata.dto.DayInfo;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

class ForecastAdapter extends RecyclerView.Adapter<ForecastAdapter.ForecastViewHolder> {

    static class ForecastViewHolder extends RecyclerView.ViewHolder {

        TextView dayText;
        TextView maxMinText;
        TextView rainfallText;

        ImageView imageStatus;
        ImageView imageRainfall;

        ForecastViewHolder(final View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.forecast_day);
            imageStatus = itemView.findViewById(R.id.forecast_day_image);
            maxMinText = itemView.findViewById(R.id.forecast_day_max_min);
            imageRainfall = itemView.findViewById(R.id.forecast_day_rainfall_image);
            rainfallText = itemView.findViewById(R.id.forecast_day_rainfall);
        }
    }


    /**
     * Starts empty so the list reports zero items until setDataset is called; a null list passed
     * later would make getItemCount throw.
     */
    private List<DayInfo> dataset = Collections.emptyList();


    @Override
    public int getItemCount() {
        return this.dataset.size();
    }


    void setDataset(List<DayInfo> dataset) {
        // The caller's list is kept as is, and the full-refresh notify redraws every row.
        this.dataset = dataset;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ForecastViewHolder holder, int position) {
        DayInfo dayInfo = this.dataset.get(position);
        holder.dayText.setText(String.valueOf(dayInfo.getDay().getDay()));
        // Locale.ENGLISH keeps a dot as the decimal separator; min comes first, then max, so 12.34
        // and 20.0 give "12.3 20.0".
        holder.maxMinText.setText(String.format(Locale.ENGLISH, "%.1f %.1f",
                dayInfo.getMinTemperature(), dayInfo.getMaxTemperature()));
        holder.rainfallText.setText(dayInfo.getRainfall());
    }


    @Override
    public ForecastViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater lif = LayoutInflater.from(viewGroup.getContext());
        View view = lif.inflate(R.layout.forecast_day_view, viewGroup, false);
        return new ForecastViewHolder(view);
    }
}
