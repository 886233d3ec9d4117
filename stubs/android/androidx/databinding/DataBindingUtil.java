/*
 * Stands in for androidx.databinding.DataBindingUtil (the data-binding runtime, not served by the
 * registries here): inflates a data-bound layout and returns the binding that the app's mapper
 * (com.drateto.fensavo.DataBinderMapperImpl, through DataBinderMapperImpl here) gives for it.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    /** No code here sets a default component, so the bindings get none. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindAdded(getDefaultComponent(), content, 0, layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        int before = attachToParent ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return attachToParent ? bindAdded(bindingComponent, parent, before, layoutId)
                : bind(bindingComponent, view, layoutId);
    }

    /** The binding of a layout's root view; a root that is bound already keeps its binding. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        ViewDataBinding bound = ViewDataBinding.BOUND_ROOTS.get(root);
        return (T) (bound != null ? bound
                : sMapper.getDataBinder(bindingComponent, root, layoutId));
    }

    /** Binds the views that inflating layoutId added to parent from child index `from` on. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindAdded(DataBindingComponent bindingComponent,
            ViewGroup parent, int from, int layoutId) {
        int count = parent.getChildCount() - from;
        if (count == 1) {
            return bind(bindingComponent, parent.getChildAt(from), layoutId);
        }
        View[] roots = new View[count];
        for (int i = 0; i < count; i++) {
            roots[i] = parent.getChildAt(from + i);
        }
        return (T) sMapper.getDataBinder(bindingComponent, roots, layoutId);
    }
}
