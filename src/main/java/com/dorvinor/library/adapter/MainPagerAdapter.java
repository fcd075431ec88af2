package com.dorvinor.library.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dorvinor.library.fragment.CydeNex;

/**
 * Has a fixed count of three pages. Positions 0, 1 and 2 each get a new CydeNex instance.
 */
public class MainPagerAdapter extends FragmentPagerAdapter{
	private final int pages = 3;

	public MainPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public int getCount() {
		return pages;
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
			case 0:
				return CydeNex.newInstance();
			case 1:
				return CydeNex.newInstance();
			case 2:
				return CydeNex.newInstance();
		}
		return null;
	}
}
