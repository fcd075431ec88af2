/*
 * Carries chart rows, each with company, value and percentage text, plus an integer size field.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;

public class IndexChartFrameParam extends FrameParams {

    public ChartValue[] values;
    public int size;

    public class ChartValue {
        public Text company;
        public Text value;
        public Text percentage;
    }

}
