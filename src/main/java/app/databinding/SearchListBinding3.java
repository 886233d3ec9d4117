/*
 * Holds typed references to a search input, a RecyclerView and an empty-state text in one layout.
 * A subclass passes these, along with a header title and a close icon, through the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class SearchListBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView emptyText;

  /**
   * The fields take the parameters of the same names. searchInput, itemList and emptyText are the
   * second, third and fourth arguments after the base ones.
   */
  protected SearchListBinding3(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final TextView headerTitle,
      @NonNull final AppCompatEditText searchInput, @NonNull final RecyclerView itemList,
      @NonNull final AppCompatTextView emptyText, @NonNull final MaterialIconView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }
}
