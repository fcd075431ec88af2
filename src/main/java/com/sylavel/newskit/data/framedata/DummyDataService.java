/*
 * Returns one placeholder TickerInfo per requested symbol, in input order, as a single list
 * emission. Each entry pairs the symbol with the same placeholder text and white colour taken from
 * resources. An empty symbol list emits an empty list.
 */
package com.sylavel.newskit.data.framedata;

import android.content.Context;

import com.sylavel.newskit.R;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;

import io.reactivex.Observable;

import java.util.List;

public class DummyDataService implements DataService<TickerInfo> {

    Context context;

    public DummyDataService(Context context) {
        this.context = context;
    }

    @Override
    public Observable<List<TickerInfo>> getDataValues(List<String> symbols) {
        return Observable.fromIterable(symbols)
                .map(this::generateDummyDataInfo).toList().toObservable();
    }

    private TickerInfo generateDummyDataInfo(String symbol) {
        // The trailing braces make an anonymous subclass of TickerInfo rather than a plain
        // instance.
        return new TickerInfo(
                context.getString(R.string.market_placeholder_value),
                symbol,
                context.getResources().getColor(R.color.white)
        ){};
    }
}
