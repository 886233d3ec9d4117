/*
 * Abstract data-binding base for a layout with two text views and a RecyclerViewEmpty list; its
 * constructor passes only the component, root and field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;

public abstract class EmptyListBinding2 extends ViewDataBinding {

    protected EmptyListBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView subTitle, RecyclerViewEmpty emptyList, androidx.appcompat.widget.AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
