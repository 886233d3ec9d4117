/*
 * Abstract binding for a list screen with an included app bar, a RecyclerViewEmpty list, a
 * floating action button, two spinners, a text input, and several titles and containers. A
 * subclass supplies every view to the constructor. The constructor stores most of them as public
 * final fields and publishes two of them again under second names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PolicyListBinding3 extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final AppCompatTextView titleText;

  public final AppCompatEditText inputEdit;

  public final FloatingActionButton fab;

  public final LinearLayout llFirst;

  public final LinearLayout llSecond;

  public final LinearLayout llThird;

  public final MaterialIconView iconOne;

  public final MaterialIconView iconTwo;

  public final RecyclerViewEmpty recyclerView;

  public final RelativeLayout rlFirst;

  public final RelativeLayout rlSecond;

  /** rlSecond (the root) and actionButton under the names the term plan list adapter uses. */
  public final RelativeLayout planRoot;

  public final AppCompatButton compareButton;

  public final AppCompatSpinner spinnerFirst;

  public final AppCompatSpinner spinnerSecond;

  public final TextInputLayout inputLayout;

  /**
   * Binding of the included app-bar layout, so that layout's views are reached through this object
   * rather than as direct fields here.
   */
  public final AppBarBinding includedLayout;

  public final AppCompatTextView titleOne;

  public final AppCompatTextView titleTwo;

  public final AppCompatTextView titleThree;

  /**
   * Of the twenty-two parameters after the field count, llWrapper, ivFirst and scrollView are not
   * stored. So the field iconTwo takes the third MaterialIconView argument, while the second one,
   * ivFirst, is dropped.
   */
  protected PolicyListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, AppCompatTextView titleText, AppCompatEditText inputEdit,
      FloatingActionButton fab, LinearLayout llFirst, LinearLayout llSecond, LinearLayout llThird,
      LinearLayout llWrapper, MaterialIconView iconOne, MaterialIconView ivFirst,
      MaterialIconView iconTwo, NestedScrollView scrollView, RecyclerViewEmpty recyclerView,
      RelativeLayout rlFirst, RelativeLayout rlSecond, AppCompatSpinner spinnerFirst,
      AppCompatSpinner spinnerSecond, TextInputLayout inputLayout, AppBarBinding includedLayout,
      AppCompatTextView titleOne, AppCompatTextView titleTwo, AppCompatTextView titleThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.inputEdit = inputEdit;
    this.fab = fab;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.recyclerView = recyclerView;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.spinnerFirst = spinnerFirst;
    this.spinnerSecond = spinnerSecond;
    this.inputLayout = inputLayout;
    this.includedLayout = includedLayout;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    // planRoot is the same object as rlSecond, and compareButton the same as actionButton. Treat
    // each pair as one view: a click listener set through one name replaces one set through the
    // other.
    this.planRoot = rlSecond;
    this.compareButton = actionButton;
  }
}
