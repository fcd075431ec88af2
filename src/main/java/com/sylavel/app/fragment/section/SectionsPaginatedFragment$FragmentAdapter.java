/*
 * Pager adapter that makes one child fragment per entry in the owner's pages list. It keeps weak
 * references, keyed by position, to the instances the pager has attached. getItem prefers a
 * still-live registered instance, instantiateItem registers each attached fragment and gives it
 * the owner as its article count provider, and destroyItem drops the key. loadItemAndNeighbours
 * holds the loading rules. removeVisibleItems sets the map to null, after which load and unload do
 * nothing.
 */
package com.sylavel.app.fragment.section;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.ViewGroup;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.Edition;
import com.sylavel.api.client.content.Page;
import com.sylavel.api.client.storage.StorageManagerScreenshots;
import com.sylavel.api.layout.gelcap.EditionT3;
import com.sylavel.app.fragment.ArticleCountReceiver;
import com.sylavel.app.fragment.Loadable;
import com.sylavel.app.fragment.Unloadable;
import com.sylavel.app.util.ThumbnailGenerator;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class SectionsPaginatedFragment$FragmentAdapter extends FragmentStatePagerAdapter {

    final SectionsPaginatedFragment fragment;

    /**
     * Entries whose fragment has been collected are treated as absent.
     */
    private HashMap<Integer, WeakReference<Fragment>> fragmentRefs = new HashMap<>();

    public SectionsPaginatedFragment$FragmentAdapter(SectionsPaginatedFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    /**
     * A fragment built here is not stored in the map; only instantiateItem registers it.
     * Out-of-range positions such as -1 or pages.size() return null.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        WeakReference<Fragment> wrFragment = fragmentRefs.get(position);
        if (wrFragment != null && wrFragment.get() != null) {
            return wrFragment.get();
        }
        if (position >= 0 && position < this.fragment.pages.size()) {
            Page mPage = this.fragment.pages.get(position);
            // The last argument tells the new page whether it is the current one.
            fragment = PageTypeFragment.newInstance(this.fragment.mListener, position, mPage, position == this.fragment.position);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Counts every page, including section, article and advertisement pages.
        return this.fragment.pages.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // remove the weak reference for this fragment
        if (fragmentRefs.get(position) != null) {
            // The key is removed before the superclass destroys the item, so a later getItem
            // builds a new fragment.
            fragmentRefs.remove(position);
        }
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem( ViewGroup container, int position ) {
        // The superclass may return a fragment the FragmentManager restored; any Fragment returned
        // replaces the older reference at that position.
        Object object = super.instantiateItem(container, position);
        if(object instanceof Fragment) {
            Fragment newFragment = (Fragment)object;
            if (newFragment instanceof ArticleCountReceiver) {
                ((ArticleCountReceiver)newFragment).setArticleCountProvider(fragment);
            }
            fragmentRefs.put(position, new WeakReference<Fragment>(newFragment));
            return newFragment;
        }
        return object;
    }

    public void removeVisibleItems() {
        if (fragmentRefs != null) {
            fragmentRefs.clear();
            fragmentRefs = null;
        }
    }

    public void loadItemAndNeighbours() {
        load(fragment.position);

        // Take the edition screenshot in case it hasn't been taken yet
        if (fragment.position == 0) {
            // The screenshot is only considered on page 0, only when the edition's screenshot file
            // is missing, and only after 3000 ms so the page has time to draw.
            Edition edition = null;
            if (fragment.mListener != null) {
                edition = fragment.mListener.getEdition();
            }
            if (edition != null) {
                // The edition must be an EditionT3; any other Edition type throws
                // ClassCastException here.
                EditionT3 editionT3 = (EditionT3)edition;
                String fileName = ThumbnailGenerator.getFileName(fragment.getActivity(), editionT3, NewsKit.getInstance().getOrientation(), true);
                File file = new File(StorageManagerScreenshots.getInstance(fragment.getActivity()).getFolderPath(), fileName);
                if (!file.exists()) {
                    fragment.mHandler.postDelayed(new SectionsPaginatedFragment$4(fragment, editionT3), 3000);
                }
            }
        }

        // Example at position 5: page 5 loads now, 6 and 4 are queued, and 3 and 7 are unloaded.
        // At position 0, the queued load of -1 finds nothing, and unload(-2) fails the range
        // check.
        scheduleLoad(fragment.position, fragment.position + 1);
        scheduleLoad(fragment.position, fragment.position - 1);
        unload(fragment.position - 2);
        unload(fragment.position + 2);
    }

    /**
     * finalPosition is the position the load belongs to; the posted task compares it with the
     * fragment's position when it runs.
     */
    private void scheduleLoad(final int finalPosition, final int i) {
        final WeakReference<Fragment> wrFragment = fragmentRefs.get(i);
        if (wrFragment != null && wrFragment.get() != null) {
            Fragment fragment = wrFragment.get();
        }
        // A zero delay still defers the load until after the current message, so it runs after the
        // pager has handled this event.
        fragment.mHandler.postDelayed(new SectionsPaginatedFragment$FragmentAdapter$1(this, finalPosition, i), 0);
    }

    /**
     * Returns the Loadable's own result. It returns false when the map is null, when no live
     * fragment is registered at index, or when that fragment is not Loadable.
     */
    public boolean load(int index) {
        if (fragmentRefs != null) {
            final WeakReference<Fragment> wrFragment = fragmentRefs.get(index);
            Fragment fragment;
            if (wrFragment != null && wrFragment.get() != null) {
                fragment = wrFragment.get();
                if (fragment != null && fragment instanceof Loadable) {
                    return ((Loadable) fragment).load();
                }
            }
            Log.d(this.getClass().getName(), " fragment not loaded");
        }
        return false;
    }

    public void unload(int index) {
        // The range check stops the ±2 unloads near either end of the list.
        if (fragmentRefs != null && index >= 0 && index < getCount()) {
            WeakReference<Fragment> wrFragment = fragmentRefs.get(index);
            Fragment fragment;
            if (wrFragment != null && wrFragment.get() != null) {
                fragment = wrFragment.get();
                if (fragment instanceof Unloadable) {
                    ((Unloadable) fragment).unload();
                }
            }
        }
    }

}
