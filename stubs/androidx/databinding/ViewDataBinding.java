/*
 * Stand-in for androidx.databinding:databinding-runtime (ViewDataBinding), which no registry here
 * serves: the members that the generated bindings of app/garremex/ui call. mapBindings walks the
 * inflated tree and fills the slots of views named by id, by "binding_N" tags and of included
 * layouts ("layout/NAME_0" roots, bound through DataBindingUtil); bindings run at once.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View mRoot;
    private final DataBindingComponent mBindingComponent;

    /**
     * localFieldCount is ignored here, while the library sizes its array of field listeners from
     * it.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = (DataBindingComponent) bindingComponent;
        this.mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    /**
     * Runs executeBindings on every call, pending or not; the library returns early when
     * hasPendingBindings is false.
     */
    public void executePendingBindings() {
        executeBindings();
    }

    /**
     * Binds at once on the calling thread; the library only schedules a rebind for the next frame
     * and skips it when one is already pending.
     */
    protected void requestRebind() {
        executePendingBindings();
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * Ignored, so an included binding never defers to its parent, as the library's does.
     */
    protected void setContainedBinding(ViewDataBinding binding) {
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) other.executePendingBindings();
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(view, layoutId, (DataBindingComponent) bindingComponent);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        if (!isRoot && tagString != null && tagString.startsWith("layout/") && includes != null) {
            String name = tagString.substring("layout/".length(), tagString.lastIndexOf('_'));
            for (int i = 0; i < includes.layouts.length; i++) {
                String[] layouts = includes.layouts[i];
                if (layouts == null) continue;
                for (int j = 0; j < layouts.length; j++) {
                    int index = includes.indexes[i][j];
                    if (name.equals(layouts[j]) && bindings[index] == null) {
                        bindings[index] = DataBindingUtil.bind(view, includes.layoutIds[i][j], component);
                        return;
                    }
                }
            }
        }
        if (isRoot) {
            bindings[0] = view;
        } else if (tagString != null && tagString.startsWith("binding_")) {
            bindings[Integer.parseInt(tagString.substring("binding_".length()))] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(component, group.getChildAt(i), bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The layouts included under each bound slot: names, slot indexes and layout ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
