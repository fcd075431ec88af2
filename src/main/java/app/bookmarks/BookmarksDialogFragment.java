/*
 * Shows a dialog with a toolbar and a tab strip backed by a view pager. It is built from a
 * caller-supplied tab list, a PDFViewCtrl and an optional Bookmark, all set through chained
 * setters before the dialog is shown. onCreateView builds the tabs and selects the requested one,
 * and the tab callbacks keep the toolbar title and tab-image alpha in step with the selection.
 * onStart, onStop and onDismiss report to c_2.k(), and onDismiss also tears the tab layout down.
 * The bookmarkChanged flag is cleared when the view is built, set by the analytics listener, and
 * passed on at dismissal.
 */
package app.bookmarks;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.soldebex.pdf.Bookmark;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.controls.BookmarksTabLayout;
import com.soldebex.pdf.controls.l_2;
import com.soldebex.pdf.tools.c0_2;
import com.soldebex.pdf.tools.x_2;
import com.soldebex.pdf.tools.y_2;
import com.soldebex.pdf.tools.z_2;
import com.soldebex.pdf.utils.c_2;
import com.soldebex.pdf.utils.d_2;
import com.soldebex.pdf.utils.l0_2;
import com.soldebex.pdf.utils.m_2;

import java.util.ArrayList;

public class BookmarksDialogFragment extends DialogFragment implements TabLayout.d_2 {

    /**
     * Null until onCreateView finishes its setup. onStart and onDismiss check it to decide whether
     * there is anything to report or tear down.
     */
    public BookmarksTabLayout tabLayout;
    public OnDismissListener dismissListener;
    public Bookmark bookmark;
    public PDFViewCtrl pdfViewCtrl;
    public Toolbar toolbar;
    /**
     * Holds m_2 entries. It must be set through setTabs before the view is created, because
     * onCreateView throws when it is null.
     */
    public ArrayList tabs;
    public BookmarksTabLayout.c_2 tabsListener;
    /**
     * Index of the tab selected when the view is built. It stays 0 unless setTabs receives an
     * index inside the list.
     */
    public int tabIndex;
    /**
     * Reset to false when the view is built, set to true by the analytics listener, then handed to
     * the dismiss report.
     */
    public boolean bookmarkChanged;

    public static BookmarksDialogFragment newInstance() {
        return new BookmarksDialogFragment();
    }

    /**
     * Returns this so calls can be chained. The index is kept only when it is below the list size:
     * with three tabs, index 2 is stored, but 5 leaves the previous tabIndex in place.
     */
    public BookmarksDialogFragment setTabs(ArrayList dialogFragmentTabs, int selectedTabIndex) {
        tabs = dialogFragmentTabs;
        if (dialogFragmentTabs.size() > selectedTabIndex) {
            tabIndex = selectedTabIndex;
        }
        return this;
    }

    public BookmarksDialogFragment setPdfViewCtrl(PDFViewCtrl pdfViewCtrl) {
        this.pdfViewCtrl = pdfViewCtrl;
        return this;
    }

    /**
     * Starts from the default bookmark tab title. It switches to e of the first entry whose a is
     * non-null and whose b equals the tag; with no match the default stays. The toolbar must
     * already exist, so this only runs after onCreateView has set it.
     */
    public final void updateTitle(String tag) {
        String title = getString(c0_2.bookmark_dialog_fragment_bookmark_tab_title);
        for (m_2 tab : (ArrayList<m_2>) tabs) {
            if (tab.a != null) {
                if ((tab.b != null && tab.b.equals(tag))) {
                    title = tab.e;
                    break;
                }
            }
        }
        toolbar.setTitle(title);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after the super call removes every item, so the toolbar shows no options even
        // though setHasOptionsMenu is on.
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(z_2.fragment_bookmarks_dialog, null);

        final FragmentActivity activity = getActivity();
        // Without a PDFViewCtrl or an attached activity, the bare layout is returned unconfigured.
        // tabLayout then stays null, and the later lifecycle methods skip their work.
        if (pdfViewCtrl != null && activity != null) {

            toolbar = view.findViewById(y_2.toolbar);
            toolbar.setOverflowIcon(androidx.core.content.ContextCompat.getDrawable(activity, x_2.ic_overflow_white_24dp));
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);

            tabLayout = (BookmarksTabLayout) view.findViewById(y_2.tabhost);
            ViewPager viewPager = view.findViewById(y_2.view_pager);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            setHasOptionsMenu(true);

            // This check comes after the toolbar is installed. A missing tab list therefore fails
            // view creation with a NullPointerException that names the setter to call.
            if (tabs == null) {
                throw new NullPointerException("DialogFragmentTabs cannot be null. Call setDialogFragmentTabs(ArrayList<DialogFragmentTab>)");
            }

            // p0 receives the pager id, the PDFViewCtrl and the bookmark before any tab is added.
            tabLayout.p0(activity, getChildFragmentManager(), y_2.view_pager, pdfViewCtrl, bookmark);

            for (m_2 tab : (ArrayList<m_2>) tabs) {

                // Entries are skipped unless both a and b are non-null. b is passed to s on the
                // new tab, and updateTitle later matches against b.
                if (tab.a != null) {
                    if (tab.b != null) {

                        TabLayout.g_2 layoutTab = tabLayout.I().s(tab.b);

                        if (tab.c != null) {
                            tab.c.mutate();
                            layoutTab.q(tab.c);
                        }
                        if (tab.d != null) {
                            layoutTab.t(tab.d);
                        }

                        tabLayout.d0(layoutTab, tab.a, tab.f);
                    }
                }
            }

            // The pager is linked only after all tabs are added. If a tab exists at tabIndex, m is
            // called on it, the title is set from its i value, and onTabSelected is called
            // directly.
            tabLayout.setupWithViewPager(viewPager);
            TabLayout.g_2 layoutTab = tabLayout.F(tabIndex);

            if (layoutTab != null) {
                layoutTab.m();
                updateTitle((String) layoutTab.i());
                tabLayout.onTabSelected(layoutTab);
            }

            final int textColorPrimary = view.getContext().getResources().getColor(android.R.color.white);
            // W receives l0_2.c applied to white with factor 0.5f as its first argument and white
            // as its second.
            final int textColorSecondary = l0_2.c(textColorPrimary, 0.5f);
            tabLayout.W(textColorSecondary, textColorPrimary);

            int tabCount = tabLayout.getTabCount();
            // Sets each tab's image to alpha 255 when k() returns true and 127 otherwise. These
            // are the same values onTabSelected and onTabUnselected apply later.
            for (int i = 0; i < tabCount; ++i) {
                layoutTab = tabLayout.F(i);
                if (layoutTab != null) {
                    Drawable drawable = layoutTab.f();
                    if (drawable != null) {
                        drawable.setAlpha(layoutTab.k() ? 255 : 127);  // 50% opacity
                    }
                }
            }

            // With a single tab the strip is hidden, and only the toolbar title shows which tab is
            // open.
            if (tabs.size() == 1) {
                tabLayout.setVisibility(View.GONE);
            }
            if (tabsListener != null) {
                tabLayout.setBookmarksTabsListener(tabsListener);
            }
            tabLayout.setAnalyticsEventListener(new l_2.a_2() {
                @Override
                public void a() {
                    bookmarkChanged = true;
                }
            });
            // Cleared after the listener is attached, so only changes reported from this point
            // count for this showing.
            bookmarkChanged = false;
            // This fragment is passed to k here, and the same object is passed to h0 when the
            // dialog is dismissed.
            tabLayout.k(this);
        }

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (tabLayout != null) {
            int tabIndex = tabLayout.getSelectedTabPosition();
            TabLayout.g_2 tab = tabLayout.F(tabIndex);

            // D receives the code 32 and a value built by d_2.p from the selected tab and
            // bookmarkChanged.
            c_2
                .k()
                .D(32, d_2.p(tab, bookmarkChanged));

            // Teardown runs in order: g0, removal of every child view, then h0 with this fragment.
            // After that, the dismiss listener gets the position read from tabLayout.
            tabLayout.g0();
            tabLayout.removeAllViews();
            tabLayout.h0(this);

            if (dismissListener != null) {
                dismissListener.onDismissed(tabLayout.getSelectedTabPosition());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (tabLayout == null) {
            return;
        }

        // Uses the stored tabIndex, not the current selection, to build the value passed to H with
        // code 31.
        TabLayout.g_2 tab = tabLayout.F(tabIndex);
        c_2
            .k()
            .H(31, d_2.q(BookmarksTabLayout.n0(tab)));
    }

    @Override
    public void onStop() {
        super.onStop();

        // Passes the same code 31 that onStart gave to H. Unlike onStart, this runs even when
        // tabLayout is null.
        c_2.k().a(31);
    }

    @Override
    public void onTabReselected(TabLayout.g_2 tab) {

    }

    @Override
    public void onTabSelected(TabLayout.g_2 tab) {
        // The title comes from the tab's i value cast to String. A non-String value there would
        // throw ClassCastException.
        updateTitle((String)tab.i());
        Drawable drawable = tab.f();
        if (drawable != null) {
            drawable.setAlpha(255);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.g_2 tab) {
        Drawable drawable = tab.f();
        if (drawable != null) {
            drawable.setAlpha(127);
        }
    }

    public void setDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setTabsListener(BookmarksTabLayout.c_2 tabsListener) {
        this.tabsListener = tabsListener;
    }

    public interface OnDismissListener {
        void onDismissed(int selectedTabIndex);
    }

    /**
     * Must be set before onCreateView runs, since that is where the bookmark is handed to p0.
     */
    public BookmarksDialogFragment setBookmark(Bookmark bookmark) {
        this.bookmark = bookmark;
        return this;
    }
}
