/*
 * Shows a title, a description and a table of checkboxes, two per row, each labelled with one
 * string from a string array. The constructor taking attributes inflates the layout, reads the
 * title, description and label array resource from attributes, and builds the rows.
 * setCheckBoxLabels clears the table and rebuilds it from new labels. checkBoxes holds the boxes
 * in label order, which setDefaultValue relies on to check the box whose label matches. The check
 * listener lives on the RadioGroupTableLayout, and this view only passes it through.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.sylavel.api.client.NewsKit;
import com.sylavel.theaustralian.R;

import java.util.ArrayList;
import java.util.List;

public class MultiCheckBoxView extends FrameLayout {

    private String[] labels;
    private List<CheckBox> checkBoxes = new ArrayList<>();

    TextView titleView;
    TextView descriptionView;
    LinearLayout contentLayout;

    RadioGroupTableLayout checkBoxTable;

    public interface MultiCheckClickedListner {
        public void onCheckboxChecked(String labelString);
    }

    public MultiCheckBoxView(Context context) {
        // This constructor inflates nothing, so the table, text views and labels stay null.
        super(context);
    }

    public MultiCheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);

        contentLayout = (LinearLayout) inflate(context, R.layout.multi_checkbox_pref_view, null);
        this.addView(contentLayout);

        titleView = (TextView) contentLayout.findViewById(R.id.titleView);
        descriptionView = (TextView) contentLayout.findViewById(R.id.descriptionView);
        checkBoxTable = (RadioGroupTableLayout) contentLayout.findViewById(R.id.checkBoxTable);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.sylavel.app.R.styleable.MultiCheckBoxView, 0, 0);

        String title = a.getString(0);
        String description = a.getString(1);
        titleView.setText(title);
        descriptionView.setText(description);

        // Attribute index 3 names the label array; without it, the settings_default_start_page
        // array is used.
        int labelResId = a.getResourceId(3, R.array.settings_default_start_page);
        labels = context.getResources().getStringArray(labelResId);

        buildRows(context);

        a.recycle();
    }

    public void setCheckClickedListner(MultiCheckClickedListner multiCheckClickedListner) {
        // A null listener is also ignored, so this method cannot clear the table's listener;
        // setDefaultValue does that internally.
        if (checkBoxTable == null || multiCheckClickedListner == null) {
            return;
        }
        checkBoxTable.setCheckClickedListner(multiCheckClickedListner);
    }

    public void setCheckBoxLabels(String[] values) {
        if(values == null) {
            return;
        }

        checkBoxTable.removeAllViews();
        checkBoxes.clear();

        // Rebuilds with the context NewsKit returns, not the view's own context.
        Context context = NewsKit.getContext();
        this.labels = values;
        buildRows(context);
        this.requestLayout();
        this.invalidate();
    }

    private void buildRows(Context context) {
        TableRow row = null;
        int counter = 0;
        for(String label : labels) {
            // A new row starts on every even counter, so labels 0 and 1 share a row and labels 2
            // and 3 share the next.
            if (counter % 2 == 0) row = new TableRow(context);
            row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
            row.setWeightSum(1f);
            LinearLayout container = new LinearLayout(context);
            container.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT));
            container.setOrientation(LinearLayout.HORIZONTAL);

            CheckBox checkBox = new CheckBox(context);
            checkBox.setButtonDrawable(R.drawable.settingradiobuttons);
            checkBox.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            checkBox.setScaleX(0.5f);
            checkBox.setScaleY(0.5f);
            TextView labelView = new TextView(context);
            labelView.setTextColor(context.getResources().getColor(R.color.menu_row_text));
            labelView.setText(label);
            labelView.setTextSize(16f);
            Fonts.setFont(labelView, getResources().getString(R.string.settings_multicheckbox_label_font));
            labelView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            checkBoxes.add(checkBox);
            container.addView(checkBox);
            container.addView(labelView);
            row.addView(container);
            // A row joins the table after its second label, or after the last label when the count
            // is odd: with 3 labels, the first row holds labels 0 and 1 and the second holds label
            // 2 alone.
            if((counter+1) == labels.length || counter % 2 != 0) checkBoxTable.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
            checkBox.setTag(label);
            counter++;
        }
    }

    public void setDefaultValue(String valueString) {
        for(int i=0; i<labels.length; i++) {
            if(labels[i].equals(valueString)) {
                // The table's listener is removed while the box is checked and restored right
                // after, so this default selection is not reported through it; if a label appears
                // twice, every matching box is checked.
                MultiCheckClickedListner listener = checkBoxTable.getCheckClickedListner();
                checkBoxTable.setCheckClickedListner(null);
                checkBoxes.get(i).setChecked(true);
                checkBoxTable.setCheckClickedListner(listener);
            }
        }
    }

}
