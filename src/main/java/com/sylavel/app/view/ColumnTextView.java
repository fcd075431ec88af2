/*
 * Horizontal LinearLayout that flows one formatted text through side-by-side columns. setText
 * stores the text and requests layout; the first onLayout with text and a non-zero width fixes the
 * column count and posts a runnable that creates the columns through the generator and passes each
 * to customAddView. Each column reports how many characters it fits through onTextLimited, which
 * hands the rest of the text to the next column found by index tag. The columnsCreated flag is
 * never cleared, so columns are built once per view and later setText calls do not rebuild them.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavel.theaustralian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Column TextView dynamic width layout
 */
public class ColumnTextView extends LinearLayout implements ColumnTextOption, TextLimitedListener {

    List<ColumnTextViewItem> columns;
    TextFormatterType text;
    ColumnTextView$ColumnGenerator columnGenerator;
    TextFormatter.CopyHeadlineFormatter headlineFormatter;
    TextFormatterType byline;
    /**
     * -1 means the count is derived from the width in onLayout.
     */
    protected int nbColumns = -1;
    boolean showInnerHeadline;
    /**
     * Start of the next column's text within the full text, accumulated over every overflow
     * report.
     */
    private int charOffset;
    private boolean columnsCreated;

    public ColumnTextView(Context context) {
        super(context);
        init();
    }

    public ColumnTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColumnTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

        setOrientation(LinearLayout.HORIZONTAL);
        columnsCreated = false;
        columns = new ArrayList<ColumnTextViewItem>(5);
        charOffset = 0;
        // A different generator must be set before the first qualifying layout pass to have any
        // effect.
        columnGenerator = new ColumnTextView$DefaultColumnGenerator(getContext());
    }

    @Override
    public void setText(TextFormatterType text) {
        this.text = text;
        invalidate();
        requestLayout();
    }

    @Override
    public void setViewVisibility(int visibility) {
        setVisibility(visibility);
    }

    @Override
    public void setNbColumns(int nbColumns) {
        this.nbColumns = nbColumns;
    }

    @Override
    public void onTextLimited(int charsFit, TextView textView) {
        // A column reports -1 when there is nothing to continue, so no column is filled.
        if (charsFit == -1) {
            return;
        }
        // Only tagged columns other than the last chain onward; the single-column branch sets no
        // tag, so nothing chains there.
        if (textView.getTag() != null && (textView.getTag() instanceof Integer) && ((Integer) textView.getTag() < (columns.size() - 1))) {
            // continue the remaining text in the next column
            charOffset += charsFit + 1;
            columns.get((Integer) textView.getTag() + 1).setFrom(charOffset);
            columns.get((Integer) textView.getTag() + 1).setStyleTextListener(text);
            columns.get((Integer) textView.getTag() + 1).setText(text.getText().subSequence(charOffset, text.getText().length()));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!columnsCreated && text != null && getWidth() != 0) {
            // Example: width 1000 with a 300-pixel column dimension gives 3 columns by integer
            // division; an explicit nbColumns overrides this.
            final int columnCount = (nbColumns == -1) ? getWidth() / getResources().getDimensionPixelSize(R.dimen.section_template_column_width) : nbColumns;

            // Set before posting so later layout passes do not post a second build.
            columnsCreated = true;
            // Posting defers adding children until after the current layout pass.
            post(new ColumnTextView$1(this, columnCount));
        }
    }

    protected LayoutParams getLayoutParams(int i, int columnCount) {
        // Inner edges get the left-margin dimension on both sides and outer edges none. Example:
        // width 900, 3 columns, margin 20 gives widths 280, 260 and 280.
        int leftMargin = (i == 0) ? 0 : getMarginLeft();
        int rightMargin = (i + 1 < columnCount) ? getMarginLeft() : 0;

        int columnWidth = getWidth() / columnCount - (leftMargin + rightMargin);


        final LayoutParams layoutParams = new LayoutParams(columnWidth, LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(leftMargin, 0, rightMargin, 0);
        // Weight 1 lets LinearLayout share any leftover width among the columns.
        layoutParams.weight = 1;
        return layoutParams;
    }

    /**
     * Adds a column view. Subclasses may place it elsewhere and set their own layout params.
     */
    protected void customAddView(int viewIndex, View view) {
        // Rejects any view that does not itself implement ColumnTextViewItem.
        if (!(view instanceof ColumnTextViewItem)) {
            throw new IllegalArgumentException(view.getClass().getSimpleName() + " should implement " + ColumnTextView$ColumnGenerator.class.getSimpleName() + " if added to ColumnTextView");
        }
        addView(view);
    }

    protected int getMarginLeft() {
        return getResources().getDimensionPixelSize(R.dimen.section_margin_left);
    }

    protected int getMarginRight() {
        return getResources().getDimensionPixelSize(R.dimen.section_margin_right);
    }

    public ColumnTextView$ColumnGenerator getColumnGenerator() {
        return columnGenerator;
    }

    @Override
    public void setColumnGenerator(ColumnTextView$ColumnGenerator columnGenerator) {
        this.columnGenerator = columnGenerator;
    }

    public void setByline(TextFormatterType byline) {
        this.byline = byline;
    }

    public void setShowInnerHeadline(boolean shouldShowInnerHeadline) {
        showInnerHeadline = shouldShowInnerHeadline;
    }

    public void setHeadlineFormatter(TextFormatter.CopyHeadlineFormatter headlineFormatter) {
        this.headlineFormatter = headlineFormatter;
    }
}
