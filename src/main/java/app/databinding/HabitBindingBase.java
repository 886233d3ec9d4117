/*
 * Holds the views of one habit question row of the investment proposal as public final fields,
 * filled once by the protected constructor that a generated subclass calls. The constructor passes
 * the component, root and local field count to ViewDataBinding first. It then stores each view
 * under a new name, so rbYes becomes yesRadio and tvMainQue becomes habitLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Base binding for a main habit question row of the investment proposal (row_main_invest_habit):
 * the question, its yes/no options, the habit check boxes and the drinker and tobacco tables.
 */
public abstract class HabitBindingBase extends ViewDataBinding {
  public final FlexboxLayout checkboxContainer;

  public final LinearLayout drinkerSubRoot;

  public final LinearLayout tobaccoSubRoot;

  /**
   * Receives llHabitTableDrinker, a different view from drinkerSubRoot, which receives
   * llHabitSubRootDrinker.
   */
  public final LinearLayout drinkerTable;

  public final LinearLayout tobaccoTable;

  public final AppCompatRadioButton noRadio;

  public final AppCompatRadioButton yesRadio;

  /**
   * Receives rgMainOption, the RadioGroup argument, whatever the field's name suggests.
   */
  public final RadioGroup optionsHint;

  public final AppCompatTextView habitLabel;

  protected HabitBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flCheckbox, LinearLayout llHabitSubRootDrinker,
      LinearLayout llHabitSubRootTobacco, LinearLayout llHabitTableDrinker,
      LinearLayout llHabitTableTobacco, AppCompatRadioButton rbNo, AppCompatRadioButton rbYes,
      RadioGroup rgMainOption, AppCompatTextView tvMainQue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxContainer = flCheckbox;
    this.drinkerSubRoot = llHabitSubRootDrinker;
    this.tobaccoSubRoot = llHabitSubRootTobacco;
    this.drinkerTable = llHabitTableDrinker;
    this.tobaccoTable = llHabitTableTobacco;
    this.noRadio = rbNo;
    this.yesRadio = rbYes;
    this.optionsHint = rgMainOption;
    this.habitLabel = tvMainQue;
  }
}
