/*
 * Shows a vertical list of market tickers whose values refresh while the frame is on screen. The
 * constructor pulls a DataUpdater and a Network from the application's NewsKit component, so the
 * application context must implement HasNewsKitComponent. Bind builds one TickerListItem row per
 * configured ticker and asks the data updater for an update request covering all symbols at the
 * frame's refresh rate, with the holder as both listener and cache parser. Each update is matched
 * to rows by symbol, and a changed value plays a two-part flip animation that swaps in the new
 * text and colour halfway. Unbind and view destruction cancel the request, stop animations and
 * remove the rows.
 */
package com.sylavel.newskit.frame;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.TickerListFrameParams;
import com.sylavel.newskit.data.framedata.CacheValuesParser;
import com.sylavel.newskit.data.framedata.DataUpdateListener;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.util.Network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TickerListFrame extends Frame<TickerListFrameParams> {
    /**
     * Returned by getViewType and listed by ViewHolderFactory; they must match for this holder to
     * be used.
     */
    private static final String VIEW_TYPE_TICKER_LIST = "TickerListFrame.VIEW_TYPE_TICKER_LIST";

    /**
     * Set by the members injector during the constructor; the holder reads it through getFrame in
     * bind.
     */
    DataUpdater<TickerInfo> tickerDataUpdater;
    Network network;

    @Override public void setFrameTextStyle() {

        // Each ticker's name is styled directly, while the value style is only stored on the
        // ticker, because value texts are built fresh on every update and need the style then.
        Map<String, FrameTextStyle> textStyles = getTextStyles();
        // tickers is iterated without a null check, so params must supply a list.
        for (TickerListFrameParams.Ticker ticker : getParams().tickers) {

            applyTextStylesToText(ticker.name, textStyles);

            String styleID = ticker.getValueTextStyleID();
            // An unknown or missing style id leaves the ticker's value style untouched.
            FrameTextStyle tickerTextStyle = textStyles.get(styleID);
            if (tickerTextStyle != null) {
                ticker.setTickerTextStyle(tickerTextStyle);
            }
        }
    }

    public TickerListFrame(final Context context,
                           final TickerListFrameParams frameParams) {
        super(context, frameParams);
        // Throws ClassCastException if the application class does not implement
        // HasNewsKitComponent.
        HasNewsKitComponent hasNewsKitComponent = (HasNewsKitComponent) context.getApplicationContext();
        // Injection runs in the constructor, so tickerDataUpdater is set before any holder binds
        // this frame.
        hasNewsKitComponent.getNewsKitComponent().inject(this);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_TICKER_LIST;
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<TickerListFrame> implements DataUpdateListener<TickerInfo>, CacheValuesParser<TickerInfo> {

        /**
         * One entry per row, in the same order as the container's children.
         */
        private final List<TickerListItem> tickerItems = new ArrayList<>();
        private LinearLayout tickerContainer;
        /**
         * The current subscription for this holder, replaced on each bind.
         */
        private DataUpdater.UpdateRequest<TickerInfo> updateRequest;

        public ViewHolder(final View itemView) {
            super(itemView);
            tickerContainer = (LinearLayout) itemView.findViewById(R.id.ticker_container);
        }

        private void cleanViewHolder() {

            // The request is cancelled before rows are torn down so no update is delivered to rows
            // being removed.
            if (updateRequest != null) {
                updateRequest.cancel();
            }

            for (TickerListItem tickerItem : tickerItems) {
                // Stops each row's animations and resets its text to the placeholder.
                tickerItem.unbind();
            }
            tickerItems.clear();
            tickerContainer.removeAllViews();
        }

        @Override public void onError(final Throwable e) {
            // Errors are only logged; rows keep whatever they last showed.
            timber.log.Timber.d(e);
        }

        @Override public void onDataUpdated(final List<TickerInfo> tickerInfos) {
            // Keyed by symbol so each row finds its data in constant time; if two entries share a
            // symbol the later one wins.
            Map<String, TickerInfo> tickerRefreshMap = new HashMap<>();
            for (TickerInfo refreshTicker : tickerInfos) {
                tickerRefreshMap.put(refreshTicker.getTicker(), refreshTicker);
            }

            // A row with no entry in this update gets null and falls back to the placeholder. For
            // example, with rows for symbols A and B and an update holding only A, A is refreshed
            // and B shows the placeholder.
            for (TickerListItem tickerItem : tickerItems) {
                tickerItem.updateData(tickerRefreshMap.get(tickerItem.tickerSymbol));
            }
        }

        @Override public void onDestroyView() {
            super.onDestroyView();
            cleanViewHolder();
        }

        /**
         * Returning true asks for lifecycle callbacks such as onDestroyView, which also cleans up
         * the request and rows.
         */
        @Override public boolean needsLifeCycle() {
            return true;
        }

        @Override public void parseCache(final Map<String, TickerInfo> cache, final List<TickerInfo> values) {
            // Keys each cached value by its ticker symbol, the same key onDataUpdated uses, so
            // later values for a symbol replace earlier ones.
            for (TickerInfo TickerInfo : values) {
                cache.put(TickerInfo.getTicker(), TickerInfo);
            }
        }

        @Override public void unbind() {
            super.unbind();
            cleanViewHolder();
        }

        @Override
        public void bind(final TickerListFrame tickerListFrame) {
            super.bind(tickerListFrame);

            // The container is looked up again on each bind before cleaning.
            tickerContainer = (LinearLayout) itemView.findViewById(R.id.ticker_container);

            // Cleaning here as well as in unbind means a bind without a preceding unbind cannot
            // leave old rows or an active request behind.
            cleanViewHolder();

            TickerListFrameParams frameParams = tickerListFrame.getParams();
            List<String> tickerSymbols = new ArrayList<>();
            for (TickerListFrameParams.Ticker ticker : frameParams.tickers) {
                // The row inflates its view from tickerContainer, so the container must be set
                // before this point.
                TickerListItem tickerItem = new TickerListItem(ticker, this, getColorStyles());
                tickerContainer.addView(tickerItem.itemView);
                tickerItems.add(tickerItem);
                tickerSymbols.add(ticker.symbol);
            }

            // getFrame returns the frame stored by super.bind; the request covers the symbols in
            // row order and uses the frame's refresh rate.
            if (getFrame() != null) {
                updateRequest = getFrame().tickerDataUpdater.getUpdateRequest(itemView, tickerSymbols, this, frameParams.getRefreshRate(), this);
            }
        }
    }

    @SuppressWarnings("unused")
    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[] {VIEW_TYPE_TICKER_LIST};
        }

        @Override
        public ViewHolder makeViewHolder(final LayoutInflater layoutInflater,
                                         final ViewGroup viewGroup,
                                         final String viewType) {
            View itemView = layoutInflater.inflate(R.layout.ticker_list_frame, viewGroup, false);
            return new ViewHolder(itemView);
        }
    }

    /**
     * One ticker row. The start animator's listener drives the flip: when the first half ends, the
     * new value is drawn and the second half plays.
     */
    private static class TickerListItem implements Animator.AnimatorListener {
        final TickerListFrameParams.Ticker ticker;
        final String tickerSymbol;
        final Animator flipAnimatorStart;
        final Animator flipAnimatorEnd;
        final View itemView;
        final Context context;
        final TextView tickerChange;
        final Map<String, ColorStyle> colorStyles;
        final ViewHolder viewHolder;
        /**
         * The data last chosen for display, compared on each update to decide whether to animate.
         */
        TickerInfo currentData;

        @Override
        public void onAnimationStart(final Animator animation) {

        }

        /**
         * Runs when the first flip half finishes, so the value changes while the row is turned
         * away, then the second half brings it back.
         */
        @Override
        public void onAnimationEnd(final Animator animation) {
            updateItemView();
            flipAnimatorEnd.start();
        }

        @Override
        public void onAnimationCancel(final Animator animation) {

        }

        @Override
        public void onAnimationRepeat(final Animator animation) {

        }

        TickerListItem(TickerListFrameParams.Ticker ticker, ViewHolder viewHolder, Map<String, ColorStyle> colorStyles) {
            this.ticker = ticker;
            this.viewHolder = viewHolder;
            this.colorStyles = colorStyles;
            LinearLayout tickerContainer = viewHolder.tickerContainer;
            tickerSymbol = ticker.symbol;
            context = tickerContainer.getContext();
            // Inflated unattached; the holder adds itemView to the container itself.
            itemView = LayoutInflater.from(context).inflate(R.layout.ticker_list_frame_item, tickerContainer, false);

            // Both halves of the flip animate the row view.
            flipAnimatorEnd = AnimatorInflater.loadAnimator(itemView.getContext(), R.animator.vertical_flip_end);
            flipAnimatorEnd.setTarget(itemView);
            flipAnimatorStart = AnimatorInflater.loadAnimator(itemView.getContext(), R.animator.vertical_flip_start);
            flipAnimatorStart.setTarget(itemView);
            // Only the first half has a listener; the second half just plays.
            flipAnimatorStart.addListener(this);

            TextView tickerName = (TextView) itemView.findViewById(R.id.ticker_symbol);
            tickerName.setText(ticker.name.getText());
            if (viewHolder.getTextScale() != null) {
                viewHolder.getTextScale().subscribe(tickerName, ticker.name, colorStyles);
            }

            tickerChange = (TextView) itemView.findViewById(R.id.ticker_value);
            // A new row shows the placeholder until the first update arrives.
            showPlaceHolder();
        }

        void showPlaceHolder() {

            tickerChange.setText(context.getString(R.string.market_placeholder_value));
            // currentData is not cleared here, so a later update with the same value redraws
            // without a flip.
            tickerChange.setTextColor(context.getResources().getColor(R.color.white));

            // The styled placeholder is subscribed only when a value style was found in
            // setFrameTextStyle.
            if (ticker.getTickerTextStyle() != null) {
                Text cachedText = new Text(context.getString(R.string.market_placeholder_value));
                cachedText.setFrameTextStyle(ticker.getTickerTextStyle());
                if (viewHolder.getTextScale() != null) {
                    viewHolder.getTextScale().subscribe(tickerChange, cachedText, colorStyles);
                }
            }
        }

        public void unbind() {
            // Order matters: cancelling the first half also triggers onAnimationEnd, which starts
            // the second half, and the next line cancels that too.
            flipAnimatorStart.cancel();
            flipAnimatorEnd.cancel();
            showPlaceHolder();
        }

        void updateData(TickerInfo currentData) {
            // Null means this update had no data for the symbol.
            if (currentData == null) {
                showPlaceHolder();
                return;
            }

            // Animates on the first data or when the value differs; only then is the new data
            // stored. For example, stored "1.2" and new "1.3" flips and shows "1.3" halfway, while
            // new "1.2" redraws at once from the stored data. The incoming value must not be null,
            // since equals is called on it.
            if (this.currentData == null || !currentData.getValue().equals(this.currentData.getValue())) {
                this.currentData = currentData;
                flipAnimatorStart.start();
            } else {
                updateItemView();
            }
        }

        void updateItemView() {

            // The mappers turn the stored data into display text and colour; with no data the
            // placeholder text and white are used.
            String updatedValue = com.annimon.stream.Optional.ofNullable(currentData).map(TickerValueMapper.INSTANCE).orElse(context.getString(R.string.market_placeholder_value));
            int changeColor = com.annimon.stream.Optional.ofNullable(currentData).map(TickerColorMapper.INSTANCE).orElse(context.getResources().getColor(R.color.white));

            tickerChange.setText(updatedValue);
            tickerChange.setTextColor(changeColor);

            // The value text is rebuilt with the ticker's value style so text scaling applies to
            // the new value.
            if (ticker.getTickerTextStyle() != null && updatedValue != null) {

                Text cachedText = new Text(updatedValue);
                cachedText.setFrameTextStyle(ticker.getTickerTextStyle());
                if (viewHolder.getTextScale() != null) {
                    viewHolder.getTextScale().subscribe(tickerChange, cachedText, colorStyles);
                }
            }
        }

    }

    /**
     * Builds the frame from TickerListFrameParams under the "ticker" key.
     */
    public static class Factory implements FrameFactory<TickerListFrameParams> {
        @Override
        public Class<TickerListFrameParams> paramClass() {
            return TickerListFrameParams.class;
        }

        @Override
        public Frame make(final Context context,
                          final TickerListFrameParams frameParams) {
            return new TickerListFrame(context, frameParams);
        }

        @Override
        public String typeKey() {
            return "ticker";
        }
    }
}
