/*
 * Serves the strings of R.array.navigational_tips as ViewPager pages, each a centred TextView
 * built when the pager asks for it. The array is read once in the constructor, so the fragment
 * must already have resources then. Each page object is the view itself, which is why
 * isViewFromObject compares identity.
 */
package com.sylavel.app.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylavel.theaustralian.R;

/**
 * The navigational tips' pages: one tip of the navigational_tips array a page.
 */
public class NavigationalTipsPagerAdapter extends PagerAdapter {
    private final Fragment fragment;
    private final String[] tips;

    public NavigationalTipsPagerAdapter(Fragment fragment) {
        this.fragment = fragment;
        this.tips = fragment.getResources().getStringArray(R.array.navigational_tips);
    }

    @Override
    public int getCount() {
        return tips.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(fragment.getActivity());
        page.setGravity(Gravity.CENTER);
        page.setText(tips[position]);
        // The view added here is the object the pager later hands back to destroyItem and
        // isViewFromObject.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view balances the addView in instantiateItem, so pages the pager drops
        // leave the container.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
