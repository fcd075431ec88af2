/*
 * Configures a ticker list frame as a list of tickers, each a symbol with a display name and
 * optional styling, plus a refresh rate.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * @class TickerListFrameParams
 * Frame Params for use with the TickerListFrame
 */
open class TickerListFrameParams : FrameParams {

    lateinit var tickers: List<Ticker>
    var refreshRate: Int = 0

    constructor()

    /**
     * refreshRate stays at 0 when built this way.
     */
    constructor(tickers: List<TickerListFrameParams.Ticker>) {
        this.tickers = tickers
    }

    /**
     * Copies refreshRate but keeps the same tickers list object, so edits to that list show in
     * both instances; tickers must be set before copying.
     */
    constructor(from: TickerListFrameParams) : super(from) {
        refreshRate = from.refreshRate
        tickers = from.tickers
    }

    open class Ticker : Serializable, Verifiable {
        lateinit var symbol: String
        lateinit var name: Text
        var valueTextStyleID: String? = null
        var tickerTextStyle: FrameTextStyle? = null

        constructor()

        constructor(symbol: String, name: Text) {
            this.symbol = symbol
            this.name = name
        }

        /**
         * The name Text is shared with the source, while a present tickerTextStyle is copied into
         * a new FrameTextStyle.
         */
        constructor(from: Ticker) {
            symbol = from.symbol
            name = from.name
            valueTextStyleID = from.valueTextStyleID
            tickerTextStyle = from.tickerTextStyle?.let { FrameTextStyle(it) }
        }
    }
}
