/*
 * Holds references to a long form screen. It has three headings, twelve CustomRelativeLayout
 * option panels, twelve row layouts, twenty radio buttons, ten spinners, three icons, four
 * relative-layout panels, a RecyclerView list and two footer labels. A subclass passes the views
 * to the protected constructor by position, and each kept view is stored once in a final field.
 * categorySpinner and familyOptionLayout are extra names for spinner5 and panel1, so code using
 * either name acts on the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class LargeFormBinding extends ViewDataBinding {

  public final AppCompatTextView headingOne;

  public final AppCompatTextView headingTwo;

  /**
   * optionPanel1 to optionPanel12 are numbered in parameter order. Their declarations here are
   * interleaved with headings and spinners, so look them up by name, not by position in this
   * class.
   */
  public final CustomRelativeLayout optionPanel1;

  public final AppCompatTextView footerLabelOne;

  public final AppCompatTextView headingThree;

  public final AppCompatTextView footerLabelTwo;

  public final CustomRelativeLayout optionPanel2;

  /**
   * spinner1 to spinner10 are all AppCompatSpinner and arrive as ten consecutive parameters.
   * Passing them out of order still compiles, so a subclass must follow the exact sequence.
   */
  public final AppCompatSpinner spinner1;

  public final AppCompatSpinner spinner2;

  public final AppCompatSpinner spinner3;

  public final CustomRelativeLayout optionPanel3;

  public final CustomRelativeLayout optionPanel4;

  public final CustomRelativeLayout optionPanel5;

  public final CustomRelativeLayout optionPanel6;

  public final CustomRelativeLayout optionPanel7;

  public final CustomRelativeLayout optionPanel8;

  public final CustomRelativeLayout optionPanel9;

  public final CustomRelativeLayout optionPanel10;

  public final CustomRelativeLayout optionPanel11;

  public final CustomRelativeLayout optionPanel12;

  /**
   * listView is a plain RecyclerView. This class sets neither an adapter nor a layout manager, so
   * the caller must supply both before rows appear.
   */
  public final RecyclerView listView;

  public final LinearLayout rowPanel4;

  public final LinearLayout rowPanel5;

  public final AppCompatSpinner spinner4;

  public final AppCompatSpinner spinner5;

  /**
   * spinner5 and panel1 under the names the family-member list uses: the member relationship
   * picker, whose entries are filtered by the members already added, and the cause-of-death panel.
   */
  public final AppCompatSpinner categorySpinner;

  /**
   * familyOptionLayout is the panel1 object itself, not a copy, so hiding one hides the other.
   */
  public final RelativeLayout familyOptionLayout;

  public final LinearLayout rowPanel6;

  public final AppCompatSpinner spinner6;

  public final LinearLayout rowPanel7;

  public final LinearLayout rowPanel9;

  public final AppCompatSpinner spinner7;

  public final AppCompatSpinner spinner8;

  public final AppCompatSpinner spinner9;

  public final AppCompatSpinner spinner10;

  public final LinearLayout rowPanel10;

  public final LinearLayout rowPanel11;

  public final LinearLayout rowPanel12;

  public final MaterialIconView iconOne;

  /**
   * radio1 to radio20 are declared in groups between rows and icons, but the constructor takes
   * them as one run of twenty RadioButton parameters in numeric order.
   */
  public final RadioButton radio1;

  public final RadioButton radio2;

  public final RadioButton radio3;

  public final RadioButton radio4;

  public final RadioButton radio5;

  public final RadioButton radio6;

  public final RadioButton radio7;

  /**
   * panel1 to panel4 sit at scattered positions among thirteen consecutive RelativeLayout
   * parameters, so their order there must be kept exactly.
   */
  public final RelativeLayout panel1;

  public final RadioButton radio8;

  public final RadioButton radio9;

  public final RadioButton radio10;

  public final RadioButton radio11;

  public final RadioButton radio12;

  public final RadioButton radio13;

  public final RadioButton radio14;

  /**
   * The constructor receives thirteen LinearLayout parameters in a row, with extraRowPanel between
   * rowPanel6 and rowPanel7. Counting positions across that gap is needed when passing rowPanel7
   * onward.
   */
  public final LinearLayout rowPanel1;

  public final MaterialIconView iconTwo;

  public final RadioButton radio15;

  public final RadioButton radio16;

  public final RadioButton radio17;

  public final RadioButton radio18;

  public final RadioButton radio19;

  public final LinearLayout rowPanel2;

  public final MaterialIconView iconThree;

  public final LinearLayout rowPanel3;

  public final RadioButton radio20;

  public final RelativeLayout panel2;

  public final RelativeLayout panel3;

  public final RelativeLayout panel4;

  public final LinearLayout rowPanel8;

  /**
   * The parameter order is the contract with the concrete subclass: headings, card, option panels,
   * row layouts, icons, radios, relative layouts, list, spinners, then footer labels. Many
   * neighbouring parameters share a type, so a shift by one position binds the wrong views without
   * a compile error.
   */
  protected LargeFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headingOne, AppCompatTextView headingTwo, AppCompatTextView headingThree,
      CardView cardElevation, CustomRelativeLayout optionPanel1, CustomRelativeLayout optionPanel2,
      CustomRelativeLayout optionPanel3, CustomRelativeLayout optionPanel4,
      CustomRelativeLayout optionPanel5, CustomRelativeLayout optionPanel6,
      CustomRelativeLayout optionPanel7, CustomRelativeLayout optionPanel8,
      CustomRelativeLayout optionPanel9, CustomRelativeLayout optionPanel10,
      CustomRelativeLayout optionPanel11, CustomRelativeLayout optionPanel12,
      LinearLayout rowPanel1, LinearLayout rowPanel2, LinearLayout rowPanel3,
      LinearLayout rowPanel4, LinearLayout rowPanel5, LinearLayout rowPanel6,
      LinearLayout extraRowPanel, LinearLayout rowPanel7, LinearLayout rowPanel8,
      LinearLayout rowPanel9, LinearLayout rowPanel10, LinearLayout rowPanel11,
      LinearLayout rowPanel12, MaterialIconView iconOne, MaterialIconView iconTwo,
      MaterialIconView iconThree, RadioButton radio1, RadioButton radio2, RadioButton radio3,
      RadioButton radio4, RadioButton radio5, RadioButton radio6, RadioButton radio7,
      RadioButton radio8, RadioButton radio9, RadioButton radio10, RadioButton radio11,
      RadioButton radio12, RadioButton radio13, RadioButton radio14, RadioButton radio15,
      RadioButton radio16, RadioButton radio17, RadioButton radio18, RadioButton radio19,
      RadioButton radio20, RelativeLayout panelFullOne, RelativeLayout panelFullTwo,
      RelativeLayout panel1, RelativeLayout panel2, RelativeLayout panelHalfOne,
      RelativeLayout panelHalfTwo, RelativeLayout extraPanelOne, RelativeLayout extraPanelTwo,
      RelativeLayout extraPanelThree, RelativeLayout panel3, RelativeLayout extraPanelFour,
      RelativeLayout extraPanelFive, RelativeLayout panel4, RecyclerView listView,
      AppCompatSpinner spinner1, AppCompatSpinner spinner2, AppCompatSpinner spinner3,
      AppCompatSpinner spinner4, AppCompatSpinner spinner5, AppCompatSpinner spinner6,
      AppCompatSpinner spinner7, AppCompatSpinner spinner8, AppCompatSpinner spinner9,
      AppCompatSpinner spinner10, AppCompatTextView footerLabelOne,
      AppCompatTextView footerLabelTwo, AppCompatTextView fullWidthLabel) {
    // ViewDataBinding keeps the root view given here, and the view fields below are only
    // references into that same tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.headingOne = headingOne;
    this.headingTwo = headingTwo;
    this.headingThree = headingThree;
    this.optionPanel1 = optionPanel1;
    this.optionPanel2 = optionPanel2;
    this.optionPanel3 = optionPanel3;
    this.optionPanel4 = optionPanel4;
    this.optionPanel5 = optionPanel5;
    this.optionPanel6 = optionPanel6;
    this.optionPanel7 = optionPanel7;
    this.optionPanel8 = optionPanel8;
    this.optionPanel9 = optionPanel9;
    this.optionPanel10 = optionPanel10;
    this.optionPanel11 = optionPanel11;
    this.optionPanel12 = optionPanel12;
    this.rowPanel1 = rowPanel1;
    this.rowPanel2 = rowPanel2;
    this.rowPanel3 = rowPanel3;
    this.rowPanel4 = rowPanel4;
    this.rowPanel5 = rowPanel5;
    this.rowPanel6 = rowPanel6;
    this.rowPanel7 = rowPanel7;
    this.rowPanel8 = rowPanel8;
    this.rowPanel9 = rowPanel9;
    this.rowPanel10 = rowPanel10;
    this.rowPanel11 = rowPanel11;
    this.rowPanel12 = rowPanel12;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.radio6 = radio6;
    this.radio7 = radio7;
    this.radio8 = radio8;
    this.radio9 = radio9;
    this.radio10 = radio10;
    this.radio11 = radio11;
    this.radio12 = radio12;
    this.radio13 = radio13;
    this.radio14 = radio14;
    this.radio15 = radio15;
    this.radio16 = radio16;
    this.radio17 = radio17;
    this.radio18 = radio18;
    this.radio19 = radio19;
    this.radio20 = radio20;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.panel3 = panel3;
    this.panel4 = panel4;
    this.listView = listView;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.spinner5 = spinner5;
    this.spinner6 = spinner6;
    this.spinner7 = spinner7;
    this.spinner8 = spinner8;
    this.spinner9 = spinner9;
    this.spinner10 = spinner10;
    this.footerLabelOne = footerLabelOne;
    this.footerLabelTwo = footerLabelTwo;
    // These two assignments add no views. They are second references to spinner5 and panel1, so
    // the number of distinct views stays as declared above.
    this.categorySpinner = spinner5;
    this.familyOptionLayout = panel1;
  }
}
