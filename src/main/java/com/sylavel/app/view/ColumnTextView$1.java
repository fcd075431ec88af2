/*
 * Runnable posted by ColumnTextView.onLayout that builds the column views once the host's width is
 * known. With more than one column it asks the generator for each column, tags it with its index,
 * sizes it, registers the host as its overflow listener and adds it, then gives only column 0 its
 * text; later columns get text as each one reports overflow. With one column or fewer it builds a
 * single untagged column with no listener. In both branches a thick-bordered first column receives
 * the headline or the byline.
 */
package com.sylavel.app.view;

import android.view.View;

final class ColumnTextView$1 implements Runnable {
    final ColumnTextView textView;
    final int columnCount;

    ColumnTextView$1(ColumnTextView columntextview, int i) {
        textView = columntextview;
        columnCount = i;
    }

    @Override
    public final void run() {
        // columnCount can be 0 when the host is narrower than one column dimension, and that case
        // also takes the single-column branch.
        if (columnCount > 1) {
            for (int k = 0; k < columnCount; k++) {
                ColumnTextViewItem columntextviewitem = textView.columnGenerator.getColumn(k);
                final View view = columntextviewitem.getView();
                // onTextLimited reads this index tag to find the next column.
                view.setTag(Integer.valueOf(k));
                view.setLayoutParams(textView.getLayoutParams(k, columnCount));
                columntextviewitem.setTextLimitedListener(textView);
                // Only the last column keeps its chevron setting here; subclasses may turn
                // chevrons back on in customAddView, which runs after this call.
                if (k < columnCount - 1) {
                    columntextviewitem.setAddChevrons(false);
                }
                textView.columns.add(columntextviewitem);
                textView.customAddView(k, view);
            }

            if (textView.columns.get(0) instanceof ProperCutoffTextViewWithTopThickBorder) {
                // headlineFormatter or byline must be set before this runs, since format() is
                // called on it directly.
                if (textView.showInnerHeadline) {
                    ((ProperCutoffTextViewWithTopThickBorder) textView.columns.get(0)).setHeadline(textView.headlineFormatter.format());
                } else {
                    ((ProperCutoffTextViewWithTopThickBorder) textView.columns.get(0)).setHeadline(textView.byline.format());
                }
            }
            textView.columns.get(0).setStyleTextListener(textView.text);
            CharSequence charsequence = textView.text.getText();
            // The first column gets at most 1200 characters: a 5000-character body hands over 0 to
            // 1199, while chained columns take their slices from the full text by offset.
            textView.columns.get(0).setText(charsequence.length() <= 1200 ? charsequence : charsequence.subSequence(0, 1200));
        } else {
            ColumnTextViewItem columntextviewitem1 = textView.columnGenerator.getColumn(0);
            columntextviewitem1.setStyleTextListener(textView.text);
            CharSequence charsequence1 = textView.text.getText();
            if (columntextviewitem1 instanceof ProperCutoffTextViewWithTopThickBorder) {
                if (textView.showInnerHeadline) {
                    ((ProperCutoffTextViewWithTopThickBorder) columntextviewitem1).setHeadline(textView.headlineFormatter.format());
                } else {
                    ((ProperCutoffTextViewWithTopThickBorder) columntextviewitem1).setHeadline(textView.byline.format());
                }
            }
            columntextviewitem1.setText(charsequence1.length() <= 1200 ? charsequence1 : charsequence1.subSequence(0, 1200));
            textView.customAddView(0, columntextviewitem1.getView());
        }
    }
}
