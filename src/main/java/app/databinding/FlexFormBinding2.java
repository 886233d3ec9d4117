/*
 * Keeps typed references to a form screen built around a flex layout. Its parts are a toolbar
 * included as its own AppBarBinding, a title, two spinners, labelled rows, left and right icons, a
 * RecyclerViewEmpty list, a floating action button and a footer. A subclass passes the views to
 * the protected constructor by position, and the constructor copies them into final fields that
 * stay fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class FlexFormBinding2 extends ViewDataBinding {

  public final AppCompatButton actionButton;

  public final FlexboxLayout flexLayout;

  /**
   * includedToolbarBinding is the binding of an included layout, so the toolbar's own views are
   * reached through it, not directly on this class.
   */
  public final AppBarBinding includedToolbarBinding;

  public final MaterialIconView iconLeft;

  public final AppCompatTextView titleText;

  public final LinearLayout row1;

  public final AppCompatTextView labelOne;

  public final LinearLayout row2;

  public final AppCompatTextView labelTwo;

  public final MaterialIconView iconRight;

  public final RecyclerViewEmpty recyclerView;

  public final AppCompatSpinner firstSpinner;

  public final AppCompatSpinner secondSpinner;

  public final FloatingActionButton fab;

  public final LinearLayout row3;

  public final RelativeLayout footerLayout;

  /**
   * Several runs of parameters share one type, such as the six MaterialIconView icons from
   * iconLeft to extraIconFour or the two spinners. A swapped argument still compiles and silently
   * binds the wrong view, so the exact order must be kept.
   */
  protected FlexFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, AppCompatTextView titleText, FloatingActionButton fab,
      FlexboxLayout flexHeader, FlexboxLayout flexLayout, LinearLayout row1, LinearLayout row2,
      LinearLayout extraRowOne, LinearLayout extraRowTwo, LinearLayout row3,
      LinearLayout extraRowThree, LinearLayout extraRowFour, MaterialIconView iconLeft,
      MaterialIconView extraIconOne, MaterialIconView extraIconTwo, MaterialIconView extraIconThree,
      MaterialIconView iconRight, MaterialIconView extraIconFour, NestedScrollView scrollArea,
      RecyclerViewEmpty recyclerView, RelativeLayout footerLayout, AppCompatSpinner firstSpinner,
      AppCompatSpinner secondSpinner, AppBarBinding includedToolbarBinding, View separatorLine,
      AppCompatTextView extraLabelOne, AppCompatTextView labelOne, AppCompatTextView extraLabelTwo,
      AppCompatTextView labelTwo, AppCompatTextView extraLabelThree, View secondSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.fab = fab;
    this.flexLayout = flexLayout;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    // firstSpinner and secondSpinner are both AppCompatSpinner and sit next to each other in the
    // parameter list. Passing them the other way round would go unnoticed by the compiler.
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.includedToolbarBinding = includedToolbarBinding;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }
}
