package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

/**
 * TableLayout whose check boxes behave like a radio group and report
 * checks to the MultiCheckClickedListner
 *
 */

public class RadioGroupTableLayout extends TableLayout implements CompoundButton.OnCheckedChangeListener {
	private MultiCheckBoxView.MultiCheckClickedListner checkClickedListener;
    private CheckBox checkedBox;

	public RadioGroupTableLayout(Context context) {
		super(context);
	}

	public RadioGroupTableLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Registers this layout as check listener of the added row's check boxes
	 */
	@Override
	public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
		// Each added child must be a TableRow whose cells are LinearLayouts, otherwise these casts
		// throw ClassCastException.
		setCheckListeners((TableRow) child);
	}

	/**
	 * Registers this layout as check listener of the added row's check boxes
	 */
	@Override
	public void addView(View child, android.view.ViewGroup.LayoutParams params) {
		super.addView(child, params);
		setCheckListeners((TableRow) child);
	}

	private void setCheckListeners(TableRow row) {
		View v = null;
		for(int i = 0; i < row.getChildCount(); i++ ){
			// Only the first child of each cell is checked for a CheckBox.
			v = ((LinearLayout)row.getChildAt(i)).getChildAt(0);
			if(v instanceof CheckBox)
				((CheckBox) v).setOnCheckedChangeListener(this);
		}
	}

	/**
	 * Returns the id of the only checked box
	 */
	public int getCheckedRadioButtonId(){
        // Returns -1 when no box is checked.
        return checkedBox != null ? checkedBox.getId() : -1;
	}

	/**
	 * Set multi checkBox click listner
	 * 
	 * @param checkClickedListner
	 */
	public void setCheckClickedListner(MultiCheckBoxView.MultiCheckClickedListner checkClickedListner) {
		this.checkClickedListener = checkClickedListner;
	}

	/**
	 * @return checkClickedListner
	 */
	public MultiCheckBoxView.MultiCheckClickedListner getCheckClickedListner() {
		return checkClickedListener;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecks are not reported, including the ones made below.
		if (isChecked) {
			if (checkClickedListener != null) {
				// Check boxes need String tags, or this cast throws.
				checkClickedListener.onCheckboxChecked((String)buttonView.getTag());
            }
			if(checkedBox != null && checkedBox != buttonView){
				// The uncheck re-enters this method with isChecked false, which only clears
				// checkedBox, so there is no recursion.
				checkedBox.setChecked(false);
			}
			checkedBox = (CheckBox) buttonView;
		} else if (buttonView == checkedBox) {
			checkedBox = null;
		}
	}
}
