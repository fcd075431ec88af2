/*
 * Pager listener for the article theater that gives every page the same bar style. When the base
 * TheaterPagerListener asks for a screen's bar style, this class ignores the screen id and looks
 * the style up under the theater id given to the constructor. All other paging behaviour comes
 * unchanged from TheaterPagerListener.
 */
package com.sylavel.newskit.ui.article.theater;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.NKAppConfig;

import java.util.List;
import java.util.Map;

public class ArticlePagerListener extends TheaterPagerListener {
    /**
     * Theater id used in place of every screen id for bar-style lookups; set once in the
     * constructor.
     */
    private String theater;

    public ArticlePagerListener(
            Activity activity,
            Toolbar toolbar,
            BarStyleManager barStyleManager,
            List<String> screenIds,
            List<String> supplementals,
            Map<String, ColorStyle> colors,
            ImageLoader imageLoader,
            NKAppConfig nkAppConfig,
            ColorStyleHelper colorStyleHelper,
            io.reactivex.functions.Consumer<Integer> colorConsumer,
            String theater
    ) {
        super(activity, toolbar, barStyleManager, screenIds, supplementals, colors, imageLoader, nkAppConfig, colorStyleHelper, colorConsumer);
        this.theater = theater;
    }

    @Override
    protected com.annimon.stream.Optional<BarStyle> getBarStyleForScreen(String screenId) {
        // Passes the theater id instead of screenId, so all pages get the theater's style. If the
        // base lookup finds nothing for the theater, every page gets an empty result.
        return super.getBarStyleForScreen(theater);
    }
}
