/*
 * Abstract data-binding holder for a form with a label and a value text, an agreement check box,
 * ten custom rows, a nested summary binding, four linear containers, two icons, a scroll view,
 * header and footer layouts, four spinners and a nested app bar binding. A concrete subclass
 * passes the layout's views to the protected constructor. The constructor calls the
 * ViewDataBinding constructor first and then assigns each public final field once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PolicyFormBinding8 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final CustomRelativeLayout rowOne;

  @NonNull
  public final CustomRelativeLayout rowTwo;

  @NonNull
  public final CustomRelativeLayout rowThree;

  @NonNull
  public final CustomRelativeLayout rowFour;

  @NonNull
  public final CustomRelativeLayout rowFive;

  @NonNull
  public final CustomRelativeLayout rowSix;

  @NonNull
  public final CustomRelativeLayout rowSeven;

  @NonNull
  public final CustomRelativeLayout rowEight;

  @NonNull
  public final CustomRelativeLayout rowNine;

  @NonNull
  public final CustomRelativeLayout rowTen;

  /**
   * Nested PolicySummaryBinding2 whose views are reached through its own fields.
   */
  @NonNull
  public final PolicySummaryBinding2 policyBlock;

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final LinearLayout containerThree;

  @NonNull
  public final LinearLayout containerFour;

  @NonNull
  public final MaterialIconView iconOne;

  @NonNull
  public final MaterialIconView iconTwo;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatSpinner spinnerOne;

  @NonNull
  public final AppCompatSpinner spinnerTwo;

  @NonNull
  public final AppCompatSpinner spinnerThree;

  @NonNull
  public final AppCompatSpinner spinnerFour;

  /**
   * Nested AppBarBinding, reached the same way as policyBlock.
   */
  @NonNull
  public final AppBarBinding appBar;

  protected PolicyFormBinding8(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatTextView headerText,
      @NonNull AppCompatTextView labelText,
      @NonNull AppCompatTextView valueText, @NonNull AppCompatCheckBox agreeCheckBox,
      @NonNull CardView cardContainerOne, @NonNull CardView cardContainer,
      @NonNull CustomRelativeLayout rowOne, @NonNull CustomRelativeLayout rowTwo,
      @NonNull CustomRelativeLayout rowThree, @NonNull CustomRelativeLayout rowFour,
      @NonNull CustomRelativeLayout rowFive, @NonNull CustomRelativeLayout rowSix,
      @NonNull CustomRelativeLayout rowSeven, @NonNull CustomRelativeLayout rowEight,
      @NonNull CustomRelativeLayout rowNine, @NonNull CustomRelativeLayout rowTen,
      @NonNull PolicySummaryBinding2 policyBlock, @NonNull LinearLayout containerRowFive,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout errorHandlerView,
      @NonNull LinearLayout containerThree, @NonNull LinearLayout containerPlans,
      @NonNull LinearLayout headerFooterContainer, @NonNull LinearLayout stateContainer,
      @NonNull MaterialIconView iconOne, @NonNull MaterialIconView iconvalue,
      @NonNull MaterialIconView errorIcon, @NonNull NestedScrollView scrollContainer,
      @NonNull RelativeLayout footerLayout, @NonNull RelativeLayout headerLayout,
      @NonNull RelativeLayout arrowContainer, @NonNull AppCompatSpinner spinnerOne,
      @NonNull AppCompatSpinner spinnerTwo, @NonNull AppCompatSpinner spinnerThree,
      @NonNull AppCompatSpinner spinnerFour, @NonNull AppCompatSpinner customSpinner,
      @NonNull AppBarBinding appBar, @NonNull AppCompatTextView errorText,
      @NonNull AppCompatTextView valueLabel) {
    // Must precede the field assignments, as Java requires for a superclass constructor call.
    super(_bindingComponent, _root, _localFieldCount);
    // labelText and valueText take the same-named arguments, which follow headerText in the
    // argument list.
    this.labelText = labelText;
    this.valueText = valueText;
    this.agreeCheckBox = agreeCheckBox;
    // The ten rows map one to one, rowOne to rowTen.
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.policyBlock = policyBlock;
    // Containers are filled from differently named arguments: containerOne from containerLayout,
    // containerTwo from errorHandlerView and containerFour from containerPlans. Only
    // containerThree matches by name, so callers must not assume that field names and argument
    // names line up.
    this.containerOne = containerLayout;
    this.containerTwo = errorHandlerView;
    this.containerThree = containerThree;
    this.containerFour = containerPlans;
    this.iconOne = iconOne;
    // iconTwo holds the view passed as iconvalue; iconOne matches by name.
    this.iconTwo = iconvalue;
    // scrollContainer, footerLayout and headerLayout keep the arguments of the same names.
    this.scrollContainer = scrollContainer;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    // The four spinners match their arguments by name and order.
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.spinnerThree = spinnerThree;
    this.spinnerFour = spinnerFour;
    this.appBar = appBar;
  }
}
