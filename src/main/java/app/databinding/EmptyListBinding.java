/*
 * Abstract data-binding base for a layout with a title, an empty-state message and a
 * RecyclerViewEmpty list; its constructor hands only the binding component, root view and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;

public abstract class EmptyListBinding extends ViewDataBinding {

  protected EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppCompatTextView emptyTitle, RecyclerViewEmpty recyclerView, AppCompatTextView emptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
