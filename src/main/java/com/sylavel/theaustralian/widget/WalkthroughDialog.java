/*
 * Shows a non-cancellable, paged walkthrough built from the WalkThroughConfig kept in
 * LocalSetting. onCreate loads the config. onViewCreated loads the typefaces, wires the bottom
 * button and attaches a pager adapter with a tab indicator, and the inner adapter draws one page
 * per config item. The button steps forward through the pages; on the last page it records
 * completion in shared preferences and LocalSetting and runs the config's done action. A missing
 * or empty item list dismisses the dialog and stops setup before the adapter is created, since the
 * adapter reads the items without checks.
 */
package com.sylavel.theaustralian.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.sylavel.newskit.TypefaceCache;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.di.LocalSetting;
import com.sylavel.theaustralian.models.WalkThroughConfig;
import com.sylavel.theaustralian.utils.TextUtils;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class WalkthroughDialog extends DialogFragment
{
    private ViewPager      mPager;
    /**
     * The three typefaces are loaded in onViewCreated before the adapter exists, so every page
     * gets them.
     */
    private Typeface       timesBoldFace;
    private Typeface       timesFace;
    private Typeface       arialFace;
    private TextView button;
    @Inject LocalSetting   localSetting;
    @Inject TypefaceCache  typefaceCache;
    @Inject AppConfig      appConfig;
    /**
     * Read once in onCreate and shared by the button listener, the page listener and the adapter;
     * a null config or empty item list means no pages are built.
     */
    private WalkThroughConfig walkThroughConfig;
    /**
     * Opened on the walkthrough-sp file in onViewCreated; holds the Login_preference flag that is
     * cleared when the walkthrough finishes.
     */
    protected SharedPreferences prefs;

    public static void show(AppCompatActivity activity)
    {
        WalkthroughDialog dialog = new WalkthroughDialog();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("walkthrough-dialog");
        // A dialog is shown only when no fragment holds the tag or the one holding it is detached,
        // so a repeat call while one is up does nothing.
        if (fragment == null || (fragment != null && fragment.isDetached()))
        {
            dialog.show(activity.getSupportFragmentManager(), "walkthrough-dialog");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((TAUSApp)getActivity().getApplicationContext()).component().inject(this);
        // Back presses and outside taps cannot close it; closing goes through the dismiss calls in
        // this class.
        setCancelable(false);
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_Walkthrough);
        walkThroughConfig = localSetting.getWalkThroughConfig();
        if (walkThroughConfig == null || walkThroughConfig.items == null || walkThroughConfig.items.length == 0)
        {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.dialog_walkthrough_layout, container, false);
        mPager = (ViewPager)view.findViewById(R.id.pager);
        button = (TextView)view.findViewById(R.id.login_button);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        prefs = getContext().getSharedPreferences("walkthrough-sp", Context.MODE_PRIVATE);
        timesBoldFace = typefaceCache.getTypeface(getContext(), "fonts/TimesNewRomanPS-BoldMT.ttf");
        timesFace = typefaceCache.getTypeface(getContext(), "fonts/TimesNewRomanPSMT.ttf");
        arialFace = typefaceCache.getTypeface(getContext(), "fonts/ArialMT.ttf");
        button.setTypeface(arialFace);
        button.setOnClickListener(v -> {
            if (walkThroughConfig == null || walkThroughConfig.items == null || walkThroughConfig.items.length == 0)
            {
                dismiss();
            }
            else
            {
                // With three items, a click on page 0 or 1 moves one page on, and a click on page
                // 2 finishes the walkthrough.
                if (mPager.getCurrentItem() == (walkThroughConfig.items.length - 1))
                {
                    // The flag is written before dismiss and onDoneAction, and apply saves it
                    // asynchronously.
                    prefs.edit().putBoolean("Login_preference", false).apply();
                    dismiss();
                    onDoneAction();
                }
                else
                {
                    mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                }
            }
        });
        if (walkThroughConfig == null || walkThroughConfig.items == null || walkThroughConfig.items.length == 0)
        {
            return;
        }
        ScreenSlidePagerAdapter pagerAdapter = new ScreenSlidePagerAdapter(getContext());
        // The pager keeps up to this many pages on each side of the current one, which covers
        // every page.
        mPager.setOffscreenPageLimit(walkThroughConfig.items.length);
        mPager.setAdapter(pagerAdapter);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Selecting the last page turns the button into an orange Done; selecting any
                // other page restores the blue Next.
                if ((position == walkThroughConfig.items.length - 1))
                {
                    button.setText(getString(R.string.done));
                    button.setBackgroundColor(getResources().getColor(R.color.orange_ff));
                }
                else
                {
                    button.setText(getString(R.string.next));
                    button.setBackgroundColor(getResources().getColor(R.color.blue_09));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
        TabLayout indicator = (TabLayout)ButterKnife.findById(view, R.id.indicator);
        // Passing true lets the indicator refresh its tabs when the adapter's content changes.
        indicator.setupWithViewPager(mPager, true);
    }

    /**
     * Records the config's updatedAt in LocalSetting and, when the config has a done action, hands
     * it to TextUtils together with the activity and the app config.
     */
    private void onDoneAction()
    {
        if (walkThroughConfig == null)
        {
            return;
        }

        localSetting.updateWalkThroughLastUpdated(walkThroughConfig.updatedAt);

        if (walkThroughConfig.done != null)
        {
            TextUtils.runStandaloneAddition(getActivity(), walkThroughConfig.done, appConfig);
        }
    }

    /**
     * Creates one page per config item. getCount reads the item list directly, so the adapter is
     * only built once that list is known to be non-empty.
     */
    class ScreenSlidePagerAdapter extends PagerAdapter
    {
        private Context mContext;

        public ScreenSlidePagerAdapter(Context context)
        {
            super();
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            ViewGroup layout = (ViewGroup)LayoutInflater.from(mContext).inflate(R.layout.layout_walkthrough_fragment, container, false);
            TextView tittle = (TextView)ButterKnife.findById(layout, R.id.text_header);
            TextView header = (TextView)ButterKnife.findById(layout, R.id.text);
            TextView text = (TextView)ButterKnife.findById(layout, R.id.text2);
            ImageView image = (ImageView)ButterKnife.findById(layout, R.id.image);
            // Color.parseColor throws on a missing or unparsable colour string, so both config
            // colours must be valid for any page to appear.
            int color = Color.parseColor(walkThroughConfig.textColor);
            layout.setBackgroundColor(Color.parseColor(walkThroughConfig.backgroundColor));
            tittle.setTypeface(timesBoldFace);
            header.setTypeface(timesBoldFace);
            text.setTypeface(timesFace);

            tittle.setTextColor(color);
            header.setTextColor(color);
            text.setTextColor(color);
            // The header text is the same on every page; the title, body and image vary by
            // position.
            header.setText(walkThroughConfig.header);

            com.sylavel.theaustralian.utils.TextUtils.applySubPixel(tittle, header, text);
            WalkTroughValue(position, tittle, text, image);
            // The added view is also returned as the page key, and isViewFromObject matches it by
            // identity.
            container.addView(layout);
            return layout;
        }

        private void WalkTroughValue(int position, TextView textView, TextView textView2, ImageView imageView)
        {

            // position runs from 0 to getCount() - 1, so it indexes the item array directly.
            WalkThroughConfig.Item item = walkThroughConfig.items[position];

            // A null item leaves the title, body and image as inflated, with only the shared
            // header set.
            if (item != null)
            {
                textView.setText(item.title);
                textView2.setText(item.text);

                // Styling is applied in this order: the base text style, each inline style, then
                // each addition with the item's link style, all at scale 1.0.
                if (item.textStyle != null)
                {
                    item.textStyle.applyToTextView(textView2, 1.0f);
                }

                if (item.inlineTextStyles != null)
                {
                    Stream.of(item.inlineTextStyles)
                            .forEach(inlineTextStyle -> inlineTextStyle.applyToTextView(textView2, 1.0f));
                }

                if (item.additions != null)
                {
                    Stream.of(item.additions)
                            .forEach(addition -> addition.applyToTextView(textView2, item.linkTextStyle, 1.0f));
                }

                // Picasso's fit waits for the image view's measured size, and centerInside scales
                // the image to fit within it without cropping.
                Picasso.with(WalkthroughDialog.this.getContext())
                       .load(item.image)
                       .fit().centerInside()
                       .into(imageView);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView((View)object);
        }


        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }

        @Override
        public int getCount()
        {
            return walkThroughConfig.items.length;
        }
    }
}
