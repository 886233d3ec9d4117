/*
 * Holds final references to a search edit text, an icon, a recycler view and a text view of one
 * inflated layout. A concrete subclass passes the views in, and the constructor stores each one as
 * given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class SearchListBinding extends ViewDataBinding {
  public final AppCompatEditText searchEditText;

  public final MaterialIconView iconView;

  public final RecyclerView itemList;

  public final AppCompatTextView emptyText;

  /**
   * The four views are of different types, so an argument passed in the wrong order fails to
   * compile rather than wiring the wrong field.
   */
  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText searchEditText, MaterialIconView iconView, RecyclerView itemList,
      AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.iconView = iconView;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }
}
