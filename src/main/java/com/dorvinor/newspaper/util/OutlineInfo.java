/*
 * Plain holder for one table-of-contents entry, a section name and its start page, filled from TOC
 * rows by DatabaseHelper.getOutlineInfos.
 */
package com.dorvinor.newspaper.util;

/**
 * This class stores the POJO of outline info.
 */
public class OutlineInfo {
	
	final DatabaseHelper databaseHelper;

	int mPageNum;

	String mName;

	String mInfo;
	
	public OutlineInfo(final DatabaseHelper databaseHelper) {
		this.databaseHelper = databaseHelper;
		this.mPageNum = 0;
		this.mName = null;
		this.mInfo = null;
	}

	public int getPageNum() {
		return mPageNum;
	}

	public void setmPageNum(int mPageNum) {
		this.mPageNum = mPageNum;
	}

	public String getmName() {
		return mName;
	}

	public void setmName(String mName) {
		this.mName = mName;
	}

	/**
	 * Joins page and name with a space; 3 and Sports give "3 Sports".
	 */
	public String getInfo() {
		return mPageNum + " " + mName;
	}

}
