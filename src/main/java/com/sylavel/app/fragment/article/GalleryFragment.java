/*
 * Displays a section's articles as a swipeable full-screen gallery with a page indicator, and
 * closes when the user touches the gallery or its close button. The host activity must implement
 * OnListArticleSelected, which supplies the article count and each article and receives the close
 * request. FragmentAdapter creates one article fragment per position, tracks live ones through
 * weak references so they can be loaded or have their caption bar hidden, and drops that tracking
 * when the view is destroyed. Position, layout, section and caption visibility come from arguments
 * or saved state and are written back on save.
 */
package com.sylavel.app.fragment.article;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.NewsKit$StatusCallback;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.ContentType;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.config.ConfigStateChangedListener;
import com.sylavel.api.person.AuthenticationStateListener;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType;
import com.sylavel.app.fragment.ArticleFragmentType;
import com.sylavel.app.fragment.Loadable;
import com.sylavel.app.fragment.OnPagerUpdate;
import com.sylavel.app.util.Memory;
import com.sylavel.theaustralian.R;
import com.sylavel.widget.CirclePageIndicator;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class GalleryFragment extends Fragment implements OnPagerUpdate {
    public static final String EXTRA_POSITION = "EXTRA_POSITION";
    public static final String EXTRA_LAYOUT = "EXTRA_LAYOUT";
    public static final String EXTRA_SHOWCAPTION = "EXTRA_SHOWCAPTION";
    /**
     * The key string differs from the constant name; it carries the Section whose articles are
     * shown.
     */
    public static final String EXTRA_CSS = "EXTRA_SECTION";
    private FragmentAdapter adapter;
    final Handler handler = new Handler();
    private ViewPager viewPager;
    private CirclePageIndicator pageIndicator;
    ArticleFragmentGroupViewType.OnListArticleSelected listener;
    /**
     * postLoad only loads a neighbour while this is 0.
     */
    float pageOffset = 0;
    int currentPosition;
    Section section;
    private int layoutId = R.layout.viewpager;
    private boolean showCaption = true;

    public GalleryFragment() {
    }

    /**
     * Both callbacks are empty; the callback is registered in onCreateView and removed in
     * onDestroyView.
     */
    private NewsKit$StatusCallback statusCallback = new NewsKit$StatusCallback() {
        @Override
        public void onConfigStateChanged(ConfigStateChangedListener.ConfigState newState, ConfigStateChangedListener.ConfigLoadState cachedStateOrLoad, Exception configLoadException) {}

        @Override
        public void onAuthenticationStateChanged(AuthenticationStateListener.NewsKitAuthenticationState state,
                                                 AuthenticationStateListener.NewsKitAuthLoadState loadState, Exception bailKitErrorException) {

        }
    };

    /**
     * Only position and layout are set, so section stays null and captions default to shown unless
     * saved state supplies them.
     */
    public static GalleryFragment newInstance(int layoutId, int position) {
        GalleryFragment g = new GalleryFragment();
        Bundle b = new Bundle();
        b.putInt(EXTRA_POSITION, position);
        b.putInt(EXTRA_LAYOUT, layoutId);
        g.setArguments(b);
        return g;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // Fails fast with a clearer message if the activity cannot supply articles and close
            // requests.
            listener = (ArticleFragmentGroupViewType.OnListArticleSelected) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + ArticleFragmentGroupViewType.OnListArticleSelected.class.getName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = null;

        // Saved state takes priority over the original arguments, so a recreated fragment returns
        // to the page it was on.
        if (savedInstanceState == null) {
            args = getArguments();
        } else {
            args = savedInstanceState;
        }

        if (args != null){
            if (args.containsKey(EXTRA_POSITION))
                currentPosition = args.getInt(EXTRA_POSITION);
            if (args.containsKey(EXTRA_LAYOUT))
                layoutId = args.getInt(EXTRA_LAYOUT);
            if (args.containsKey(EXTRA_CSS))
                section = (Section) args.getSerializable(EXTRA_CSS);
            showCaption = args.getBoolean(EXTRA_SHOWCAPTION, true);
        }
        // showContent is static, so this caption setting applies to every image fragment, not just
        // this gallery's.
        ArticleFragmentTypeImage.showContent = showCaption;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(layoutId, container, false);


        viewPager = (ViewPager) v.findViewById(R.id.pager);
        pageIndicator = (CirclePageIndicator) v.findViewById(R.id.indicator);

        reloadAdapter();

        // Any touch on the root view closes the gallery; returning false leaves the event
        // unconsumed so the view still handles it.
        v.findViewById(R.id.all).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(listener != null){
                    //Cancel the gallery on any interaction with the gallery view.
                    listener.closeArticleFragment(true);
                }
                return false;
            }
        });

        ImageView close = (ImageView) v.findViewById(R.id.ImageButtonGalleryClose);
        if (close != null) {
            close.setColorFilter(getResources().getColor(R.color.white));
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null)
                        listener.closeArticleFragment(true);

                }
            });
        }

        NewsKit.getInstance().addCallback(statusCallback);
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(EXTRA_POSITION, currentPosition);
        outState.putInt(EXTRA_LAYOUT, layoutId);
        if (section != null)
            outState.putSerializable(EXTRA_CSS, section);

        // Saves the shared static flag rather than showCaption, so any change made to it since
        // onCreate is kept.
        outState.putBoolean(EXTRA_SHOWCAPTION, ArticleFragmentTypeImage.showContent);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void reloadAdapter() {
        // viewPager is null before onCreateView and after onDestroyView, so calls then do nothing.
        // A new adapter starts with an empty weak-reference map.
        if (viewPager != null) {
            adapter = new FragmentAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(currentPosition);
            pageIndicator.setViewPager(viewPager);
        }
    }

    public void dataHasChanged() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // getItem and getCount read listener, which is null after this.
        if (viewPager != null)
            viewPager.setOnPageChangeListener(null);
        listener = null;
    }

    @Override
    public void onDestroyView() {
        // Clearing the map makes later load and OnCaptionToggled calls on this adapter do nothing.
        if (adapter != null) {
            adapter.removeVisibleItems();
            adapter = null;
        }

        NewsKit.getInstance().removeCallback(statusCallback);
        Memory.DestroyView(getView());
        viewPager = null;
        pageIndicator = null;
        super.onDestroyView();
    }

    public class FragmentAdapter extends FragmentStatePagerAdapter implements OnCaptionToggleListener {
        /**
         * Live fragments by position, filled in instantiateItem and emptied in destroyItem; weak
         * references let the fragment manager free them.
         */
        private HashMap<Integer, WeakReference<Fragment>> fragments = new HashMap<Integer, WeakReference<Fragment>>();

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment f;
            // Reuses a still-live fragment for this position; otherwise builds a new one from the
            // host's article.
            WeakReference<Fragment> reference = fragments.get(position);
            if (reference != null && reference.get() != null)
                f = reference.get();
            else {
                Article article = listener.getArticle(section, position);
                ContentType type = (ContentType) article.get(Article.Keys.CONTENT_TYPE);
                // Small covers use the image fragment type in the gallery.
                if (ContentType.SMALL_COVER.equals(type))
                    type = ContentType.IMAGE;
                f = ArticleFragmentType.newInstance(position, (String) article.get(Article.Keys.ID), type, section, true);
            }
            return f;
        }

        @Override
        public int getCount() {
           // Asks the host each time, so notifyDataSetChanged picks up a changed article count.
           return listener.getArticleSize(section);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            WeakReference<Fragment> reference = fragments.get(position);
            if (reference != null)
                fragments.remove(Integer.valueOf(position));

            super.destroyItem(container, position, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
         Fragment f = (Fragment) super.instantiateItem(container, position);

            fragments.put(position, new WeakReference<Fragment>(f));

            // Image fragments report caption toggles back to this adapter.
            if (f instanceof ArticleFragmentTypeImage)
                ((ArticleFragmentTypeImage) f).setOnCaptionToggleListener(this);
            return f;
        }

        public void removeVisibleItems() {
            if (fragments != null) {
                fragments.clear();
                fragments = null;
            }
        }

        /**
         * Loads the current page at once and its neighbours 100 ms later. For currentPosition 3
         * that is load(3), then load(4) and load(2) only if the pager is still on 3 with offset 0.
         * Positions past either end find no fragment and just log.
         */
        public void loadItemAndNeighbours() {
            load(currentPosition);
            postLoad(currentPosition, currentPosition + 1);
            postLoad(currentPosition, currentPosition - 1);
        }

        // Loads the given page after a short delay, only if the pager is still at rest on the same page.
        private void postLoad(final int current, final int position) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The position check drops loads queued for a page the user has already left.
                    if (pageOffset == 0 && current == currentPosition) {
                        load(position);
                    }
                }
            }, 100);
        }

        /**
         * Returns the fragment's own load result, or false when no live Loadable fragment exists
         * at that position or the map has been cleared.
         */
        public boolean load(int position) {
            if (fragments != null) {
                WeakReference<Fragment> reference = fragments.get(position);
                if (reference != null && reference.get() != null) {
                    Fragment f = reference.get();
                    if (f != null && f instanceof Loadable)
                        return ((Loadable) f).load();
                }

                Log.d(getClass().getName(), " fragment not loaded");
            }
            return false;
        }

        @Override
        public void OnCaptionToggled(boolean toggled) {
            if (fragments != null) {
                Collection<WeakReference<Fragment>> col = fragments.values();
                for(Iterator<WeakReference<Fragment>> iter = col.iterator(); iter.hasNext();){
                    WeakReference<Fragment> nextFragment = iter.next();
                    Fragment f = nextFragment.get();
                    if (f != null && f instanceof ArticleFragmentTypeImage) {
                        ArticleFragmentTypeImage af = (ArticleFragmentTypeImage) f;
                        af.animateBar(false);
                    }
                }
            }
        }
    }
}
