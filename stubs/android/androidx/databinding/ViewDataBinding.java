/*
 * Stands in for androidx.databinding.ViewDataBinding (the data-binding runtime, not served by the
 * registries here): the base of the binding classes in app.databinding and databinding.
 *
 * THE TAG CONVENTION (the one reference for every data-bound layout and for mapBindings below):
 * - Slot 0 is the root. The root view of a layout that a binding class maps carries
 *   android:tag="layout/<name>_0" (a layout-land variant: "layout-land/<name>_0"); the mapper
 *   (com.drateto.fensavo.DataBinderMapperImpl) compares that string to pick the binding class.
 * - A view that a binding's sViewsWithIds lists is found by its android:id and goes to the slot
 *   the table gives.
 * - A bound view without an id (a slot N that the binding casts but sViewsWithIds lacks) carries
 *   android:tag="binding_N".
 * - An included bound layout: <include layout="@layout/x"/> placed as a direct child of the view at
 *   slot `index` of the parent's sIncludes.setIncludes(index, names, slots, layoutIds). Its root
 *   carries its own "layout/x_0" tag; mapBindings binds it through the mapper (layoutIds[k]) and
 *   puts the binding into slots[k]. The walk does not go into an included layout: its own binding
 *   maps it.
 * - Every view gets the exact class that the binding constructor casts it to.
 * mapBindings walks the whole view tree; the first view found for a slot keeps it.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {

    /** The binding of each bound root view (what setRootTag records). */
    static final Map<View, ViewDataBinding> BOUND_ROOTS = new WeakHashMap<>();

    private final View mRoot;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /** The binding whose layout includes this one; it runs the rebinds for both. */
    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    protected abstract void executeBindings();

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Returns whether variableId is a variable of this binding; by default it has none. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** Called when an observed field changes; returns whether a rebind is needed. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Schedules one executePendingBindings on the main thread (the containing binding's). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mMainHandler.post(() -> {
            synchronized (this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        });
    }

    /** Runs the pending bindings now, starting from the outermost containing binding. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsOn(this);
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    protected void setRootTag(View view) {
        BOUND_ROOTS.put(view, this);
    }

    /** Marks a binding of an included layout as part of this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /** Fills an array of numBindings slots from the view tree of root, by the convention above. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, 0, bindings, includes, viewsWithIds);
        return bindings;
    }

    /** Puts view into its slot (rootSlot for the root, else by tag or id), then its children. */
    private static void mapView(DataBindingComponent component, View view, int rootSlot,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        int slot = rootSlot;
        Object tag = view.getTag();
        if (slot < 0 && tag instanceof String && ((String) tag).startsWith("binding_")) {
            slot = Integer.parseInt(((String) tag).substring("binding_".length()));
        }
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int k = -1;
            if (slot >= 0 && includes != null && includes.layouts[slot] != null) {
                k = includes.find(slot, includedName(child.getTag()), nextInclude);
            }
            if (k >= 0) {
                nextInclude = k + 1;
                bindings[includes.indexes[slot][k]] =
                        DataBindingUtil.bind(component, child, includes.layoutIds[slot][k]);
            } else {
                mapView(component, child, -1, bindings, includes, viewsWithIds);
            }
        }
    }

    /** The layout name x of a root tag "layout/x_0" or "layout-land/x_0", else null. */
    private static String includedName(Object tag) {
        if (!(tag instanceof String)) {
            return null;
        }
        String s = (String) tag;
        int slash = s.indexOf('/');
        if (!s.startsWith("layout") || slash < 0 || !s.endsWith("_0")) {
            return null;
        }
        return s.substring(slash + 1, s.length() - 2);
    }

    /** The bound layouts included under each slot of a binding. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** Under the view at slot index, layout names[k] (id layoutIds[k]) binds into slots[k]. */
        public void setIncludes(int index, String[] names, int[] slots, int[] layoutIds) {
            this.layouts[index] = names;
            this.indexes[index] = slots;
            this.layoutIds[index] = layoutIds;
        }

        /** The first k >= from whose name under slot index is name, or -1. */
        int find(int index, String name, int from) {
            for (int k = from; name != null && k < layouts[index].length; k++) {
                if (name.equals(layouts[index][k])) {
                    return k;
                }
            }
            return -1;
        }
    }
}
