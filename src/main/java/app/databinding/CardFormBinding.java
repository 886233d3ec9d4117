package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for a card-style form layout. Each field is final and set once in the
 * constructor.
 */
public abstract class CardFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final CheckBox checkBox;

  /**
   * A nested binding for an included layout. The views inside that include are reached through it.
   */
  @NonNull
  public final PolicyCardBinding3 sectionBinding;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final AppBarBinding footerBinding;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * The same views under the names the term medical screen uses: the header card (sectionBinding),
   * the note shown for fixed-premium products (textView4) and the "No for all" row (layout2).
   */
  @NonNull
  public final PolicyCardBinding3 header;

  @NonNull
  public final AppCompatTextView fixedPremiumLayout;

  @NonNull
  public final LinearLayout standardLayout;

  /**
   * Arguments are positional, so cardView keeps its place even though no field stores it;
   * textView4 is stored as fixedPremiumLayout.
   */
  protected CardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView1, AppCompatTextView textView2, CardView cardView,
      CheckBox checkBox, PolicyCardBinding3 sectionBinding, LinearLayout layout1,
      LinearLayout layout2, LinearLayout layout3, AppBarBinding footerBinding,
      AppCompatTextView textView3, AppCompatTextView textView4) {
    // The base class is set up with the root view and field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.checkBox = checkBox;
    this.sectionBinding = sectionBinding;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.footerBinding = footerBinding;
    this.textView3 = textView3;
    this.header = sectionBinding;
    this.fixedPremiumLayout = textView4;
    this.standardLayout = layout2;
  }
}
