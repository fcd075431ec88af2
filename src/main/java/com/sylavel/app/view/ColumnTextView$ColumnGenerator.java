/*
 * Creates the column view for a given zero-based column index.
 */
package com.sylavel.app.view;

public interface ColumnTextView$ColumnGenerator {
	public abstract ColumnTextViewItem getColumn(int i);
}
