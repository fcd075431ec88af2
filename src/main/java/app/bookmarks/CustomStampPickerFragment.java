/*
 * Shows the saved custom stamps in a two-column list and either passes the tapped stamp's Obj to a
 * StampPickerListener or, once a selection mode is active, lets the user select stamps to modify,
 * duplicate or delete. The stamp store (CustomStampOption) and StampAdapter are kept in step by
 * hand: each store change is followed by the matching adapter insert, remove or notify, then
 * updateViewState refreshes the empty-list guide and the toolbar edit item. Add and modify open a
 * NavItem dialog that reports back through the StampObserver callbacks onStampCreated and
 * onStampChanged. setToolbars must be called before onViewCreated, or the edit item gets no click
 * listener.
 */
package app.bookmarks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.soldebex.pdf.model.CustomStampOption;
import com.soldebex.pdf.model.CustomStampPreviewAppearance;
import com.soldebex.pdf.tools.R;
import com.soldebex.pdf.utils.c_2;
import com.soldebex.pdf.utils.i0_2;
import com.soldebex.pdf.utils.l0_2;
import com.soldebex.pdf.widget.recyclerview.SimpleRecyclerView;
import com.soldebex.sdf.Obj;

import adapters.StampAdapter;
import listeners.StampObserver;
import listeners.StampPickerListener;
import recycler.RecyclerClickHelper;
import recycler.StampSelectionManager;
import touch.ItemMoveCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class CustomStampPickerFragment extends Fragment implements StampObserver {

    /**
     * Selection-mode callback: it caches the three menu items, keeps their enabled state and the
     * title in line with the selection, runs the chosen action and clears state when the mode
     * ends.
     */
    public i0_2.e_2 actionModeCallback = new i0_2.e_2() {
        @Override
        public boolean c(i0_2 mode, Menu menu) {
            // The items are kept in fields so b can enable or disable them later; b skips any that
            // are still null.
            mode.e(R.menu.cab_controls_fragment_rubber_stamp);
            modifyItem = menu.findItem(R.id.controls_rubber_stamp_action_modify);
            duplicateItem = menu.findItem(R.id.controls_rubber_stamp_action_duplicate);
            deleteItem = menu.findItem(R.id.controls_rubber_stamp_action_delete);
            return true;
        }

        @Override
        public boolean b(i0_2 mode, Menu menu) {

            // Modify and duplicate work on a single stamp (the highest selected position), so they
            // are enabled only for exactly one selection, while delete needs at least one;
            // disabled icons are dimmed to alpha 150 of 255, and mutate() keeps that alpha change
            // off other users of the same drawable.
            if (modifyItem != null) {
                boolean enableModify = selectionManager.getSelectedCount() == 1;
                modifyItem.setEnabled(enableModify);
                if (modifyItem.getIcon() != null) {
                    modifyItem.getIcon().mutate().setAlpha(enableModify ? 255 : 150);
                }
            }
            if (duplicateItem != null) {
                boolean enableDuplicate = selectionManager.getSelectedCount() == 1;
                duplicateItem.setEnabled(enableDuplicate);
                if (duplicateItem.getIcon() != null) {
                    duplicateItem.getIcon().mutate().setAlpha(enableDuplicate ? 255 : 150);
                }
            }
            if (deleteItem != null) {
                boolean enabled = selectionManager.getSelectedCount() > 0;
                deleteItem.setEnabled(enabled);
                if (deleteItem.getIcon() != null) {
                    deleteItem.getIcon().mutate().setAlpha(enabled ? 255 : 150);
                }
            }

            // When l0_2.r1 is false and the screen is not landscape the title is just the count,
            // e.g. "3"; otherwise the count is placed into the controls_thumbnails_view_selected
            // string.
            if (!l0_2.r1(getContext()) && getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                String text = l0_2.i0(Integer.toString(selectionManager.getSelectedCount()));
                mode.k(text);
            } else {
                String text = getString(R.string.controls_thumbnails_view_selected, l0_2.i0(Integer.toString(selectionManager.getSelectedCount())));
                mode.k(text);
            }

            return true;
        }

        @Override
        public boolean a(i0_2 mode, MenuItem item) {
            final Context context = getContext();
            View view = getView();
            FragmentManager fragmentManager = getFragmentManager();
            // Returns false, leaving the click unhandled, when the fragment has no context, view
            // or fragment manager.
            if (context == null || view == null || fragmentManager == null) {
                return false;
            }

            // Collects positions whose state is true; SparseBooleanArray keeps keys ascending, so
            // last ends up as the highest selected position, e.g. {1:true, 4:false, 6:true} gives
            // selectedIds [1, 6] and last 6.
            SparseBooleanArray checkedItems = selectionManager.getSelectedStates();
            int size = checkedItems.size();
            int last = -1;

            final List<Integer> selectedIds = new ArrayList<>();
            for (int i = 0; i < size; ++i) {
                if (checkedItems.valueAt(i)) {
                    selectedIds.add(checkedItems.keyAt(i));
                    last = checkedItems.keyAt(i);
                }
            }

            // No true entry means nothing is selected, so no action runs.
            if (last == -1 || selectedIds.size() == 0) {
                return false;
            }

            // sort unique ids
            HashSet<Integer> uniqueSet = new HashSet<>(selectedIds);
            selectedIds.clear();
            selectedIds.addAll(uniqueSet);
            // Ascending order is needed by the delete loop, which walks the list from its end.
            Collections.sort(selectedIds);

            int itemId = item.getItemId();
			if (itemId == R.id.controls_rubber_stamp_action_modify) {
                try {
                    // Modify edits the stamp at position last; the result comes back through
                    // onStampChanged because this fragment is set as the dialog's listener, and
                    // any exception while showing it is handed to c_2.k().E instead of
                    // propagating.
                    NavItem navItem = NavItem.newModifyInstance(appearances, last);
                    navItem.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomAppTheme);
                    navItem.show(fragmentManager, NavItem.TAG);
                    navItem.setListener(CustomStampPickerFragment.this);
                } catch (Exception ex) {
                    c_2.k().E(ex);
                }
            } else if (itemId == R.id.controls_rubber_stamp_action_duplicate) {
				// duplicate stamps and refresh list
				CustomStampOption.duplicateCustomStamp(context, last);
                // After the store copies the stamp, the adapter gets the same bitmap right after
                // the original, e.g. last 2 puts the copy at position 3.
                Bitmap bitmap = stampAdapter.getBitmap(last);
                stampAdapter.insertStamp(bitmap, last + 1);
                stampAdapter.notifyItemInserted(last + 1);

			} else if (itemId == R.id.controls_rubber_stamp_action_delete) {
				// delete stamps and refresh list
				new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.custom_stamp_dialog_delete_message)
                        .setTitle(R.string.custom_stamp_dialog_delete_title)
                        .setPositiveButton(R.string.tools_misc_yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removal runs from the highest position down so earlier removals
                                // don't shift later ones: for [1, 6], 6 goes first, while removing
                                // 1 first would move the old 6 to 5.
                                CustomStampOption.removeCustomStamps(context, selectedIds);
                                for (int i = selectedIds.size() - 1; i >= 0; --i) {
                                    int ix = selectedIds.get(i);
                                    stampAdapter.removeStamp(ix);
                                    stampAdapter.notifyItemRemoved(ix);
                                }
                                // Runs after the deletion so the empty guide and edit item reflect
                                // the new count.
                                updateViewState();
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .create().show();
            }

            // The confirm dialog is not modal to this code, so for delete the selection is cleared
            // before the user answers; the positive button uses the captured selectedIds list
            // instead.
            resetSelection();
            updateViewState();
            return true;
        }

        @Override
        public void d(i0_2 mode) {
            // Clearing the field sends later item clicks back to picking instead of toggling
            // selection.
            actionMode = null;
            resetSelection();
        }
    };

    /**
     * Read from the arguments in onCreateView and passed to every NavItem opened here.
     */
    public CustomStampPreviewAppearance[] appearances;
    /**
     * Non-null while selection mode is active; item clicks and long presses branch on it.
     */
    public i0_2 actionMode;
    public MenuItem modifyItem;
    public MenuItem duplicateItem;
    public MenuItem deleteItem;
    /**
     * Both toolbars come from setToolbars; the action mode is built on editToolbar.
     */
    public Toolbar toolbar;
    public Toolbar editToolbar;
    public TextView emptyGuideView;
    public SimpleRecyclerView stampList;

    public StampAdapter stampAdapter;
    public StampSelectionManager selectionManager;
    public ItemTouchHelper itemTouchHelper;

    public StampPickerListener listener;

    /**
     * Appearances travel in the arguments bundle, which is kept when the system recreates the
     * fragment.
     */
    public static CustomStampPickerFragment newInstance(CustomStampPreviewAppearance[] appearances) {
        CustomStampPickerFragment fragment = new CustomStampPickerFragment();
        Bundle args = new Bundle();
        CustomStampPreviewAppearance.putCustomStampAppearancesToBundle(args, appearances);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(StampPickerListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true only when a live action mode was closed, so the back key is consumed just then.
     */
    private boolean handleBackPress() {
        if (!isAdded()) {
            return false;
        }
        if (actionMode != null) {
            return exitActionMode();
        }
        return false;
    }

    /**
     * onViewCreated attaches the edit listener only if toolbar is already set here;
     * updateViewState returns early when there is no context yet.
     */
    public void setToolbars(Toolbar toolbar, Toolbar editToolbar) {
        this.toolbar = toolbar;
        this.editToolbar = editToolbar;
        updateViewState();
    }

    /**
     * actionMode.h is called only if a mode exists.
     */
    private void resetSelection() {
        if (selectionManager != null) {
            selectionManager.clearSelection();
        }
        if (actionMode != null) {
            actionMode.h();
        }
    }

    /**
     * The field is nulled before resetSelection, so resetSelection skips calling h on the closed
     * mode; returns whether a mode was open.
     */
    private boolean exitActionMode() {
        boolean exited = false;
        if (actionMode != null) {
            actionMode.c();
            actionMode = null;
            exited = true;
        }
        resetSelection();
        return exited;
    }

    public final void updateViewState() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // The count comes from the store, not the adapter, so it already reflects a store change
        // made just before.
        int count = CustomStampOption.getCustomStampsCount(context);
        if (emptyGuideView != null) {
            emptyGuideView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }

        if (toolbar != null) {
            toolbar.getMenu().findItem(R.id.controls_action_edit).setVisible(count != 0);
            // With no stamps the edit item is hidden and selection mode is left, but only when a
            // toolbar has been set.
            if (count == 0 ) {
                exitActionMode();
            }
        }
    }

    @Override
    public void onStampCreated(Bitmap stamp) {
        if (stampAdapter == null) {
            return;
        }
        stampAdapter.addStamp(stamp);
        // The stamp is appended, so its position is the new count minus one, e.g. 4 items after
        // adding gives position 3.
        stampAdapter.notifyItemInserted(stampAdapter.getItemCount() - 1);
        updateViewState();
    }

    @Override
    public void onStampChanged(Bitmap stamp, int id) {
        if (stampAdapter == null) {
            return;
        }
        stampAdapter.changeStamp(stamp, id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Bundle args = getArguments();
        // Without arguments, appearances keeps its previous value.
        if (args != null) {
            appearances = CustomStampPreviewAppearance.getCustomStampAppearancesFromBundle(args);
        }

        View view = inflater.inflate(R.layout.fragment_custom_rubber_stamp_picker, container, false);

        FloatingActionButton addCustomStampFab = view.findViewById(R.id.add_custom_stamp_fab);
        addCustomStampFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // add a new custom stamp
				FragmentManager fragmentManager = getFragmentManager();
				if (fragmentManager == null) {
					return;
				}
                // Add opens a NavItem whose result comes back through onStampCreated; any
                // selection mode is left first-hand after showing it.
                NavItem navItem = NavItem.newAddInstance(appearances);
                navItem.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomAppTheme);
				navItem.show(fragmentManager, NavItem.TAG);
				navItem.setListener(CustomStampPickerFragment.this);

                exitActionMode();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Skipped when setToolbars was not called before this point.
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (toolbar != null && editToolbar != null) {
                        if (item.getItemId() == R.id.controls_action_edit) {
                            // Starting from the edit item enters selection mode with nothing
                            // selected yet.
                            actionMode = new i0_2(getActivity(), editToolbar);
                            actionMode.m(actionModeCallback);
                            return true;
                        }
                    }
                    return false;
                }
            });
        }

        stampList = view.findViewById(R.id.stamp_list);
        stampList.P(2);

        RecyclerClickHelper clickHelper = new RecyclerClickHelper();
        clickHelper.attachTo(stampList);
        clickHelper.setItemClickListener(new RecyclerClickHelper.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int
                    position, long id) {
                // In pick mode the Obj is looked up by adapter position in the store, so store
                // order and list order must match; a null listener makes the tap do nothing.
                if (actionMode == null) {
                    if (listener == null) {
                        return;
                    }
                    Obj stampObj = CustomStampOption.getCustomStampObj(view.getContext(), position);
                    listener.onStampSelected(stampObj);
                } else {
                    // toggle the item's selection and refresh the action mode
                    selectionManager.setSelected(position, !selectionManager.isSelected(position));
                    // h is called so the menu state and count title follow the toggled selection.
                    actionMode.h();
                }
            }
        });
        clickHelper.setItemLongClickListener(new RecyclerClickHelper.ItemLongClickListener() {
            @Override
            public boolean onItemLongClick(RecyclerView recyclerView, View view, final
            int position, long id) {
                // A long press outside selection mode selects the pressed item before the mode
                // starts, so the first title already shows 1.
                if (actionMode == null) {
                    // start contextual action mode for multi selection mode

                    selectionManager.setSelected(position, true);
                    actionMode = new i0_2(getActivity(), editToolbar);
                    actionMode.m(actionModeCallback);
                } else {
                    // already in action mode: hand the item's view holder to the touch helper
                    stampList.post(new Runnable() {
                        public void run() {
                            RecyclerView.ViewHolder vh = stampList.findViewHolderForAdapterPosition(
                                    position);
                            itemTouchHelper.B(vh);
                        }
                    });
                }
                return true;
            }
        });

        // The selection manager and adapter exist only from here on; selection mode can only start
        // through listeners registered in this method.
        selectionManager = new StampSelectionManager();
        selectionManager.attachTo(stampList);
        selectionManager.setSpanCount(2);

        stampAdapter = new StampAdapter(view.getContext(), selectionManager);

        // Registered so the selection manager sees the adapter's insert and remove notifications.
        stampAdapter.registerAdapterDataObserver(selectionManager.getAdapterObserver());
        stampList.setAdapter(stampAdapter);

        itemTouchHelper = new ItemTouchHelper(new ItemMoveCallback(stampAdapter, 2, false, false));
        itemTouchHelper.attachToRecyclerView(stampList);

        emptyGuideView = view.findViewById(R.id.new_custom_stamp_guide_text_view);

        // Focus is needed for the key listener to receive the back key, which is handled on
        // ACTION_UP only; returning false lets back go to the activity.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
                        && handleBackPress();
            }
        });


    }
}
