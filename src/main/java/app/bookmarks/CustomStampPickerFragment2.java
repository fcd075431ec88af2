/*
 * Shows saved custom stamps as a two-column grid of thumbnails, loaded off the main thread by
 * StampLoadTask, and lets the user pick one stamp or select several for deletion. A plain tap
 * sends the tapped stamp's absolute path to the StampPickerCallback. A long press, or the edit
 * item on the toolbar, stores an i0_2 object in actionMode, and while that field is non-null, taps
 * toggle selection in the StampSelectionManager instead. actionModeCallback supplies that mode's
 * menu, its count label and the delete confirmation, and the back key closes the mode. setToolbars
 * must be called before attachToolbarListener does anything, and setCallback must be called before
 * taps or the add button report anywhere.
 */
package app.bookmarks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.soldebex.pdf.tools.R;
import com.soldebex.pdf.utils.f0_2;
import com.soldebex.pdf.utils.i0_2;
import com.soldebex.pdf.utils.l0_2;
import com.soldebex.pdf.utils.l_2;
import com.soldebex.pdf.widget.recyclerview.SimpleRecyclerView;

import adapters.StampAdapter;
import callbacks.StampPickerCallback;
import recycler.RecyclerClickHelper;
import recycler.StampSelectionManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CustomStampPickerFragment2 extends Fragment {

    public Toolbar toolbar;
    public Toolbar editToolbar;
    /**
     * Non-null only while a selection mode is open. Tap, long-press and back-key handling all
     * branch on this null check, and d in actionModeCallback resets it.
     */
    public i0_2 actionMode;
    public StampPickerCallback callback;
    public StampAdapter adapter;
    public StampSelectionManager selector;

    /**
     * Kept so that onStop can cancel an unfinished load and onStart can start a fresh one in its
     * place.
     */
    public StampLoadTask loadTask;

    public static CustomStampPickerFragment2 newInstance() {
        CustomStampPickerFragment2 fragment = new CustomStampPickerFragment2();
        return fragment;
    }

    public CustomStampPickerFragment2() {

    }

    /**
     * Does nothing if no toolbar has been set yet. The edit item opens a mode only when both
     * toolbars are set. Other items return false, so they are left unhandled here.
     */
    public void attachToolbarListener(final Context context) {
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (toolbar != null && editToolbar != null && item.getItemId() == R.id.controls_action_edit) {
                        actionMode = new i0_2(context, editToolbar);
                        actionMode.m(actionModeCallback);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    public void setCallback(StampPickerCallback callback) {
        this.callback = callback;
    }

    public void setToolbars(Toolbar toolbar, Toolbar editToolbar) {
        this.toolbar = toolbar;
        this.editToolbar = editToolbar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_custom_rubber_stamp_picker, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        // Reloads only when onStop cancelled an unfinished load. A load that already finished is
        // not repeated. The new task reuses the existing adapter, so the same grid is refilled.
        if (loadTask != null && loadTask.isCancelled() && view != null) {
            loadTask = new StampLoadTask(view.getContext(),
                    view.findViewById(R.id.progress_bar),
                    view.findViewById(R.id.new_custom_stamp_guide_text_view),
                    adapter);
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStart later checks isCancelled to decide whether to restart the load.
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FloatingActionButton fab = view.findViewById(R.id.add_custom_stamp_fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onAddCustomStamp();
                }
            }
        });

        SimpleRecyclerView recyclerView = view.findViewById(R.id.stamp_list);
        // Two columns, matching the span count given to the selector below.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

        RecyclerClickHelper recyclerClickHelper = new RecyclerClickHelper();
        recyclerClickHelper.attachTo(recyclerView);
        recyclerClickHelper.setItemClickListener(new RecyclerClickHelper.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position, long id) {
                // Outside a selection mode, a tap picks the stamp. If getStampFile yields null,
                // nothing is reported.
                if (actionMode == null) {
                    File stampFile = adapter.getStampFile(position);
                    if (callback != null && stampFile != null) {
                        callback.onStampSelected(stampFile.getAbsolutePath());
                    }
                } else {
                    // Inside the mode, a tap flips that position's selection and then calls h() on
                    // actionMode, as refreshSelection also does after a change.
                    selector.setSelected(position, !selector.isSelected(position));
                    actionMode.h();
                }
            }
        });
        recyclerClickHelper.setItemLongClickListener(new RecyclerClickHelper.ItemLongClickListener() {
            @Override
            public boolean onItemLongClick(RecyclerView parent, View view, int position, long id) {
                // A long press opens a mode with the pressed item already selected. While a mode
                // is open, the long press returns false and is not consumed.
                if (actionMode == null) {
                    selector.setSelected(position, true);
                    actionMode = new i0_2(view.getContext(), editToolbar);
                    actionMode.m(actionModeCallback);
                    return true;
                }
                return false;
            }
        });

        // The click listeners above read selector and adapter only when an item is clicked, so
        // assigning both here still gives the listeners these objects.
        selector = new StampSelectionManager();
        selector.attachTo(recyclerView);
        selector.setSpanCount(2);
        adapter = new StampAdapter(view.getContext(), selector);
        // Registers the selector's observer so that adapter change notifications, such as
        // notifyItemRemoved during deletion, reach it.
        adapter.registerAdapterDataObserver(selector.getAdapterDataObserver());
        recyclerView.setAdapter(adapter);

        TextView guideTextView = view.findViewById(R.id.new_custom_stamp_guide_text_view);
        guideTextView.setText(R.string.signature_new_guide);

        // handle events
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //noinspection SimplifiableIfStatement
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    // Only key-up of BACK is acted on. The result is true only when an open mode
                    // was closed, which consumes the key.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return CustomStampPickerFragment2.handleBackKey(
                                CustomStampPickerFragment2.this);
                    }
                }
                return false;
            }
        });

        // First load of the stamp thumbnails. The adapter is filled when the load completes.
        loadTask = new StampLoadTask(view.getContext(),
                view.findViewById(R.id.progress_bar),
                guideTextView,
                adapter);
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Runs after a mode closes or stamps are deleted. Each step is skipped if its object is
     * absent.
     */
    private void refreshSelection() {
        if (selector != null) {
            selector.refresh();
        }
        if (actionMode != null) {
            actionMode.h();
        }
    }

    /**
     * Callbacks for the mode held in actionMode. c gives the mode its menu resource, b labels the
     * mode with the selected count, a applies a menu item to the current selection, and d clears
     * actionMode when the mode ends.
     */
    public i0_2.e_2 actionModeCallback = new i0_2.e_2() {
        @Override
        public boolean c(i0_2 mode, Menu menu) {
            mode.e(R.menu.cab_fragment_saved_signature);
            return true;
        }

        @Override
        public boolean b(i0_2 mode, Menu menu) {
            // When l0_2.r1 is false and the screen is not landscape, the label is the formatted
            // count alone. Otherwise that count is placed into the
            // controls_thumbnails_view_selected string. For example, with 3 selected, portrait
            // shows l0_2.i0("3") alone and landscape shows it inside the longer string.
            if (!l0_2.r1(getContext()) && getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                mode.k(l0_2.i0(Integer.toString(selector.getSelectedCount())));
            } else {
                String itemSelectedStr = l0_2.i0(Integer.toString(selector.getSelectedCount()));
                mode.k(getString(R.string.controls_thumbnails_view_selected, itemSelectedStr));
            }
            return true;
        }

        @Override
        public boolean a(i0_2 mode, MenuItem item) {
            int itemId = item.getItemId();

            // Only entries whose value is true are collected, so the array's size alone is not the
            // selected count.
            final SparseBooleanArray selectedItems = selector.getSelectedPositions();
            int count = selectedItems.size();
            final List<Integer> selectedIds = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                if (selectedItems.valueAt(i)) {
                    selectedIds.add(selectedItems.keyAt(i));
                }
            }

            // With nothing selected, the item is reported as unhandled and no dialog appears.
            if (selectedIds.size() == 0) {
                return false;
            }

            if (itemId == R.id.controls_signature_action_delete) {
                AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setMessage(R.string.signature_dialog_delete_message)
                        .setTitle(R.string.signature_dialog_delete_title)
                        .setPositiveButton(R.string.tools_misc_yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Positions are sorted ascending and then walked from the end, so
                                // each removal is at a higher position than any still pending. For
                                // selected positions 1 and 4, position 4 is removed first, and 1
                                // still points at the same stamp. Removing in ascending order
                                // would shift later stamps down and delete the wrong ones.
                                Set<Integer> dedupe = new HashSet<>(selectedIds);
                                selectedIds.clear();
                                selectedIds.addAll(dedupe);
                                // sort numerically
                                Collections.sort(selectedIds);

                                for (int i = selectedIds.size() - 1; i >= 0 ; i--) {
                                    int pos = selectedIds.get(i);
                                    adapter.removeStamp(pos);
                                    // Each removal is announced separately, so the grid and the
                                    // selector's observer stay in step with the adapter.
                                    adapter.notifyItemRemoved(pos);
                                }
                                // The mode stays open after deleting. Only the selection and the
                                // mode's display are refreshed.
                                refreshAfterChange();
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .create();
                dialog.show();
            }

            // Any other item, or a cancelled delete, still counts as handled once something is
            // selected.
            return true;
        }

        @Override
        public void d(i0_2 mode) {
            // Cleared before refreshing so that later taps go back to picking stamps.
            actionMode = null;
            refreshAfterChange();
        }
    };

    /**
     * Returns true when a mode was open and has been ended. The selection refresh runs either way.
     */
    private boolean finishActionMode() {
        boolean ret = false;
        if (actionMode != null) {
            actionMode.c();
            ret = true;
            actionMode = null;
        }

        refreshSelection();

        return ret;
    }

    private boolean closeActionModeIfActive() {
        // A fragment not attached to its host does not handle the key.
        if (!isAdded()) {
            return false;
        }

        if (actionMode == null) {
            return false;
        }

        boolean ret;

        ret = finishActionMode();

        return ret;
    }

    /**
     * Static entry point used by the view's key listener. A true result means back was consumed by
     * closing a mode.
     */
    public static boolean handleBackKey(CustomStampPickerFragment2 fragment) {
        return fragment.closeActionModeIfActive();
    }

    /**
     * Builds one thumbnail per saved stamp file on a worker thread and hands the array to the
     * adapter when done. The views and adapter are held weakly so that a task outliving the view
     * does not keep them alive. Each reference is null-checked before use.
     */
    public static class StampLoadTask extends l_2<Void, Void, Bitmap[]> {
        public WeakReference<ProgressBar> progressBarRef;
        public WeakReference<TextView> textViewRef;
        public WeakReference<StampAdapter> adapterRef;

        public StampLoadTask(Context context, ProgressBar progressBar, TextView guideTextView, StampAdapter adapter) {
            super(context);
            progressBarRef = new WeakReference<>(progressBar);
            textViewRef = new WeakReference<>(guideTextView);
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            ProgressBar progressBar = progressBarRef.get();
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public Bitmap[] doInBackground(Void... voids) {
            // A null file array gives a null result, which onPostExecute treats like an empty one.
            File[] stampFiles = f0_2.e().i(a());
            if (stampFiles == null) {
                return null;
            }
            // Thumbnails keep the file array's order, so index i of the result corresponds to file
            // i.
            Bitmap thumbBitmaps[] = new Bitmap[stampFiles.length];
            for (int i = 0; i < stampFiles.length; ++i) {
                File file = stampFiles[i];
                thumbBitmaps[i] = f0_2.e().f(a(), file);
            }
            return thumbBitmaps;
        }

        @Override
        public void onPostExecute(Bitmap[] result) {
            super.onPostExecute(result);

            ProgressBar progressBar = progressBarRef.get();
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

            TextView guideTextView = textViewRef.get();
            // If there is no result or it is empty, the guide text is shown and the adapter is
            // left unchanged. Otherwise the guide is hidden and the adapter receives the bitmaps.
            if (result == null || result.length == 0) {
                if (guideTextView != null) {
                    guideTextView.setVisibility(View.VISIBLE);
                }
            } else {
                if (guideTextView != null) {
                    guideTextView.setVisibility(View.GONE);
                }
                StampAdapter adapter = adapterRef.get();
                if (adapter != null) {
                    adapter.setStamps(result);
                }
            }
        }
    }

    /**
     * The single refresh point that the mode callbacks and the delete action call after a change.
     * It only delegates to refreshSelection.
     */
    private void refreshAfterChange() {
        this.refreshSelection();
    }
}
