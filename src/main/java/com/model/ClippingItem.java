/*
 * Mutable holder for a label, a visibility flag, several text fields, an offset, a line count, an
 * icon name and an Android Rect. It is marked Serializable, and each getter returns exactly the
 * value last stored by its setter or the field's default.
 */
package com.model;

import android.graphics.Rect;

import java.io.Serializable;

public class ClippingItem implements Serializable {
	/**
	 * Fixed serial version; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1026;

	private String label;
	private boolean visible;
	/**
	 * Defaults differ by field: tooltip, label, icon and bounds start as null, while hint,
	 * subtitle and caption start as empty strings. A caller reading the first group must handle
	 * null, but the second group is non-null unless a setter stores null.
	 */
	private String tooltip = null;
	private String hint ="";
	private String subtitle ="";
	private String caption ="";
	private int offset=0;
	/**
	 * Starts at 0 together with offset, and no setter checks the range, so negative values are
	 * stored as given.
	 */
	private int lineCount =0;
	private String icon;

	private Rect bounds = null;
	/** Null constructor */
	public ClippingItem() {
	}


	public String getLabel() {
		return label;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public int getLineCount() {
		return lineCount;
	}

	public Rect getBounds() {
		return bounds;
	}

	public String getCaption() {
		return caption;
	}

	public int getOffset() {
		return offset;
	}

	public String getHint() {
		return hint;
	}

	public String getTooltip() {
		return tooltip;
	}

	public String getIcon() {
		return icon;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setLineCount(int lineCount) {
		this.lineCount = lineCount;
	}

	public void setBounds(Rect bounds) {
		this.bounds = bounds;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setPinned(boolean isPinned) {

	}


	public void setSelected(boolean isSelected) {

	}

	public void setExpanded(boolean isExpanded) {
	}
}
